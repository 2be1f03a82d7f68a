/*
 * Binds the small competition item layout, whose only bound view is its LinearLayout root. inflate
 * creates the tree and passes its root to bind, which checks it for null and wraps it without any
 * child lookup.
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

public final class RecyclerItemCompetitionSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is the only state, so a binding here only gives typed access through getRoot.
   */
  private RecyclerItemCompetitionSmallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCompetitionSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCompetitionSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root itself, which bind wraps.
    View root = inflater.inflate(R.layout.recycler_item_competition_small, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCompetitionSmallBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check is what makes a null root fail instead of
    // producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new RecyclerItemCompetitionSmallBinding((LinearLayout) rootView);
  }
}
