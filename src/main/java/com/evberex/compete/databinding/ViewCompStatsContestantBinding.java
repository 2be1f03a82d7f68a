/*
 * Holds typed references to the views of the view_comp_stats_contestant layout: a rounded-corner
 * image section, three rank sections for the awards, and the LinearLayout that holds them. A
 * caller either inflates the layout through inflate, which hands the new root to bind, or passes
 * an already inflated root straight to bind. bind looks up each child by ID, wraps each included
 * section in its own binding class, and stops with a NullPointerException at the first ID it
 * cannot find. Every reference is final and is set once in the private constructor.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewCompStatsContestantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An included section is stored as its own binding object, so its inner views are reached
   * through this field and not through the root.
   */
  @NonNull
  public final ViewImageRoundedCornersWidthDependentBinding contestantView;

  /**
   * The three award fields each wrap an included rank section and are looked up in the order
   * first, second, third.
   */
  @NonNull
  public final ViewRankBinding iFirstAward;

  @NonNull
  public final ViewRankBinding iSecondAward;

  @NonNull
  public final ViewRankBinding iThirdAward;

  @NonNull
  public final LinearLayout llAwards;

  private ViewCompStatsContestantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewImageRoundedCornersWidthDependentBinding contestantView,
      @NonNull ViewRankBinding iFirstAward, @NonNull ViewRankBinding iSecondAward,
      @NonNull ViewRankBinding iThirdAward, @NonNull LinearLayout llAwards) {
    this.rootView = rootView;
    this.contestantView = contestantView;
    this.iFirstAward = iFirstAward;
    this.iSecondAward = iSecondAward;
    this.iThirdAward = iThirdAward;
    this.llAwards = llAwards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompStatsContestantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompStatsContestantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, because
    // inflating with attach set to true would return the parent instead of the new root, and bind
    // needs the root. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_comp_stats_contestant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompStatsContestantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view breaks out of this labelled block while id still holds the ID that failed,
    // so the code after the block can name it in the error.
    missingId: {
      id = R.id.contestantView;
      View contestantView = ViewBindings.findChildViewById(rootView, id);
      if (contestantView == null) {
        break missingId;
      }
      ViewImageRoundedCornersWidthDependentBinding binding_contestantView = ViewImageRoundedCornersWidthDependentBinding.bind(contestantView);

      id = R.id.iFirstAward;
      View iFirstAward = ViewBindings.findChildViewById(rootView, id);
      if (iFirstAward == null) {
        break missingId;
      }
      ViewRankBinding binding_iFirstAward = ViewRankBinding.bind(iFirstAward);

      id = R.id.iSecondAward;
      View iSecondAward = ViewBindings.findChildViewById(rootView, id);
      if (iSecondAward == null) {
        break missingId;
      }
      ViewRankBinding binding_iSecondAward = ViewRankBinding.bind(iSecondAward);

      id = R.id.iThirdAward;
      View iThirdAward = ViewBindings.findChildViewById(rootView, id);
      if (iThirdAward == null) {
        break missingId;
      }
      ViewRankBinding binding_iThirdAward = ViewRankBinding.bind(iThirdAward);

      id = R.id.llAwards;
      LinearLayout llAwards = ViewBindings.findChildViewById(rootView, id);
      if (llAwards == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ViewCompStatsContestantBinding((ConstraintLayout) rootView, binding_contestantView,
          binding_iFirstAward, binding_iSecondAward, binding_iThirdAward, llAwards);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so the
    // error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
