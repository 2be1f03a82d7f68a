/*
 * Binds the view_ranking_with_awards_count layout, whose root is a LinearLayout, to typed fields.
 * Three of its children are included sub-layouts. For each one, bind finds the container view and
 * passes it to that sub-layout's own bind, then stores the nested binding rather than the raw
 * view. llRankView stays a plain LinearLayout. inflate creates the tree and delegates to bind,
 * which throws on the first required id it cannot find.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewRankingWithAwardsCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both award fields share the ViewAwardCountBinding type. Each wraps a different included copy,
   * told apart only by its container id.
   */
  @NonNull
  public final ViewAwardCountBinding compStatsSuperstarCount;

  @NonNull
  public final ViewAwardCountBinding compStatsVoteCount;

  @NonNull
  public final LinearLayout llRankView;

  @NonNull
  public final ViewRankBinding rankView;

  private ViewRankingWithAwardsCountBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAwardCountBinding compStatsSuperstarCount,
      @NonNull ViewAwardCountBinding compStatsVoteCount, @NonNull LinearLayout llRankView,
      @NonNull ViewRankBinding rankView) {
    this.rootView = rootView;
    this.compStatsSuperstarCount = compStatsSuperstarCount;
    this.compStatsVoteCount = compStatsVoteCount;
    this.llRankView = llRankView;
    this.rankView = rankView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankingWithAwardsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankingWithAwardsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false holds off attachment, so the parent only supplies layout params. addView attaches the
    // root when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ranking_with_awards_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankingWithAwardsCountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each include container is checked for null before its nested bind runs, so a missing include
    // is reported here under its own id. Any exception thrown by a nested bind passes through this
    // method unchanged.
    missingId: {
      id = R.id.compStatsSuperstarCount;
      View compStatsSuperstarCount = ViewBindings.findChildViewById(rootView, id);
      if (compStatsSuperstarCount == null) {
        break missingId;
      }
      // Bound right after its lookup. If a later lookup fails, this nested binding is simply
      // dropped along with the rest.
      ViewAwardCountBinding binding_compStatsSuperstarCount = ViewAwardCountBinding.bind(compStatsSuperstarCount);

      id = R.id.compStatsVoteCount;
      View compStatsVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (compStatsVoteCount == null) {
        break missingId;
      }
      ViewAwardCountBinding binding_compStatsVoteCount = ViewAwardCountBinding.bind(compStatsVoteCount);

      id = R.id.llRankView;
      LinearLayout llRankView = ViewBindings.findChildViewById(rootView, id);
      if (llRankView == null) {
        break missingId;
      }

      id = R.id.rankView;
      View rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }
      ViewRankBinding binding_rankView = ViewRankBinding.bind(rankView);

      // The cast needs the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ViewRankingWithAwardsCountBinding((LinearLayout) rootView,
          binding_compStatsSuperstarCount, binding_compStatsVoteCount, llRankView,
          binding_rankView);
    }
    // Only the first missing id is named. Views after it in the order are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
