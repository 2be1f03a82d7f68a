/*
 * Holds typed references to the views of the view_comp_stats_judge layout: a rank section, three
 * rounded-corner image sections, the LinearLayout that contains them, and an explanation TextView.
 * inflate builds the view tree and passes the new root to bind, or a caller can pass an existing
 * root to bind directly. bind looks up each view in a fixed order, wraps included sections in
 * their own binding classes, and throws a NullPointerException naming the first ID it cannot find.
 * The private constructor only stores what bind found, so every binding instance comes from bind.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewCompStatsJudgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewRankBinding contestantRank;

  /**
   * The three judge images are separate included sections, each with its own binding, and are
   * numbered 1 to 3 in lookup order.
   */
  @NonNull
  public final ViewImageRoundedCornersBinding judgeImage1;

  @NonNull
  public final ViewImageRoundedCornersBinding judgeImage2;

  @NonNull
  public final ViewImageRoundedCornersBinding judgeImage3;

  /**
   * The container of the three judge images, kept as a plain LinearLayout so a caller can show or
   * hide the group as one view.
   */
  @NonNull
  public final LinearLayout judgeImages;

  @NonNull
  public final TextView tvJudgeExplanation;

  private ViewCompStatsJudgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewRankBinding contestantRank,
      @NonNull ViewImageRoundedCornersBinding judgeImage1,
      @NonNull ViewImageRoundedCornersBinding judgeImage2,
      @NonNull ViewImageRoundedCornersBinding judgeImage3, @NonNull LinearLayout judgeImages,
      @NonNull TextView tvJudgeExplanation) {
    this.rootView = rootView;
    this.contestantRank = contestantRank;
    this.judgeImage1 = judgeImage1;
    this.judgeImage2 = judgeImage2;
    this.judgeImage3 = judgeImage3;
    this.judgeImages = judgeImages;
    this.tvJudgeExplanation = tvJudgeExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompStatsJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompStatsJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned object wraps the inflated root and
    // not the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_comp_stats_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompStatsJudgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and when several views are missing, the exception names only
    // the first one in this sequence.
    missingId: {
      id = R.id.contestantRank;
      View contestantRank = ViewBindings.findChildViewById(rootView, id);
      if (contestantRank == null) {
        break missingId;
      }
      // Binding the rank section right after it is found means a view missing inside that section
      // fails in ViewRankBinding.bind before the later IDs here are checked.
      ViewRankBinding binding_contestantRank = ViewRankBinding.bind(contestantRank);

      id = R.id.judgeImage1;
      View judgeImage1 = ViewBindings.findChildViewById(rootView, id);
      if (judgeImage1 == null) {
        break missingId;
      }
      ViewImageRoundedCornersBinding binding_judgeImage1 = ViewImageRoundedCornersBinding.bind(judgeImage1);

      id = R.id.judgeImage2;
      View judgeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (judgeImage2 == null) {
        break missingId;
      }
      ViewImageRoundedCornersBinding binding_judgeImage2 = ViewImageRoundedCornersBinding.bind(judgeImage2);

      id = R.id.judgeImage3;
      View judgeImage3 = ViewBindings.findChildViewById(rootView, id);
      if (judgeImage3 == null) {
        break missingId;
      }
      ViewImageRoundedCornersBinding binding_judgeImage3 = ViewImageRoundedCornersBinding.bind(judgeImage3);

      id = R.id.judgeImages;
      LinearLayout judgeImages = ViewBindings.findChildViewById(rootView, id);
      if (judgeImages == null) {
        break missingId;
      }

      id = R.id.tvJudgeExplanation;
      // findChildViewById is generic, so the result is cast to TextView as it is assigned, and a
      // view with this ID of another class fails with ClassCastException rather than returning
      // null.
      TextView tvJudgeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeExplanation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so bind also needs the layout's root
      // element to be that class.
      return new ViewCompStatsJudgeBinding((ConstraintLayout) rootView, binding_contestantRank,
          binding_judgeImage1, binding_judgeImage2, binding_judgeImage3, judgeImages,
          tvJudgeExplanation);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
