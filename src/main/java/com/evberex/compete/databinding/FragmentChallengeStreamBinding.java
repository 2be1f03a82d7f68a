/*
 * Binds fragment_challenge_stream to a ViewPager2, a progress bar and a plain status-bar view
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind resolves
 * the three children in a fixed order and either returns a binding holding all of them or throws
 * before any binding exists, so callers never see a partly filled one.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evberex.compete.R;

public final class FragmentChallengeStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 challengeStreamPager;

  @NonNull
  public final ProgressBar challengeStreamProgressBar;

  /**
   * Typed only as View, so any widget under this id will bind.
   */
  @NonNull
  public final View challengeStreamStatusBarView;

  private FragmentChallengeStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 challengeStreamPager, @NonNull ProgressBar challengeStreamProgressBar,
      @NonNull View challengeStreamStatusBarView) {
    this.rootView = rootView;
    this.challengeStreamPager = challengeStreamPager;
    this.challengeStreamProgressBar = challengeStreamProgressBar;
    this.challengeStreamStatusBarView = challengeStreamStatusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenge_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeStreamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pager, then progress bar, then status-bar view. When several are missing, the
    // exception names only the first in this order, because id keeps the value it had at the
    // break.
    missingId: {
      id = R.id.challenge_stream_pager;
      ViewPager2 challengeStreamPager = ViewBindings.findChildViewById(rootView, id);
      if (challengeStreamPager == null) {
        break missingId;
      }

      id = R.id.challenge_stream_progress_bar;
      ProgressBar challengeStreamProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (challengeStreamProgressBar == null) {
        break missingId;
      }

      id = R.id.challenge_stream_status_bar_view;
      View challengeStreamStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (challengeStreamStatusBarView == null) {
        break missingId;
      }

      return new FragmentChallengeStreamBinding((ConstraintLayout) rootView, challengeStreamPager,
          challengeStreamProgressBar, challengeStreamStatusBarView);
    }
    // getResourceName turns the id into its package-qualified name; it throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
