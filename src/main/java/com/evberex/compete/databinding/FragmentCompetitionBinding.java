/*
 * Binds fragment_competition, whose root is a SwipeRefreshLayout wrapping a RecyclerView, to typed
 * fields; inflate builds the tree and bind resolves the list.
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

public final class FragmentCompetitionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same object as rootView; both are set from the one root in bind.
   */
  @NonNull
  public final SwipeRefreshLayout competitionSwipeContainer;

  @NonNull
  public final RecyclerView recyclerviewCompetition;

  private FragmentCompetitionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout competitionSwipeContainer,
      @NonNull RecyclerView recyclerviewCompetition) {
    this.rootView = rootView;
    this.competitionSwipeContainer = competitionSwipeContainer;
    this.recyclerviewCompetition = recyclerviewCompetition;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionBinding bind(@NonNull View rootView) {
    String missingId;
    // No lookup is done here. findChildViewById searches only beneath the root, so the root itself
    // is taken as the swipe container, and the cast throws ClassCastException if the root is
    // another type.
    SwipeRefreshLayout competitionSwipeContainer = (SwipeRefreshLayout) rootView;

    // Fetched as a plain View and cast on return, so a view with this id that is not a
    // RecyclerView passes the null check and then fails the cast.
    View recyclerviewCompetition = ViewBindings.findChildViewById(rootView, R.id.recyclerview_competition);
    if (recyclerviewCompetition == null) {
      missingId = rootView.getResources().getResourceName(R.id.recyclerview_competition);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentCompetitionBinding((SwipeRefreshLayout) rootView, competitionSwipeContainer,
        (RecyclerView) recyclerviewCompetition);
  }
}
