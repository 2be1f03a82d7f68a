/*
 * Binds the activity_watch_video layout, a ConstraintLayout root with a ViewPager2 and a
 * ProgressBar, to final fields. inflate produces the tree, and bind resolves both ids, throwing
 * NullPointerException with the resource name of the first one missing.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evberex.compete.R;

public final class ActivityWatchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 watchVideoPager;

  @NonNull
  public final ProgressBar watchVideoProgressBar;

  private ActivityWatchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 watchVideoPager, @NonNull ProgressBar watchVideoProgressBar) {
    this.rootView = rootView;
    this.watchVideoPager = watchVideoPager;
    this.watchVideoProgressBar = watchVideoProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, the same object bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, not the parent, so bind gets the
    // tree it expects.
    View root = inflater.inflate(R.layout.activity_watch_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The pager is checked before the progress bar, so when both are missing only
      // watch_video_pager is named.
      id = R.id.watch_video_pager;
      ViewPager2 watchVideoPager = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoPager == null) {
        break missingId;
      }

      id = R.id.watch_video_progress_bar;
      ProgressBar watchVideoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoProgressBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups pass.
      return new ActivityWatchVideoBinding((ConstraintLayout) rootView, watchVideoPager,
          watchVideoProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
