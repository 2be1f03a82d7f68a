/*
 * Binds the trending fragment layout, a swipe-to-refresh root holding one recycler list, to typed
 * fields. The inflate methods build the view tree and hand its root to bind. Code that already has
 * an inflated tree can call bind directly. bind looks up the one required child and throws at once
 * if it is absent. The root is exposed twice, through getRoot and through trendingSwipeContainer,
 * and both return the same object.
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

public final class FragmentTrendingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewTrending;

  @NonNull
  public final SwipeRefreshLayout trendingSwipeContainer;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed the child
   * lookup.
   */
  private FragmentTrendingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerviewTrending,
      @NonNull SwipeRefreshLayout trendingSwipeContainer) {
    this.rootView = rootView;
    this.recyclerviewTrending = recyclerviewTrending;
    this.trendingSwipeContainer = trendingSwipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view, and returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerview_trending;
      // The generic result is cast to RecyclerView at this assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the missing-view error.
      RecyclerView recyclerviewTrending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTrending == null) {
        break missingId;
      }

      // There is no lookup here, because the container is the root itself; a root that is not a
      // SwipeRefreshLayout throws ClassCastException.
      SwipeRefreshLayout trendingSwipeContainer = (SwipeRefreshLayout) rootView;

      return new FragmentTrendingBinding((SwipeRefreshLayout) rootView, recyclerviewTrending,
          trendingSwipeContainer);
    }
    // id still holds recyclerview_trending, the only id tried, and getResourceName turns it into
    // the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
