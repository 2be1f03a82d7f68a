/*
 * Binds the trending camera-button layout, a ConstraintLayout root with one required button, to
 * typed fields. inflate builds the tree and passes its root to bind. bind finds the button among
 * the root's children and builds the binding, or throws naming the missing id.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class FragmentTrendingCameraButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cameraButton;

  /**
   * Only bind calls this constructor, so cameraButton has always been found before an instance
   * exists.
   */
  private FragmentTrendingCameraButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cameraButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingCameraButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingCameraButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the next step so that
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_trending_camera_button, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingCameraButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.camera_button;
      // A child with this id that is not a Button fails with ClassCastException at this
      // assignment, not through the missing-id branch.
      Button cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // button was already found.
      return new FragmentTrendingCameraButtonBinding((ConstraintLayout) rootView, cameraButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
