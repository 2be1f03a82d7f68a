/*
 * Gives typed access to the two children of the view_image_rounded_corners layout: a CardView and
 * an ImageView under a ConstraintLayout root. Callers either inflate the layout through one of the
 * inflate methods or hand an already inflated root to bind. Both paths end in bind, which looks up
 * each child by id and builds the instance.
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

public final class ViewImageRoundedCornersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRoundedCorner;

  @NonNull
  public final ImageView ivRoundedCorner;

  /**
   * Private, so an instance can only come from bind, which has already checked that every
   * reference it passes in is non-null.
   */
  private ViewImageRoundedCornersBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewImageRoundedCornersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params in the XML root have nothing to resolve against,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageRoundedCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it, with attaching
    // left to the next step; passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_image_rounded_corners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageRoundedCornersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found;
    // with the card present but the image absent, the message carries the resource name of
    // ivRoundedCorner.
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

      // The view passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ViewImageRoundedCornersBinding((ConstraintLayout) rootView, cvRoundedCorner,
          ivRoundedCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
