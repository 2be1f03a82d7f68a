/*
 * Binds the competition-type item layout, whose only bound view is its ConstraintLayout root.
 * inflate builds the tree and hands its root to bind, which rejects null and wraps the root
 * without searching for children.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evberex.compete.R;

public final class RecyclerItemCompetitionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds just the root, so the binding only gives typed access to the root through getRoot.
   */
  private RecyclerItemCompetitionTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCompetitionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCompetitionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here, and the returned view is the ConstraintLayout root
    // that bind expects.
    View root = inflater.inflate(R.layout.recycler_item_competition_type, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCompetitionTypeBinding bind(@NonNull View rootView) {
    // Without this check, casting a null root would succeed and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new RecyclerItemCompetitionTypeBinding((ConstraintLayout) rootView);
  }
}
