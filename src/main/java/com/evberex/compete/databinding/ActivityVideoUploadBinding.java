/*
 * Binds the activity_video_upload layout, rooted at a ConstraintLayout, to two ImageViews, a
 * RelativeLayout, a TextView and a ProgressBar. inflate always inflates detached, attaches by hand
 * when asked, and gives the layout's root to bind. bind checks the five ids in turn and builds the
 * binding only when all exist; otherwise it throws with the first missing id's name.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ActivityVideoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView squareThumbnailImage;

  @NonNull
  public final RelativeLayout thumbnailVideoContainer;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final ProgressBar uploadProgressBar;

  @NonNull
  public final ImageView videoUploadBlurryImageBackground;

  /**
   * Both ImageView parameters share a type, so swapping squareThumbnailImage and
   * videoUploadBlurryImageBackground in the call from bind would still compile and silently cross
   * the two fields.
   */
  private ActivityVideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView squareThumbnailImage, @NonNull RelativeLayout thumbnailVideoContainer,
      @NonNull TextView tvUpload, @NonNull ProgressBar uploadProgressBar,
      @NonNull ImageView videoUploadBlurryImageBackground) {
    this.rootView = rootView;
    this.squareThumbnailImage = squareThumbnailImage;
    this.thumbnailVideoContainer = thumbnailVideoContainer;
    this.tvUpload = tvUpload;
    this.uploadProgressBar = uploadProgressBar;
    this.videoUploadBlurryImageBackground = videoUploadBlurryImageBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_video_upload, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.squareThumbnailImage;
      ImageView squareThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (squareThumbnailImage == null) {
        break missingId;
      }

      id = R.id.thumbnailVideoContainer;
      RelativeLayout thumbnailVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoContainer == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.upload_progress_bar;
      ProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.video_upload_blurry_image_background;
      ImageView videoUploadBlurryImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoUploadBlurryImageBackground == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another type gives
      // ClassCastException rather than the missing-view message.
      return new ActivityVideoUploadBinding((ConstraintLayout) rootView, squareThumbnailImage,
          thumbnailVideoContainer, tvUpload, uploadProgressBar, videoUploadBlurryImageBackground);
    }
    // Example: if upload_progress_bar is absent, the first three lookups succeed, the fourth
    // breaks out with id set to it, and the last lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
