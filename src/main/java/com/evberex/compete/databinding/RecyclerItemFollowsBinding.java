/*
 * Holds typed references to the views of recycler_item_follows: a CardView root that is also
 * exposed as cardViewCompete, two images, a share label, and three sub-layouts each wrapped in its
 * own binding class. bind checks six child ids in turn. Each of the three nested views is wrapped
 * by that class's bind as soon as it is found, before the next lookup. If any lookup returns null,
 * control leaves the labeled block and the exception names that id. On success the eight final
 * references stay fixed for the life of the object.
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

public final class RecyclerItemFollowsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewCompete;

  /**
   * Wraps the competition_view child rather than holding the view itself; its inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewCompetitionSmallBinding competitionView;

  @NonNull
  public final ImageView followsImage;

  @NonNull
  public final ImageView ivShareIconFollow;

  @NonNull
  public final TextView tvShareTextFollow;

  @NonNull
  public final ViewFollowsDescriptionBinding userView;

  @NonNull
  public final ViewWinnerBannerBinding winnerBanner;

  private RecyclerItemFollowsBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewCompete, @NonNull ViewCompetitionSmallBinding competitionView,
      @NonNull ImageView followsImage, @NonNull ImageView ivShareIconFollow,
      @NonNull TextView tvShareTextFollow, @NonNull ViewFollowsDescriptionBinding userView,
      @NonNull ViewWinnerBannerBinding winnerBanner) {
    this.rootView = rootView;
    this.cardViewCompete = cardViewCompete;
    this.competitionView = competitionView;
    this.followsImage = followsImage;
    this.ivShareIconFollow = ivShareIconFollow;
    this.tvShareTextFollow = tvShareTextFollow;
    this.userView = userView;
    this.winnerBanner = winnerBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens separately and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_follows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFollowsBinding bind(@NonNull View rootView) {
    // Cast before any lookup: a root that is not a CardView fails here with ClassCastException
    // rather than with the missing-id message.
    CardView cardViewCompete = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.competition_view;
      View competitionView = ViewBindings.findChildViewById(rootView, id);
      if (competitionView == null) {
        break missingId;
      }
      // Wrapping happens before the follows_image check, so with a valid competition_view but no
      // follows_image, this nested bind has already run when the NullPointerException for
      // follows_image is thrown.
      ViewCompetitionSmallBinding binding_competitionView = ViewCompetitionSmallBinding.bind(competitionView);

      id = R.id.follows_image;
      ImageView followsImage = ViewBindings.findChildViewById(rootView, id);
      if (followsImage == null) {
        break missingId;
      }

      id = R.id.ivShareIconFollow;
      ImageView ivShareIconFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIconFollow == null) {
        break missingId;
      }

      id = R.id.tv_share_text_follow;
      TextView tvShareTextFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTextFollow == null) {
        break missingId;
      }

      id = R.id.user_view;
      View userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }
      // Same pattern as competition_view: the child under user_view must exist before it is
      // wrapped, and the wrapper replaces it in the final holder.
      ViewFollowsDescriptionBinding binding_userView = ViewFollowsDescriptionBinding.bind(userView);

      id = R.id.winner_banner;
      View winnerBanner = ViewBindings.findChildViewById(rootView, id);
      if (winnerBanner == null) {
        break missingId;
      }
      ViewWinnerBannerBinding binding_winnerBanner = ViewWinnerBannerBinding.bind(winnerBanner);

      return new RecyclerItemFollowsBinding((CardView) rootView, cardViewCompete,
          binding_competitionView, followsImage, ivShareIconFollow, tvShareTextFollow,
          binding_userView, binding_winnerBanner);
    }
    // getResourceName turns the numeric id kept in id into its full package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
