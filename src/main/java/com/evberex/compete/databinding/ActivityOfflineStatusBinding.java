/*
 * View binding for the offline status screen. inflate builds the layout and hands the root to
 * bind. bind looks up both text views and throws at the first one missing, naming its id. The
 * private constructor only stores what bind found.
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

/**
 * Binds activity_offline_status: the title and body of the offline message, both required.
 */
public final class ActivityOfflineStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOfflineMessageBody;

  @NonNull
  public final TextView tvOfflineMessageTitle;

  private ActivityOfflineStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOfflineMessageBody, @NonNull TextView tvOfflineMessageTitle) {
    this.rootView = rootView;
    this.tvOfflineMessageBody = tvOfflineMessageBody;
    this.tvOfflineMessageTitle = tvOfflineMessageTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root, not the parent; the
    // root is added by hand below when asked.
    View root = inflater.inflate(R.layout.activity_offline_status, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineStatusBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvOfflineMessageBody;
      TextView tvOfflineMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMessageBody == null) {
        break missingId;
      }

      // The body is checked first, so when both are missing its id is the one named.
      id = R.id.tvOfflineMessageTitle;
      TextView tvOfflineMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMessageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityOfflineStatusBinding((ConstraintLayout) rootView, tvOfflineMessageBody,
          tvOfflineMessageTitle);
    }
    // getResourceName gives the full name, such as com.evberex.compete:id/tvOfflineMessageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
