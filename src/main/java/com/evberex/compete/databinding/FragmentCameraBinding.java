/*
 * Binds the fragment_camera layout, a RelativeLayout holding an AutoFitSurfaceView preview, to
 * typed fields; inflate creates the tree and bind checks that the preview exists.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.evberex.compete.util.AutoFitSurfaceView;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoFitSurfaceView previewSurfaceView;

  private FragmentCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFitSurfaceView previewSurfaceView) {
    this.rootView = rootView;
    this.previewSurfaceView = previewSurfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root; the optional addView
    // below attaches it, and parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single required child there is no labelled block: a missing preview throws at once,
    // with the resource name of its id in the message.
    int id = R.id.preview_surface_view;
    AutoFitSurfaceView previewSurfaceView = ViewBindings.findChildViewById(rootView, id);
    if (previewSurfaceView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast, so a root of any other type throws ClassCastException.
    return new FragmentCameraBinding((RelativeLayout) rootView, previewSurfaceView);
  }
}
