/*
 * Wraps an inflated view_awards layout and returns its LinearLayout root through getRoot; both
 * inflate overloads end in bind.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evberex.compete.R;

/**
 * Binding for view_awards, which exposes only its root. Its award rows are reached by id from
 * CompetitionDetailActivity.
 */
public final class ViewAwardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewAwardsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params, then added by hand when asked;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAwardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ViewAwardsBinding((LinearLayout) rootView);
  }
}
