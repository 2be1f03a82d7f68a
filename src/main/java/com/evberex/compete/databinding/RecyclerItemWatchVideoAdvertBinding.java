/*
 * Wraps the recycler_item_watch_video_advert layout so callers get its image and exit button as
 * typed fields instead of looking them up by id. Both inflate overloads end in bind. bind resolves
 * each required child in turn and either builds the instance or throws, so any instance it returns
 * holds both views.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RecyclerItemWatchVideoAdvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView watchVideoAdvertisementImage;

  @NonNull
  public final FloatingActionButton watchVideoFloatingButtonExit;

  /**
   * Private, so bind is the only way to get an instance, and only after both lookups have
   * succeeded; the fields are final and set once here.
   */
  private RecyclerItemWatchVideoAdvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView watchVideoAdvertisementImage,
      @NonNull FloatingActionButton watchVideoFloatingButtonExit) {
    this.rootView = rootView;
    this.watchVideoAdvertisementImage = watchVideoAdvertisementImage;
    this.watchVideoFloatingButtonExit = watchVideoFloatingButtonExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWatchVideoAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWatchVideoAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are generated from it, but passes false for
    // attaching, because with true LayoutInflater returns the parent itself and bind would receive
    // the wrong root. A true attachToParent therefore needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.recycler_item_watch_video_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWatchVideoAdvertBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.watch_video_advertisement_image;
      ImageView watchVideoAdvertisementImage = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoAdvertisementImage == null) {
        break missingId;
      }

      id = R.id.watch_video_floating_button_exit;
      FloatingActionButton watchVideoFloatingButtonExit = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoFloatingButtonExit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new RecyclerItemWatchVideoAdvertBinding((ConstraintLayout) rootView,
          watchVideoAdvertisementImage, watchVideoFloatingButtonExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
