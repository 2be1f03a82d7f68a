/*
 * Binds the view_login_body layout, whose ConstraintLayout root holds two MaterialButton sign-in
 * buttons and two TextViews. inflate creates the layout and passes its root to bind, and bind
 * finds each of the four children by id before building the binding. Click listeners and text are
 * left to the caller, who reaches them through the public fields.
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
import com.google.android.material.button.MaterialButton;

public final class ViewLoginBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the XML id sign_in_facebook_button; the snake_case id is mapped to this camelCase
   * field name.
   */
  @NonNull
  public final MaterialButton signInFacebookButton;

  @NonNull
  public final MaterialButton signInGoogleButton;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Only bind calls this, after confirming all four views exist, so none of these fields can be
   * null.
   */
  private ViewLoginBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton signInFacebookButton, @NonNull MaterialButton signInGoogleButton,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.signInFacebookButton = signInFacebookButton;
    this.signInGoogleButton = signInGoogleButton;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the root without attaching it, even with a parent; the parent only provides layout
    // params, and a true flag requires that parent to be non-null.
    View root = inflater.inflate(R.layout.view_login_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run buttons first, then textView6 and textView7, and id always holds the current
    // check, so a missing textView7 with everything else present yields a message naming
    // textView7.
    missingId: {
      id = R.id.sign_in_facebook_button;
      MaterialButton signInFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (signInFacebookButton == null) {
        break missingId;
      }

      id = R.id.sign_in_google_button;
      MaterialButton signInGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogleButton == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the given root to be a
      // ConstraintLayout.
      return new ViewLoginBodyBinding((ConstraintLayout) rootView, signInFacebookButton,
          signInGoogleButton, textView6, textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
