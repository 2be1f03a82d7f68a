/*
 * Binds the splash_activity layout, a LinearLayout root with three required buttons, so callers
 * reach the buttons as fields. Both inflate overloads end in bind. bind looks each button up by
 * id, stops at the first one missing with a NullPointerException naming it, and otherwise builds
 * the instance through the private constructor.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cacheButton;

  @NonNull
  public final Button openListActivityButton;

  @NonNull
  public final Button removeButton;

  private SplashActivityBinding(@NonNull LinearLayout rootView, @NonNull Button cacheButton,
      @NonNull Button openListActivityButton, @NonNull Button removeButton) {
    this.rootView = rootView;
    this.cacheButton = cacheButton;
    this.openListActivityButton = openListActivityButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root get no matching layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    // A true flag with a null parent fails here, because the view is added by hand rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    // If cacheButton and openListActivityButton resolve but removeButton does not, the break
    // leaves id as R.id.removeButton, and that is the id reported.
    missingId: {
      id = R.id.cacheButton;
      Button cacheButton = ViewBindings.findChildViewById(rootView, id);
      if (cacheButton == null) {
        break missingId;
      }

      id = R.id.openListActivityButton;
      Button openListActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (openListActivityButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type raises ClassCastException.
      return new SplashActivityBinding((LinearLayout) rootView, cacheButton, openListActivityButton,
          removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
