/*
 * Binds the view_timeline layout into an existing container rather than producing a standalone
 * root. The only inflate overload requires a parent, inflates the layout straight into it and then
 * binds the parent, so the binding's root is that parent and not a view from the layout. The
 * binding exposes a seek-bar frame, a thumbnail row and a PlayerView.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Objects;

public final class ViewTimelineBinding implements ViewBinding {
  /**
   * Typed only as View, because the root is whatever container the caller passed to inflate or
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerSeekBar;

  @NonNull
  public final LinearLayout containerThumbnails;

  @NonNull
  public final PlayerView viewSeekBar;

  private ViewTimelineBinding(@NonNull View rootView, @NonNull FrameLayout containerSeekBar,
      @NonNull LinearLayout containerThumbnails, @NonNull PlayerView viewSeekBar) {
    this.rootView = rootView;
    this.containerSeekBar = containerSeekBar;
    this.containerThumbnails = containerThumbnails;
    this.viewSeekBar = viewSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, since there must be a container to inflate into and
    // to bind from.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the inflated views to parent. That is
    // why there is no attachToParent flag and no overload without a parent.
    inflater.inflate(R.layout.view_timeline, parent);
    // parent is bound because it now holds the inflated children, and the lookups in bind search
    // beneath it.
    return bind(parent);
  }

  @NonNull
  public static ViewTimelineBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.containerSeekBar;
      FrameLayout containerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (containerSeekBar == null) {
        break missingId;
      }

      id = R.id.containerThumbnails;
      LinearLayout containerThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (containerThumbnails == null) {
        break missingId;
      }

      id = R.id.view_seek_bar;
      PlayerView viewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekBar == null) {
        break missingId;
      }

      // No cast here, unlike the bindings whose root has a fixed layout type.
      return new ViewTimelineBinding(rootView, containerSeekBar, containerThumbnails, viewSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
