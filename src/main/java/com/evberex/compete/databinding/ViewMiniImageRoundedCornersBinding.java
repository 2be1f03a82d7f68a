/*
 * Binds the view_mini_image_rounded_corners layout, a CardView and an ImageView under a
 * ConstraintLayout root. Besides standalone use through inflate, ViewJudgeSubmissionsBinding calls
 * bind on three included copies of this layout. bind finds both children by id and throws if
 * either is absent.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewMiniImageRoundedCornersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRoundedCorner;

  @NonNull
  public final ImageView ivRoundedCorner;

  /**
   * Private, so instances come only from bind and always hold non-null views.
   */
  private ViewMiniImageRoundedCornersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRoundedCorner, @NonNull ImageView ivRoundedCorner) {
    this.rootView = rootView;
    this.cvRoundedCorner = cvRoundedCorner;
    this.ivRoundedCorner = ivRoundedCorner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniImageRoundedCornersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniImageRoundedCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_mini_image_rounded_corners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiniImageRoundedCornersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view; when called from
    // ViewJudgeSubmissionsBinding, that failure propagates and names the inner id.
    missingId: {
      id = R.id.cvRoundedCorner;
      CardView cvRoundedCorner = ViewBindings.findChildViewById(rootView, id);
      if (cvRoundedCorner == null) {
        break missingId;
      }

      id = R.id.ivRoundedCorner;
      ImageView ivRoundedCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundedCorner == null) {
        break missingId;
      }

      // Throws ClassCastException if the included root is not a ConstraintLayout.
      return new ViewMiniImageRoundedCornersBinding((ConstraintLayout) rootView, cvRoundedCorner,
          ivRoundedCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
