/*
 * Binds fragment_home, a SwipeRefreshLayout root around a RecyclerView, to typed fields; the swipe
 * container and the root are the same view.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout homeSwipeContainer;

  @NonNull
  public final RecyclerView rvHome;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout homeSwipeContainer, @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.homeSwipeContainer = homeSwipeContainer;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned and attached afterwards because inflating with true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    String missingId;
    // The root serves as the container because findChildViewById looks only at descendants; a root
    // of another type fails this cast with ClassCastException.
    SwipeRefreshLayout homeSwipeContainer = (SwipeRefreshLayout) rootView;

    // Looked up as a View and cast to RecyclerView only when the binding is built, so a mismatched
    // type surfaces as ClassCastException, not as the missing-view error.
    View rvHome = ViewBindings.findChildViewById(rootView, R.id.rv_home);
    if (rvHome == null) {
      missingId = rootView.getResources().getResourceName(R.id.rv_home);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentHomeBinding((SwipeRefreshLayout) rootView, homeSwipeContainer,
        (RecyclerView) rvHome);
  }
}
