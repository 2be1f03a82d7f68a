/*
 * Wraps recycler_item_share_section, whose root is itself the only ImageView. bind therefore
 * performs no lookups: it checks the root for null and casts it. inflate builds the view,
 * optionally adds it to the parent, and returns the result of bind.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evberex.compete.R;

public final class RecyclerItemShareSectionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, under the layout's name for the image.
   */
  @NonNull
  public final ImageView ivSharePrompt;

  private RecyclerItemShareSectionBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivSharePrompt) {
    this.rootView = rootView;
    this.ivSharePrompt = ivSharePrompt;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemShareSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemShareSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_share_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemShareSectionBinding bind(@NonNull View rootView) {
    // Guards against a null root explicitly, with the argument name as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView throws ClassCastException here.
    ImageView ivSharePrompt = (ImageView) rootView;

    return new RecyclerItemShareSectionBinding((ImageView) rootView, ivSharePrompt);
  }
}
