/*
 * Binds the expandable_list_view layout to typed references: a title text view and an up/down
 * image view under a ConstraintLayout root. Either inflate overload creates the view tree and
 * passes its root to bind, which looks up each child by id and fails fast if one is absent.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ExpandableListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final AppCompatImageView listUpDown;

  private ExpandableListViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView listTitle,
      @NonNull AppCompatImageView listUpDown) {
    this.rootView = rootView;
    this.listTitle = listTitle;
    this.listUpDown = listUpDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately because inflating with true would return the parent rather
    // than the new root, and bind needs the new root. Passing parent still lets the inflater build
    // layout params from it.
    View root = inflater.inflate(R.layout.expandable_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id at the first lookup that failed, for example
    // list_up_down when only the title was found, and the throw below names it.
    missingId: {
      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.list_up_down;
      AppCompatImageView listUpDown = ViewBindings.findChildViewById(rootView, id);
      if (listUpDown == null) {
        break missingId;
      }

      return new ExpandableListViewBinding((ConstraintLayout) rootView, listTitle, listUpDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
