/*
 * Gives typed access to the CardView and ImageView inside the
 * view_image_rounded_corners_width_dependent layout, whose root is a ConstraintLayout. Its field
 * names and lookup ids are the same as those of the plain rounded-corner binding; only the
 * inflated layout differs. Inflating goes through inflate, which hands the new root to bind; bind
 * also works on a root that was inflated elsewhere.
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

public final class ViewImageRoundedCornersWidthDependentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRoundedCorner;

  @NonNull
  public final ImageView ivRoundedCorner;

  /**
   * Reachable only from bind, so both public view fields are guaranteed non-null once an instance
   * exists.
   */
  private ViewImageRoundedCornersWidthDependentBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewImageRoundedCornersWidthDependentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageRoundedCornersWidthDependentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, even when a parent is given; the parent only supplies layout params, and
    // a true flag with a null parent cannot reach addView.
    View root = inflater.inflate(R.layout.view_image_rounded_corners_width_dependent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageRoundedCornersWidthDependentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable tracks the current lookup, so the exception below names whichever
    // required view was first missing: the card is checked before the image.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when both children
      // were found.
      return new ViewImageRoundedCornersWidthDependentBinding((ConstraintLayout) rootView,
          cvRoundedCorner, ivRoundedCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
