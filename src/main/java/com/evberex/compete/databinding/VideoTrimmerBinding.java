/*
 * Binds the video_trimmer layout and maps nine required children, including an ExoPlayer
 * PlayerView, a RangeSeekBarView and a CustomTimelineView, to public final fields. Callers use
 * either inflate overload or call bind on an existing tree; each route ends in bind. bind looks
 * the ids up in a fixed order and throws a NullPointerException naming the first missing one. The
 * private constructor runs only after all nine lookups succeed, so no field of a returned instance
 * is null.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.evberex.compete.ui.camera.preview.trimmerlib.CustomTimelineView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lb.video_trimmer_library.view.RangeSeekBarView;

public final class VideoTrimmerBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playIndicatorView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RangeSeekBarView rangeSeekBarView;

  @NonNull
  public final CustomTimelineView timeLineView;

  @NonNull
  public final ConstraintLayout timeTextContainer;

  @NonNull
  public final TextView trimTimeRangeTextView;

  @NonNull
  public final FrameLayout trimmingContainer;

  @NonNull
  public final ImageView trimmingViewBlurryImageBackground;

  @NonNull
  public final RelativeLayout videoViewContainer;

  /**
   * Private, so instances come only from bind; the parameter order matches the argument list bind
   * passes.
   */
  private VideoTrimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playIndicatorView, @NonNull PlayerView playerView,
      @NonNull RangeSeekBarView rangeSeekBarView, @NonNull CustomTimelineView timeLineView,
      @NonNull ConstraintLayout timeTextContainer, @NonNull TextView trimTimeRangeTextView,
      @NonNull FrameLayout trimmingContainer, @NonNull ImageView trimmingViewBlurryImageBackground,
      @NonNull RelativeLayout videoViewContainer) {
    this.rootView = rootView;
    this.playIndicatorView = playIndicatorView;
    this.playerView = playerView;
    this.rangeSeekBarView = rangeSeekBarView;
    this.timeLineView = timeLineView;
    this.timeTextContainer = timeTextContainer;
    this.trimTimeRangeTextView = trimTimeRangeTextView;
    this.trimmingContainer = trimmingContainer;
    this.trimmingViewBlurryImageBackground = trimmingViewBlurryImageBackground;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the return
    // value as the inflated root instead of the parent; the manual addView below then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.video_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTrimmerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    // Each assignment to id comes before its lookup, so on any break id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.play_indicator_view;
      ImageView playIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (playIndicatorView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rangeSeekBarView;
      RangeSeekBarView rangeSeekBarView = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBarView == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      // The lookup is generic, so a view under timeLineView of another class fails with
      // ClassCastException on this assignment rather than with the missing-view message.
      CustomTimelineView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.time_text_container;
      ConstraintLayout timeTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeTextContainer == null) {
        break missingId;
      }

      id = R.id.trimTimeRangeTextView;
      TextView trimTimeRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (trimTimeRangeTextView == null) {
        break missingId;
      }

      id = R.id.trimmingContainer;
      FrameLayout trimmingContainer = ViewBindings.findChildViewById(rootView, id);
      if (trimmingContainer == null) {
        break missingId;
      }

      id = R.id.trimming_view_blurry_image_background;
      ImageView trimmingViewBlurryImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (trimmingViewBlurryImageBackground == null) {
        break missingId;
      }

      id = R.id.videoViewContainer;
      RelativeLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one.
      return new VideoTrimmerBinding((ConstraintLayout) rootView, playIndicatorView, playerView,
          rangeSeekBarView, timeLineView, timeTextContainer, trimTimeRangeTextView, trimmingContainer,
          trimmingViewBlurryImageBackground, videoViewContainer);
    }
    // For example, if every view up to trimmingContainer resolves but
    // trimming_view_blurry_image_background does not, id holds that id, and getResourceName
    // renders it as package:id/trimming_view_blurry_image_background in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
