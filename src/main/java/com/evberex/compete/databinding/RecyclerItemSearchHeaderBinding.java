/*
 * Binds recycler_item_search_header, a ConstraintLayout holding an icon ImageView and a title
 * TextView, to typed fields. inflate creates the tree, optionally adds it to the parent, and
 * always finishes through bind. bind searches for the icon first and then the title, and fails
 * with a NullPointerException that names the first one missing. A binding is constructed only when
 * both are present.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class RecyclerItemSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvSearchHeaderTitle;

  private RecyclerItemSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchIcon, @NonNull TextView tvSearchHeaderTitle) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.tvSearchHeaderTitle = tvSearchHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout parameters; the explicit
    // addView does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one shared error path, with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_header_title;
      TextView tvSearchHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHeaderTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new RecyclerItemSearchHeaderBinding((ConstraintLayout) rootView, searchIcon,
          tvSearchHeaderTitle);
    }
    // The numeric ID is turned into its resource name, for example
    // "com.evberex.compete:id/search_icon" when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
