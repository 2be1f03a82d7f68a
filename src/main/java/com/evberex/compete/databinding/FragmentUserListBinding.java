/*
 * Binds the user-list fragment layout, a LinearLayout root holding one required RecyclerView, to
 * typed fields. inflate creates the tree and hands its root to bind, which casts the root and
 * searches for the list. userListLayout and the private root field hold the same view, so getRoot
 * and userListLayout are interchangeable.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class FragmentUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userListLayout;

  @NonNull
  public final RecyclerView userListRecyclerview;

  /**
   * Private, so every instance comes from bind and has a non-null list.
   */
  private FragmentUserListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userListLayout, @NonNull RecyclerView userListRecyclerview) {
    this.rootView = rootView;
    this.userListLayout = userListLayout;
    this.userListRecyclerview = userListRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the layout params, and the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before id is first set, so a root that is not a LinearLayout throws
      // ClassCastException and never reaches the missing-id message.
      LinearLayout userListLayout = (LinearLayout) rootView;

      id = R.id.user_list_recyclerview;
      // The search covers only the root's children, not the root itself.
      RecyclerView userListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userListRecyclerview == null) {
        break missingId;
      }

      return new FragmentUserListBinding((LinearLayout) rootView, userListLayout, userListRecyclerview);
    }
    // The only id that can reach this point is user_list_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
