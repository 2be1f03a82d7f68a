/*
 * Binds the view_video_viewcount layout, a ConstraintLayout holding a count TextView and an icon
 * ImageView, to final fields. inflate builds the tree and delegates to bind. bind checks both ids
 * and either returns the holder or throws NullPointerException naming the missing id.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewVideoViewcountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only a reference. Nothing in this class sets the count text.
   */
  @NonNull
  public final TextView videoViewCountText;

  @NonNull
  public final ImageView videoViewIcon;

  private ViewVideoViewcountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoViewCountText, @NonNull ImageView videoViewIcon) {
    this.rootView = rootView;
    this.videoViewCountText = videoViewCountText;
    this.videoViewIcon = videoViewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoViewcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoViewcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_video_viewcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoViewcountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // videoViewCountText is tried first, so it is the id reported when both views are absent.
    missingId: {
      id = R.id.videoViewCountText;
      TextView videoViewCountText = ViewBindings.findChildViewById(rootView, id);
      if (videoViewCountText == null) {
        break missingId;
      }

      id = R.id.videoViewIcon;
      ImageView videoViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoViewIcon == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires a ConstraintLayout root.
      return new ViewVideoViewcountBinding((ConstraintLayout) rootView, videoViewCountText,
          videoViewIcon);
    }
    // Builds the message from the id's resource name, so the error names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
