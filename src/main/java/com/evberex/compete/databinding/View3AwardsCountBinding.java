/*
 * View binding for a row of three award counts, each an included view_award_count layout. bind
 * finds each include under the root and binds it at once with ViewAwardCountBinding.bind. A
 * missing include fails here with its own id. A view missing inside an include fails in that
 * nested bind, which names the nested id.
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

/**
 * Binds view_3_awards_count: three included award counts, exposed as their own bindings.
 */
public final class View3AwardsCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAwardCountBinding compStatsSecondaryAwardCountOrRank;

  @NonNull
  public final ViewAwardCountBinding compStatsSuperstarCount;

  @NonNull
  public final ViewAwardCountBinding compStatsVoteCount;

  private View3AwardsCountBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAwardCountBinding compStatsSecondaryAwardCountOrRank,
      @NonNull ViewAwardCountBinding compStatsSuperstarCount,
      @NonNull ViewAwardCountBinding compStatsVoteCount) {
    this.rootView = rootView;
    this.compStatsSecondaryAwardCountOrRank = compStatsSecondaryAwardCountOrRank;
    this.compStatsSuperstarCount = compStatsSuperstarCount;
    this.compStatsVoteCount = compStatsVoteCount;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static View3AwardsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View3AwardsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent; the root is attached
    // below only when asked.
    View root = inflater.inflate(R.layout.view_3_awards_count, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View3AwardsCountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order (secondary, superstar, vote), so the first missing one is the
      // id reported.
      id = R.id.compStatsSecondaryAwardCountOrRank;
      // Found as a plain View because only the binding built from it is kept.
      View compStatsSecondaryAwardCountOrRank = ViewBindings.findChildViewById(rootView, id);
      if (compStatsSecondaryAwardCountOrRank == null) {
        break missingId;
      }
      // Binding before the next lookup means a faulty first include throws before the other two
      // are looked at.
      ViewAwardCountBinding binding_compStatsSecondaryAwardCountOrRank = ViewAwardCountBinding.bind(compStatsSecondaryAwardCountOrRank);

      id = R.id.compStatsSuperstarCount;
      View compStatsSuperstarCount = ViewBindings.findChildViewById(rootView, id);
      if (compStatsSuperstarCount == null) {
        break missingId;
      }
      ViewAwardCountBinding binding_compStatsSuperstarCount = ViewAwardCountBinding.bind(compStatsSuperstarCount);

      id = R.id.compStatsVoteCount;
      View compStatsVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (compStatsVoteCount == null) {
        break missingId;
      }
      ViewAwardCountBinding binding_compStatsVoteCount = ViewAwardCountBinding.bind(compStatsVoteCount);

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new View3AwardsCountBinding((LinearLayout) rootView,
          binding_compStatsSecondaryAwardCountOrRank, binding_compStatsSuperstarCount,
          binding_compStatsVoteCount);
    }
    // id still holds the last lookup tried, which is the missing one, giving a name such as
    // com.evberex.compete:id/compStatsVoteCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
