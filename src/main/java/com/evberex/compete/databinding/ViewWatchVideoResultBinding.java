/*
 * Binds the video-result layout, whose ConstraintLayout root contains two included blocks: an
 * awards count and a ranking with awards count. bind locates each included root by ID and wraps it
 * in the matching nested binding, so callers reach the inner views through watchVideo3Awards and
 * watchVideoRankingWithAwards. inflate creates the layout and delegates to bind.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

/**
 * @description: 查看视频结果的视图绑定类
 **/
public final class ViewWatchVideoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are nested bindings, not plain views; each covers one included subtree.
   */
  @NonNull
  public final View3AwardsCountBinding watchVideo3Awards;

  @NonNull
  public final ViewRankingWithAwardsCountBinding watchVideoRankingWithAwards;

  private ViewWatchVideoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View3AwardsCountBinding watchVideo3Awards,
      @NonNull ViewRankingWithAwardsCountBinding watchVideoRankingWithAwards) {
    this.rootView = rootView;
    this.watchVideo3Awards = watchVideo3Awards;
    this.watchVideoRankingWithAwards = watchVideoRankingWithAwards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps root as the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_watch_video_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchVideoResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.watch_video_3_awards;
      View watchVideo3Awards = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo3Awards == null) {
        break missingId;
      }
      // The first nested bind runs before the second lookup, so a failure inside the awards block
      // surfaces before the ranking block is even checked.
      View3AwardsCountBinding binding_watchVideo3Awards = View3AwardsCountBinding.bind(watchVideo3Awards);

      id = R.id.watch_video_ranking_with_awards;
      View watchVideoRankingWithAwards = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoRankingWithAwards == null) {
        break missingId;
      }
      ViewRankingWithAwardsCountBinding binding_watchVideoRankingWithAwards = ViewRankingWithAwardsCountBinding.bind(watchVideoRankingWithAwards);

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view message.
      return new ViewWatchVideoResultBinding((ConstraintLayout) rootView, binding_watchVideo3Awards,
          binding_watchVideoRankingWithAwards);
    }
    // id names the first lookup that came back null, converted to package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
