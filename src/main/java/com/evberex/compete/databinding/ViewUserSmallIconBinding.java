/*
 * Binds the view_user_small_icon layout, a ConstraintLayout with a progress bar, a guideline, a
 * RoundedImageView and two TextViews, to final fields. The inflate overloads produce the tree and
 * call bind. bind checks five ids in order and either returns a fully populated binding or throws
 * NullPointerException naming the first id it did not find.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.evberex.compete.model.RoundedImageView;

public final class ViewUserSmallIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class only stores references. It sets no visibility, text or image on any of these views.
   */
  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final Guideline guidelineJudge;

  @NonNull
  public final RoundedImageView personIconRounded;

  @NonNull
  public final TextView personSubtitle;

  @NonNull
  public final TextView personTitle;

  private ViewUserSmallIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull Guideline guidelineJudge,
      @NonNull RoundedImageView personIconRounded, @NonNull TextView personSubtitle,
      @NonNull TextView personTitle) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.guidelineJudge = guidelineJudge;
    this.personIconRounded = personIconRounded;
    this.personSubtitle = personSubtitle;
    this.personTitle = personTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserSmallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserSmallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, which runs only when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_user_small_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserSmallIconBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Five lookups run in a fixed order, and id always holds the one being tried, so a break
    // reports exactly that view. Example: circular_progress_bar and guideline_judge are found but
    // person_icon_rounded is absent, so the message names person_icon_rounded and the two text
    // views are never searched.
    missingId: {
      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.guideline_judge;
      Guideline guidelineJudge = ViewBindings.findChildViewById(rootView, id);
      if (guidelineJudge == null) {
        break missingId;
      }

      id = R.id.person_icon_rounded;
      // Assigning the result to RoundedImageView checks its class. A view of another type with
      // this id throws ClassCastException here.
      RoundedImageView personIconRounded = ViewBindings.findChildViewById(rootView, id);
      if (personIconRounded == null) {
        break missingId;
      }

      id = R.id.person_subtitle;
      TextView personSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (personSubtitle == null) {
        break missingId;
      }

      id = R.id.person_title;
      TextView personTitle = ViewBindings.findChildViewById(rootView, id);
      if (personTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ViewUserSmallIconBinding((ConstraintLayout) rootView, circularProgressBar,
          guidelineJudge, personIconRounded, personSubtitle, personTitle);
    }
    // The error carries the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
