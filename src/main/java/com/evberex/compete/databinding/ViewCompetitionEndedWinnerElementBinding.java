/*
 * Binds the view_competition_ended_winner_element layout, whose root is a ConstraintLayout, to
 * typed fields: three ViewAwardCountBinding counters, a rounded-image block, a user price block, a
 * rank block and the llCount LinearLayout. Callers can use either inflate overload or pass an
 * existing root to bind, and both paths end in bind. bind resolves every required child before the
 * private constructor runs. Because only bind reaches the constructor, each instance holds all
 * eight references and none is null. A missing child stops binding with a NullPointerException
 * that names its resource.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewCompetitionEndedWinnerElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAwardCountBinding compEndedMostCreativeCount;

  @NonNull
  public final ViewImageRoundedCornersBinding compEndedSubmissionImage;

  @NonNull
  public final ViewAwardCountBinding compEndedSuperstarCount;

  @NonNull
  public final ViewAwardCountBinding compEndedVoteCount;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final ViewUserPriceBinding userPrice;

  @NonNull
  public final ViewRankBinding winnerRankDescription;

  /**
   * Private, so bind is its only caller, and bind has already checked every argument against null.
   */
  private ViewCompetitionEndedWinnerElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAwardCountBinding compEndedMostCreativeCount,
      @NonNull ViewImageRoundedCornersBinding compEndedSubmissionImage,
      @NonNull ViewAwardCountBinding compEndedSuperstarCount,
      @NonNull ViewAwardCountBinding compEndedVoteCount, @NonNull LinearLayout llCount,
      @NonNull ViewUserPriceBinding userPrice, @NonNull ViewRankBinding winnerRankDescription) {
    this.rootView = rootView;
    this.compEndedMostCreativeCount = compEndedMostCreativeCount;
    this.compEndedSubmissionImage = compEndedSubmissionImage;
    this.compEndedSuperstarCount = compEndedSuperstarCount;
    this.compEndedVoteCount = compEndedVoteCount;
    this.llCount = llCount;
    this.userPrice = userPrice;
    this.winnerRankDescription = winnerRankDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompetitionEndedWinnerElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root's XML layout parameters are not
    // applied and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompetitionEndedWinnerElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so the method returns the root
    // and not the parent. Passing parent still lets the inflater build the root's layout
    // parameters. When attachToParent is true, parent must be non-null, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.view_competition_ended_winner_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompetitionEndedWinnerElementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.comp_ended_most_creative_count;
      // Lookups run in a fixed order. If both the superstar and vote counters are absent, id still
      // holds comp_ended_superstar_count at the break, so only that one is reported.
      View compEndedMostCreativeCount = ViewBindings.findChildViewById(rootView, id);
      if (compEndedMostCreativeCount == null) {
        break missingId;
      }
      // The counter's inner views are resolved by ViewAwardCountBinding.bind under this child
      // alone. The three counters look up the same inner ids, but each finds only the views inside
      // its own counter.
      ViewAwardCountBinding binding_compEndedMostCreativeCount = ViewAwardCountBinding.bind(compEndedMostCreativeCount);

      id = R.id.comp_ended_submission_image;
      View compEndedSubmissionImage = ViewBindings.findChildViewById(rootView, id);
      if (compEndedSubmissionImage == null) {
        break missingId;
      }
      ViewImageRoundedCornersBinding binding_compEndedSubmissionImage = ViewImageRoundedCornersBinding.bind(compEndedSubmissionImage);

      id = R.id.comp_ended_superstar_count;
      View compEndedSuperstarCount = ViewBindings.findChildViewById(rootView, id);
      if (compEndedSuperstarCount == null) {
        break missingId;
      }
      ViewAwardCountBinding binding_compEndedSuperstarCount = ViewAwardCountBinding.bind(compEndedSuperstarCount);

      id = R.id.comp_ended_vote_count;
      View compEndedVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (compEndedVoteCount == null) {
        break missingId;
      }
      ViewAwardCountBinding binding_compEndedVoteCount = ViewAwardCountBinding.bind(compEndedVoteCount);

      id = R.id.ll_count;
      // The assignment type drives an unchecked cast, so a view with this id that is not a
      // LinearLayout throws ClassCastException here instead of reaching the null check.
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.user_price;
      View userPrice = ViewBindings.findChildViewById(rootView, id);
      if (userPrice == null) {
        break missingId;
      }
      ViewUserPriceBinding binding_userPrice = ViewUserPriceBinding.bind(userPrice);

      id = R.id.winner_rank_description;
      View winnerRankDescription = ViewBindings.findChildViewById(rootView, id);
      if (winnerRankDescription == null) {
        break missingId;
      }
      ViewRankBinding binding_winnerRankDescription = ViewRankBinding.bind(winnerRankDescription);

      // The root is cast only after all children are found, so a root of another type throws
      // ClassCastException here.
      return new ViewCompetitionEndedWinnerElementBinding((ConstraintLayout) rootView,
          binding_compEndedMostCreativeCount, binding_compEndedSubmissionImage,
          binding_compEndedSuperstarCount, binding_compEndedVoteCount, llCount, binding_userPrice,
          binding_winnerRankDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
