/*
 * Binds the activity_sign_up layout: a ConstraintLayout root holding an included action bar,
 * exposed as its own ViewSignupActionbarBinding, and a FrameLayout container. bind resolves and
 * wraps the action bar before it looks up the container, and throws with the resource name if
 * either id is absent.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the action bar's children through it.
   */
  @NonNull
  public final ViewSignupActionbarBinding signupActionbar;

  @NonNull
  public final FrameLayout signupFragmentContainer;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSignupActionbarBinding signupActionbar,
      @NonNull FrameLayout signupFragmentContainer) {
    this.rootView = rootView;
    this.signupActionbar = signupActionbar;
    this.signupFragmentContainer = signupFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.signup_actionbar;
      // Looked up as a plain View, because it is only handed on to
      // ViewSignupActionbarBinding.bind, which takes the view to wrap.
      View signupActionbar = ViewBindings.findChildViewById(rootView, id);
      if (signupActionbar == null) {
        break missingId;
      }
      // Runs before the container lookup, so anything this call throws propagates ahead of a
      // missing-container error.
      ViewSignupActionbarBinding binding_signupActionbar = ViewSignupActionbarBinding.bind(signupActionbar);

      id = R.id.signup_fragment_container;
      FrameLayout signupFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (signupFragmentContainer == null) {
        break missingId;
      }

      return new ActivitySignUpBinding((ConstraintLayout) rootView, binding_signupActionbar,
          signupFragmentContainer);
    }
    // id holds signup_actionbar or signup_fragment_container, whichever lookup came back null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
