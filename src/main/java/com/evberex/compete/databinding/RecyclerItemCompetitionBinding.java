/*
 * Binds the competition item layout, a ConstraintLayout root holding a card, a background image, a
 * status row and several text views, to typed fields. inflate builds the tree and passes the root
 * to bind. bind looks up eight children in a fixed order, storing each id in id just before its
 * lookup. The first lookup that returns null stops the search, and the error names that id. A
 * returned binding therefore always holds all eight children plus the root.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class RecyclerItemCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewCompete;

  @NonNull
  public final ImageView competitionBackgroundImage;

  @NonNull
  public final TextView competitionStatus;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvCompetitionDetailSubtitle;

  @NonNull
  public final TextView tvCompetitionDetailTitle;

  @NonNull
  public final TextView tvCompetitionTypeHeader;

  /**
   * Private, so every instance comes from bind and has all nine views non-null.
   */
  private RecyclerItemCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewCompete, @NonNull ImageView competitionBackgroundImage,
      @NonNull TextView competitionStatus, @NonNull ImageView ivActive,
      @NonNull LinearLayout llStatus, @NonNull TextView tvCompetitionDetailSubtitle,
      @NonNull TextView tvCompetitionDetailTitle, @NonNull TextView tvCompetitionTypeHeader) {
    this.rootView = rootView;
    this.cardViewCompete = cardViewCompete;
    this.competitionBackgroundImage = competitionBackgroundImage;
    this.competitionStatus = competitionStatus;
    this.ivActive = ivActive;
    this.llStatus = llStatus;
    this.tvCompetitionDetailSubtitle = tvCompetitionDetailSubtitle;
    this.tvCompetitionDetailTitle = tvCompetitionDetailTitle;
    this.tvCompetitionTypeHeader = tvCompetitionTypeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the item root rather than the parent is returned, and the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.recycler_item_competition, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCompetitionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.card_view_compete;
      // Unlike the carousel and advert items, the card is a child found by id here, not the root
      // itself.
      CardView cardViewCompete = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCompete == null) {
        break missingId;
      }

      id = R.id.competition_background_image;
      // Each lookup searches the root's children and casts the result at the assignment, so a view
      // with the right id but the wrong class throws ClassCastException instead of the
      // missing-view error.
      ImageView competitionBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionBackgroundImage == null) {
        break missingId;
      }

      id = R.id.competition_status;
      TextView competitionStatus = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatus == null) {
        break missingId;
      }

      id = R.id.iv_active;
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      // The id name is llStatus, unlike the underscore style of the other ids, so renaming it in
      // the layout also changes this R.id constant.
      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_competition_detail_subtitle;
      TextView tvCompetitionDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_competition_detail_title;
      TextView tvCompetitionDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionDetailTitle == null) {
        break missingId;
      }

      // This is the eighth and last lookup; passing it means every required child was found.
      id = R.id.tv_competition_type_header;
      TextView tvCompetitionTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionTypeHeader == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // root of the wrong class would be.
      return new RecyclerItemCompetitionBinding((ConstraintLayout) rootView, cardViewCompete,
          competitionBackgroundImage, competitionStatus, ivActive, llStatus,
          tvCompetitionDetailSubtitle, tvCompetitionDetailTitle, tvCompetitionTypeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_active and the later views are absent, the first three lookups succeed,
    // id is left at R.id.iv_active, and only that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
