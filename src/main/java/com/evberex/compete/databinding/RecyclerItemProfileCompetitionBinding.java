/*
 * Binds recycler_item_profile_competition: a CardView root also exposed as cardViewPost, a nested
 * rank sub-layout wrapped in its own binding, an icon and two text views. bind casts the root
 * first, then finds the four children in order, wrapping the rank view as soon as it is found.
 * Only when every lookup succeeds is the holder built; otherwise a NullPointerException names the
 * first missing id.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class RecyclerItemProfileCompetitionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root CardView itself, taken by a cast in bind; getRoot and this field return the
   * same object.
   */
  @NonNull
  public final CardView cardViewPost;

  /**
   * Wrapper around the contestant_rank child, built by that class's bind; its own views are
   * reached through it.
   */
  @NonNull
  public final ViewRankProfileCompsBinding contestantRank;

  @NonNull
  public final ImageView profileCompetitionIcon;

  @NonNull
  public final TextView profileCompetitionSubtitle;

  @NonNull
  public final TextView profileCompetitionTitle;

  private RecyclerItemProfileCompetitionBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewPost, @NonNull ViewRankProfileCompsBinding contestantRank,
      @NonNull ImageView profileCompetitionIcon, @NonNull TextView profileCompetitionSubtitle,
      @NonNull TextView profileCompetitionTitle) {
    this.rootView = rootView;
    this.cardViewPost = cardViewPost;
    this.contestantRank = contestantRank;
    this.profileCompetitionIcon = profileCompetitionIcon;
    this.profileCompetitionSubtitle = profileCompetitionSubtitle;
    this.profileCompetitionTitle = profileCompetitionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProfileCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProfileCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; addView happens afterward for a true flag, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_profile_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProfileCompetitionBinding bind(@NonNull View rootView) {
    // Casting first means a root of another class fails with ClassCastException before any child
    // is checked.
    CardView cardViewPost = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.contestant_rank;
      View contestantRank = ViewBindings.findChildViewById(rootView, id);
      if (contestantRank == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the icon, subtitle
      // and title checks, so it is already created even when a later lookup fails and no holder is
      // returned.
      ViewRankProfileCompsBinding binding_contestantRank = ViewRankProfileCompsBinding.bind(contestantRank);

      id = R.id.profile_competition_icon;
      ImageView profileCompetitionIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileCompetitionIcon == null) {
        break missingId;
      }

      id = R.id.profile_competition_subtitle;
      TextView profileCompetitionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCompetitionSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_competition_title;
      TextView profileCompetitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCompetitionTitle == null) {
        break missingId;
      }

      return new RecyclerItemProfileCompetitionBinding((CardView) rootView, cardViewPost,
          binding_contestantRank, profileCompetitionIcon, profileCompetitionSubtitle,
          profileCompetitionTitle);
    }
    // id holds the failed lookup; for a missing profile_competition_title the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
