/*
 * Binds the view_signup_actionbar layout, a ConstraintLayout with a guideline, a title TextView
 * and a back ImageButton, to final fields. The inflate overloads create the tree and pass it to
 * bind. bind requires all three ids to be present and throws NullPointerException naming the first
 * one that is missing.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewSignupActionbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is bound like any other child. A layout change that drops it makes every bind
   * call throw.
   */
  @NonNull
  public final Guideline guideline13;

  /**
   * The field name mirrors the id signup_actiobar_title_textview exactly as spelled in R.id, and
   * bind looks the view up by that id.
   */
  @NonNull
  public final TextView signupActiobarTitleTextview;

  @NonNull
  public final ImageButton signupActionbarBackButton;

  private ViewSignupActionbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline13, @NonNull TextView signupActiobarTitleTextview,
      @NonNull ImageButton signupActionbarBackButton) {
    this.rootView = rootView;
    this.guideline13 = guideline13;
    this.signupActiobarTitleTextview = signupActiobarTitleTextview;
    this.signupActionbarBackButton = signupActionbarBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignupActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignupActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only lends layout params. addView attaches the root when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_signup_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignupActionbarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The order is guideline, title, then back button. If several are missing, only the earliest
    // is reported.
    missingId: {
      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.signup_actiobar_title_textview;
      TextView signupActiobarTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (signupActiobarTitleTextview == null) {
        break missingId;
      }

      id = R.id.signup_actionbar_back_button;
      ImageButton signupActionbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (signupActionbarBackButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewSignupActionbarBinding((ConstraintLayout) rootView, guideline13,
          signupActiobarTitleTextview, signupActionbarBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
