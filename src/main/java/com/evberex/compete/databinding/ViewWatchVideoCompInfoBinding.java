/*
 * Binds a layout holding a play/pause button, a progress circle and an included competition-detail
 * block. inflate creates the layout and delegates to bind. bind finds each child in order and
 * wraps the included block in its own ViewCompetitionSmallBinding before calling the private
 * constructor.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewWatchVideoCompInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonPlayPause;

  /**
   * This is a nested binding rather than a View, and the included block's children are reached
   * through it.
   */
  @NonNull
  public final ViewCompetitionSmallBinding viewCompDetail;

  @NonNull
  public final ProgressBar watchVideoProgressCircle;

  private ViewWatchVideoCompInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonPlayPause, @NonNull ViewCompetitionSmallBinding viewCompDetail,
      @NonNull ProgressBar watchVideoProgressCircle) {
    this.rootView = rootView;
    this.buttonPlayPause = buttonPlayPause;
    this.viewCompDetail = viewCompDetail;
    this.watchVideoProgressCircle = watchVideoProgressCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchVideoCompInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchVideoCompInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root for bind; the parent only
    // supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_watch_video_comp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchVideoCompInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break leaves the missing view's ID for the error
    // message.
    int id;
    missingId: {
      id = R.id.button_play_pause;
      ImageButton buttonPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPause == null) {
        break missingId;
      }

      id = R.id.view_comp_detail;
      View viewCompDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewCompDetail == null) {
        break missingId;
      }
      // Runs only after the included root was found; this nested bind works on that subtree alone,
      // and anything it throws propagates out of this method.
      ViewCompetitionSmallBinding binding_viewCompDetail = ViewCompetitionSmallBinding.bind(viewCompDetail);

      id = R.id.watch_video_progress_circle;
      ProgressBar watchVideoProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoProgressCircle == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ViewWatchVideoCompInfoBinding((ConstraintLayout) rootView, buttonPlayPause,
          binding_viewCompDetail, watchVideoProgressCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
