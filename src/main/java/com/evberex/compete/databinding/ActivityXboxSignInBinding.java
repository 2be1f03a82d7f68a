/*
 * Binds the activity_xbox_sign_in layout, exposing its two buttons, controller icon, title and
 * subtitle texts, a blackout overlay and a progress bar as typed fields. Inflation always goes
 * through bind, which looks up all seven children in declaration order and stops at the first one
 * missing. A successful bind therefore guarantees that every field is non-null. A failed bind
 * gives no partial object: it throws a NullPointerException naming the resource id of the first
 * missing view.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityXboxSignInBinding implements ViewBinding {
  /**
   * Root view of the layout, which getRoot returns and which the caller is expected to show.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnXboxExitSignIn;

  @NonNull
  public final MaterialButton btnXboxSignIn;

  @NonNull
  public final ImageView ivControllerIcon;

  @NonNull
  public final TextView tvXboxSignInSubitle;

  @NonNull
  public final TextView tvXboxSignInTitle;

  /**
   * Typed only as View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View xboxSignInBlackoutView;

  @NonNull
  public final ProgressBar xboxSignInProgressBar;

  private ActivityXboxSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnXboxExitSignIn, @NonNull MaterialButton btnXboxSignIn,
      @NonNull ImageView ivControllerIcon, @NonNull TextView tvXboxSignInSubitle,
      @NonNull TextView tvXboxSignInTitle, @NonNull View xboxSignInBlackoutView,
      @NonNull ProgressBar xboxSignInProgressBar) {
    this.rootView = rootView;
    this.btnXboxExitSignIn = btnXboxExitSignIn;
    this.btnXboxSignIn = btnXboxSignIn;
    this.ivControllerIcon = ivControllerIcon;
    this.tvXboxSignInSubitle = tvXboxSignInSubitle;
    this.tvXboxSignInTitle = tvXboxSignInTitle;
    this.xboxSignInBlackoutView = xboxSignInBlackoutView;
    this.xboxSignInProgressBar = xboxSignInProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXboxSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building the layout before any parent exists; it is the same as passing
    // a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXboxSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind casts; attaching
    // happens separately below, so both paths bind the same view.
    View root = inflater.inflate(R.layout.activity_xbox_sign_in, parent, false);
    if (attachToParent) {
      // addView runs on parent with no null check, so a true attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXboxSignInBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btnXboxExitSignIn;
      // The generic result is cast to MaterialButton on assignment, so a view of the wrong type
      // with this id throws ClassCastException instead of reaching break.
      MaterialButton btnXboxExitSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnXboxExitSignIn == null) {
        break missingId;
      }

      id = R.id.btnXboxSignIn;
      MaterialButton btnXboxSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnXboxSignIn == null) {
        break missingId;
      }

      id = R.id.ivControllerIcon;
      ImageView ivControllerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivControllerIcon == null) {
        break missingId;
      }

      // The field and id keep the spelling Subitle; renaming one side without the other makes this
      // lookup miss and bind throw.
      id = R.id.tvXboxSignInSubitle;
      TextView tvXboxSignInSubitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXboxSignInSubitle == null) {
        break missingId;
      }

      id = R.id.tvXboxSignInTitle;
      TextView tvXboxSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXboxSignInTitle == null) {
        break missingId;
      }

      id = R.id.xboxSignInBlackoutView;
      View xboxSignInBlackoutView = ViewBindings.findChildViewById(rootView, id);
      if (xboxSignInBlackoutView == null) {
        break missingId;
      }

      id = R.id.xboxSignInProgressBar;
      ProgressBar xboxSignInProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (xboxSignInProgressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast fails if the layout root
      // is not a ConstraintLayout.
      return new ActivityXboxSignInBinding((ConstraintLayout) rootView, btnXboxExitSignIn,
          btnXboxSignIn, ivControllerIcon, tvXboxSignInSubitle, tvXboxSignInTitle,
          xboxSignInBlackoutView, xboxSignInProgressBar);
    }
    // Only the id set just before the failing lookup reaches here, e.g. if the progress bar is
    // absent, the name ends in id/xboxSignInProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
