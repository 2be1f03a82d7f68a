/*
 * Holds typed references to the view_competition_bottom_live layout: four TextViews for post and
 * vote with their money values, an image button, and the root ConstraintLayout, which is also
 * exposed as componentLive. inflate creates the view tree and calls bind; bind looks up each child
 * by ID and throws a NullPointerException naming the first one that is missing. The private
 * constructor stores the results once, so all fields are fixed for the life of the binding.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewCompetitionBottomLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView competitionPost;

  @NonNull
  public final TextView competitionPostMoney;

  @NonNull
  public final TextView competitionVote;

  @NonNull
  public final TextView competitionVoteMoney;

  /**
   * Refers to the same ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout componentLive;

  /**
   * Typed as AppCompatImageButton, so the view with this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ibGo;

  private ViewCompetitionBottomLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView competitionPost, @NonNull TextView competitionPostMoney,
      @NonNull TextView competitionVote, @NonNull TextView competitionVoteMoney,
      @NonNull ConstraintLayout componentLive, @NonNull AppCompatImageButton ibGo) {
    this.rootView = rootView;
    this.competitionPost = competitionPost;
    this.competitionPostMoney = competitionPostMoney;
    this.competitionVote = competitionVote;
    this.competitionVoteMoney = competitionVoteMoney;
    this.componentLive = componentLive;
    this.ibGo = ibGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompetitionBottomLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompetitionBottomLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind gets the inflated root, then adds it to parent by hand
    // when attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_competition_bottom_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompetitionBottomLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding the ID that failed, for the error message
    // after the block.
    missingId: {
      id = R.id.competition_post;
      TextView competitionPost = ViewBindings.findChildViewById(rootView, id);
      if (competitionPost == null) {
        break missingId;
      }

      id = R.id.competition_post_money;
      TextView competitionPostMoney = ViewBindings.findChildViewById(rootView, id);
      if (competitionPostMoney == null) {
        break missingId;
      }

      id = R.id.competition_vote;
      TextView competitionVote = ViewBindings.findChildViewById(rootView, id);
      if (competitionVote == null) {
        break missingId;
      }

      id = R.id.competition_vote_money;
      TextView competitionVoteMoney = ViewBindings.findChildViewById(rootView, id);
      if (competitionVoteMoney == null) {
        break missingId;
      }

      // Set from the root itself with no lookup and no change to id, so when ibGo is missing, the
      // error still names ibGo.
      ConstraintLayout componentLive = (ConstraintLayout) rootView;

      id = R.id.ibGo;
      AppCompatImageButton ibGo = ViewBindings.findChildViewById(rootView, id);
      if (ibGo == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and componentLive hold the same object.
      return new ViewCompetitionBottomLiveBinding((ConstraintLayout) rootView, competitionPost,
          competitionPostMoney, competitionVote, competitionVoteMoney, componentLive, ibGo);
    }
    // getResourceName expands the numeric ID into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
