/*
 * Holds typed references to the view_competition_ended_judge_element layout, which is made of
 * three included sections: judge submissions, a rank description and a user price. inflate builds
 * the tree and hands the new root to bind; bind finds each section by ID and wraps it in its own
 * binding class. A section missing at this level throws a NullPointerException naming its ID,
 * while a view missing inside a section fails in that section's bind. The root must be a
 * ConstraintLayout, since bind casts it without a check.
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

public final class ViewCompetitionEndedJudgeElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field here is the binding of an included section, so callers reach the inner views
   * through these objects.
   */
  @NonNull
  public final ViewJudgeSubmissionsBinding iJudgeSubmissions;

  @NonNull
  public final ViewRankBinding rankDescription;

  @NonNull
  public final ViewUserPriceBinding userPrice;

  private ViewCompetitionEndedJudgeElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewJudgeSubmissionsBinding iJudgeSubmissions,
      @NonNull ViewRankBinding rankDescription, @NonNull ViewUserPriceBinding userPrice) {
    this.rootView = rootView;
    this.iJudgeSubmissions = iJudgeSubmissions;
    this.rankDescription = rankDescription;
    this.userPrice = userPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompetitionEndedJudgeElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompetitionEndedJudgeElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent by hand when asked, so bind always gets the
    // new root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_competition_ended_judge_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompetitionEndedJudgeElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that fails breaks out of this block, leaving id on the section that was not
    // found.
    missingId: {
      id = R.id.iJudgeSubmissions;
      View iJudgeSubmissions = ViewBindings.findChildViewById(rootView, id);
      if (iJudgeSubmissions == null) {
        break missingId;
      }
      // Bound as soon as it is found, so a gap inside the submissions section fails before the
      // rank and price IDs are checked.
      ViewJudgeSubmissionsBinding binding_iJudgeSubmissions = ViewJudgeSubmissionsBinding.bind(iJudgeSubmissions);

      id = R.id.rankDescription;
      View rankDescription = ViewBindings.findChildViewById(rootView, id);
      if (rankDescription == null) {
        break missingId;
      }
      ViewRankBinding binding_rankDescription = ViewRankBinding.bind(rankDescription);

      id = R.id.userPrice;
      View userPrice = ViewBindings.findChildViewById(rootView, id);
      if (userPrice == null) {
        break missingId;
      }
      ViewUserPriceBinding binding_userPrice = ViewUserPriceBinding.bind(userPrice);

      // The three section bindings are stored in the order they were found; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewCompetitionEndedJudgeElementBinding((ConstraintLayout) rootView,
          binding_iJudgeSubmissions, binding_rankDescription, binding_userPrice);
    }
    // Reached only by a break, with id naming the section that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
