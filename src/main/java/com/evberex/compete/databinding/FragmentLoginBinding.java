/*
 * Binds fragment_login to a guideline, a blackout overlay view, a progress bar, a terms text view
 * and two included layouts, a body and a header, under a ConstraintLayout root. inflate builds the
 * tree and hands its root to bind, which checks each child in declaration order. Each of the two
 * included views is wrapped in its own binding class, and only those nested bindings are kept. A
 * missing child stops the lookups with a NullPointerException naming its id.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final View loginBlackoutView;

  /**
   * A nested binding built from the view under login_body; the raw view itself is not stored.
   */
  @NonNull
  public final ViewLoginBodyBinding loginBody;

  @NonNull
  public final ViewLoginHeaderBinding loginHeader;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextView loginTermsPrivacyTextView;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline9,
      @NonNull View loginBlackoutView, @NonNull ViewLoginBodyBinding loginBody,
      @NonNull ViewLoginHeaderBinding loginHeader, @NonNull ProgressBar loginProgressBar,
      @NonNull TextView loginTermsPrivacyTextView) {
    this.rootView = rootView;
    this.guideline9 = guideline9;
    this.loginBlackoutView = loginBlackoutView;
    this.loginBody = loginBody;
    this.loginHeader = loginHeader;
    this.loginProgressBar = loginProgressBar;
    this.loginTermsPrivacyTextView = loginTermsPrivacyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.login_blackout_view;
      // Typed as plain View, so this check only confirms that a view with the id exists, not its
      // kind.
      View loginBlackoutView = ViewBindings.findChildViewById(rootView, id);
      if (loginBlackoutView == null) {
        break missingId;
      }

      id = R.id.login_body;
      View loginBody = ViewBindings.findChildViewById(rootView, id);
      if (loginBody == null) {
        break missingId;
      }
      // The body binding is built before the header is even looked up, so its own lookups run
      // first. If it throws, that exception leaves this bind ahead of any check for later ids.
      ViewLoginBodyBinding binding_loginBody = ViewLoginBodyBinding.bind(loginBody);

      id = R.id.login_header;
      View loginHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginHeader == null) {
        break missingId;
      }
      ViewLoginHeaderBinding binding_loginHeader = ViewLoginHeaderBinding.bind(loginHeader);

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.login_terms_privacy_textView;
      TextView loginTermsPrivacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsPrivacyTextView == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, guideline9, loginBlackoutView,
          binding_loginBody, binding_loginHeader, loginProgressBar, loginTermsPrivacyTextView);
    }
    // id is left at the failed lookup, for example login_header if guideline, blackout and body
    // were all found but the header was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
