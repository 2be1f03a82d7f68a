/*
 * Binds the view_follows_description layout, whose root is a ConstraintLayout, to typed fields: a
 * person's name, a rounded icon, two activity texts and three award counters. Either inflate
 * overload ends in bind. bind finds each child by id and hands the three counters to
 * ViewAwardCountBinding.bind, so their inner views are resolved against each counter alone. It
 * then calls the private constructor. The first id not found stops binding with a
 * NullPointerException that names it.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.evberex.compete.model.RoundedImageView;

public final class ViewFollowsDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewAwardCountBinding followsSecondaryAwardCount;

  @NonNull
  public final ViewAwardCountBinding followsStarCount;

  @NonNull
  public final ViewAwardCountBinding followsVoteCount;

  @NonNull
  public final TextView personActivity;

  @NonNull
  public final TextView personActivityTime;

  /**
   * Typed as the app's own RoundedImageView, so the layout must use that class under
   * person_icon_rounded.
   */
  @NonNull
  public final RoundedImageView personIconRounded;

  @NonNull
  public final TextView personName;

  /**
   * Private, so bind is its only caller and every argument has already been found.
   */
  private ViewFollowsDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAwardCountBinding followsSecondaryAwardCount,
      @NonNull ViewAwardCountBinding followsStarCount,
      @NonNull ViewAwardCountBinding followsVoteCount, @NonNull TextView personActivity,
      @NonNull TextView personActivityTime, @NonNull RoundedImageView personIconRounded,
      @NonNull TextView personName) {
    this.rootView = rootView;
    this.followsSecondaryAwardCount = followsSecondaryAwardCount;
    this.followsStarCount = followsStarCount;
    this.followsVoteCount = followsVoteCount;
    this.personActivity = personActivity;
    this.personActivityTime = personActivityTime;
    this.personIconRounded = personIconRounded;
    this.personName = personName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root comes back detached, without its XML layout
    // parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, so the returned binding wraps
    // the root even when attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.view_follows_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowsDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.follows_secondary_award_count;
      View followsSecondaryAwardCount = ViewBindings.findChildViewById(rootView, id);
      if (followsSecondaryAwardCount == null) {
        break missingId;
      }
      // The three counters share ViewAwardCountBinding, but each bind call searches only under its
      // own counter view. The same inner ids in all three therefore resolve to separate views.
      ViewAwardCountBinding binding_followsSecondaryAwardCount = ViewAwardCountBinding.bind(followsSecondaryAwardCount);

      id = R.id.follows_star_count;
      View followsStarCount = ViewBindings.findChildViewById(rootView, id);
      if (followsStarCount == null) {
        break missingId;
      }
      ViewAwardCountBinding binding_followsStarCount = ViewAwardCountBinding.bind(followsStarCount);

      id = R.id.follows_vote_count;
      View followsVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (followsVoteCount == null) {
        break missingId;
      }
      ViewAwardCountBinding binding_followsVoteCount = ViewAwardCountBinding.bind(followsVoteCount);

      id = R.id.person_activity;
      TextView personActivity = ViewBindings.findChildViewById(rootView, id);
      if (personActivity == null) {
        break missingId;
      }

      id = R.id.person_activity_time;
      TextView personActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (personActivityTime == null) {
        break missingId;
      }

      id = R.id.person_icon_rounded;
      // The assignment implies an unchecked cast, so a plain ImageView at this id throws
      // ClassCastException rather than taking the missing-view path.
      RoundedImageView personIconRounded = ViewBindings.findChildViewById(rootView, id);
      if (personIconRounded == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after all seven children are resolved.
      return new ViewFollowsDescriptionBinding((ConstraintLayout) rootView,
          binding_followsSecondaryAwardCount, binding_followsStarCount, binding_followsVoteCount,
          personActivity, personActivityTime, personIconRounded, personName);
    }
    // If follows_star_count were missing, id would still hold that value and the message would end
    // in id/follows_star_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
