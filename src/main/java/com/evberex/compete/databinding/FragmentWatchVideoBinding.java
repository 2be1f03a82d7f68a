/*
 * Binds the watch-video fragment layout, a ConstraintLayout root with one required child of the
 * im.ene.toro Container type, to typed fields. inflate builds the tree and passes the root to
 * bind. bind either returns a binding holding both views or throws an error that names the missing
 * child.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

import im.ene.toro.widget.Container;

public final class FragmentWatchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Container watchVideoRecyclerview;

  /**
   * Only bind calls this, after the child lookup has succeeded.
   */
  private FragmentWatchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Container watchVideoRecyclerview) {
    this.rootView = rootView;
    this.watchVideoRecyclerview = watchVideoRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives the layout root back and still applies the parent's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_watch_video, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.watch_video_recyclerview;
      // The lookup result is cast to Container at this assignment, so a child with this id of
      // another class throws ClassCastException instead of being treated as missing.
      Container watchVideoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoRecyclerview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentWatchVideoBinding((ConstraintLayout) rootView, watchVideoRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of watch_video_recyclerview, the one id that can be
    // missing here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
