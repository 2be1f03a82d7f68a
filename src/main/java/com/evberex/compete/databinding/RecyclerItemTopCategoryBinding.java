/*
 * Binds recycler_item_top_category, a LinearLayout holding an indicator view and a title TextView,
 * to typed fields. inflate produces the tree, adds it to the parent only on request, and hands it
 * to bind. bind looks up the indicator and then the title, and it constructs the binding only when
 * both exist. Otherwise it throws a NullPointerException that names the missing ID.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

/**
 * A view binding class for the view: recycler_item_top_category.xml
 */
public final class RecyclerItemTopCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class for this element without bind
   * failing on a cast.
   */
  @NonNull
  public final View categoryLineActive;

  @NonNull
  public final TextView categoryTitle;

  private RecyclerItemTopCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull View categoryLineActive, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryLineActive = categoryLineActive;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_top_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTopCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the failing ID in id for the shared error
    // path below.
    missingId: {
      id = R.id.category_line_active;
      View categoryLineActive = ViewBindings.findChildViewById(rootView, id);
      if (categoryLineActive == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows as
      // ClassCastException only when no child is missing.
      return new RecyclerItemTopCategoryBinding((LinearLayout) rootView, categoryLineActive,
          categoryTitle);
    }
    // For example, if category_title is absent, the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
