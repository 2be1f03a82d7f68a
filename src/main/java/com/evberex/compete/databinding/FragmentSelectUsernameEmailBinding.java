/*
 * Gives typed access to the username and email entry layout. It holds two SafeEditText inputs, a
 * title, subtitle and warning text view for each, a heading, and a continue button. inflate builds
 * R.layout.fragment_select_username_email and calls bind. bind checks ten ids in a fixed order and
 * throws a NullPointerException naming the first one missing. The root is taken by cast as a
 * ConstraintLayout.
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
import com.evberex.compete.customviews.SafeEditText;
import com.google.android.material.button.MaterialButton;

public final class FragmentSelectUsernameEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Declared as SafeEditText, so the lookup result is cast to that class on assignment; a view of
   * another class under this id would throw ClassCastException during binding.
   */
  @NonNull
  public final SafeEditText editTextTextEmail;

  /**
   * Same typing rule as the email field; both inputs must be SafeEditText in the layout.
   */
  @NonNull
  public final SafeEditText editTextTextUsername;

  @NonNull
  public final TextView tvAddSomeDetailsTitle;

  @NonNull
  public final TextView tvEmailSubtitle;

  @NonNull
  public final TextView tvEmailTitle;

  /**
   * Required like every other field: bind fails if the warning view is absent, even though it is
   * only secondary text.
   */
  @NonNull
  public final TextView tvEmailWarning;

  @NonNull
  public final TextView tvUsernameSubtitle;

  @NonNull
  public final TextView tvUsernameTitle;

  @NonNull
  public final TextView tvUsernameWarning;

  /**
   * Private, so instances come only from bind. Nine of the parameters are TextView or
   * SafeEditText, so the order must match the call in bind exactly, because a swapped pair would
   * still compile.
   */
  private FragmentSelectUsernameEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull SafeEditText editTextTextEmail,
      @NonNull SafeEditText editTextTextUsername, @NonNull TextView tvAddSomeDetailsTitle,
      @NonNull TextView tvEmailSubtitle, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvEmailWarning, @NonNull TextView tvUsernameSubtitle,
      @NonNull TextView tvUsernameTitle, @NonNull TextView tvUsernameWarning) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.editTextTextEmail = editTextTextEmail;
    this.editTextTextUsername = editTextTextUsername;
    this.tvAddSomeDetailsTitle = tvAddSomeDetailsTitle;
    this.tvEmailSubtitle = tvEmailSubtitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailWarning = tvEmailWarning;
    this.tvUsernameSubtitle = tvUsernameSubtitle;
    this.tvUsernameTitle = tvUsernameTitle;
    this.tvUsernameWarning = tvUsernameWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectUsernameEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectUsernameEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_select_username_email, parent, false);
    // attachToParent true needs a non-null parent; otherwise the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectUsernameEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands at the exception, with id still holding the lookup
    // that returned null.
    missingId: {
      // The button is checked first; if it and later views are all missing, only the button's id
      // is reported.
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.editTextTextEmail;
      SafeEditText editTextTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextTextUsername;
      SafeEditText editTextTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextUsername == null) {
        break missingId;
      }

      id = R.id.tvAddSomeDetailsTitle;
      TextView tvAddSomeDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSomeDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailSubtitle;
      TextView tvEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailWarning;
      TextView tvEmailWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailWarning == null) {
        break missingId;
      }

      id = R.id.tvUsernameSubtitle;
      TextView tvUsernameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameSubtitle == null) {
        break missingId;
      }

      id = R.id.tvUsernameTitle;
      TextView tvUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameTitle == null) {
        break missingId;
      }

      id = R.id.tvUsernameWarning;
      TextView tvUsernameWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameWarning == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSelectUsernameEmailBinding((ConstraintLayout) rootView, continueButton,
          editTextTextEmail, editTextTextUsername, tvAddSomeDetailsTitle, tvEmailSubtitle,
          tvEmailTitle, tvEmailWarning, tvUsernameSubtitle, tvUsernameTitle, tvUsernameWarning);
    }
    // For example, a missing username warning leaves id at R.id.tvUsernameWarning, and
    // getResourceName gives a name of the form package:id/tvUsernameWarning.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's non-null result, so no caller receives a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
