/*
 * Holds typed references to the views of the view_competition_detail_bottom layout: title and
 * subtitle, a short description and an expandable description list, post and vote buttons with
 * their container, a vertical guideline, and three included sections for awards, rules and status.
 * inflate builds the tree and hands the new root to bind, or bind can wrap an existing root. bind
 * checks each ID in a fixed order; each included section is bound by its own class as soon as it
 * is found. A missing view at this level throws a NullPointerException naming its ID, while a view
 * missing inside an included section fails in that section's bind before the remaining IDs here
 * are checked.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;

public final class ViewCompetitionDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included awards section; its inner views are reached through this object.
   */
  @NonNull
  public final ViewAwardsBinding competitionDetailContestantAwards;

  /**
   * Typed as ExpandableListView, so the view with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableListView competitionDetailDescriptionExpandable;

  @NonNull
  public final TextView competitionDetailDescriptionTop;

  @NonNull
  public final MaterialButton competitionDetailPostButton;

  /**
   * The layout that holds the post and vote buttons, looked up separately from the two buttons so
   * it can be handled as one view.
   */
  @NonNull
  public final LinearLayout competitionDetailPostVoteButtonsLayout;

  @NonNull
  public final ViewRulesBinding competitionDetailRules;

  /**
   * Binding for the included status section, built by ViewCompetitionDetailStatusBinding.bind,
   * which needs that section's root to be a ConstraintLayout and its five views to be present.
   */
  @NonNull
  public final ViewCompetitionDetailStatusBinding competitionDetailStatus;

  @NonNull
  public final TextView competitionDetailSubtitle;

  @NonNull
  public final TextView competitionDetailTitle;

  @NonNull
  public final MaterialButton competitionDetailVoteButton;

  /**
   * A ConstraintLayout Guideline is a view too, so it is found by ID like the rest and exposed for
   * callers that move it at run time.
   */
  @NonNull
  public final Guideline guidelineCompetitionDetailVertical;

  private ViewCompetitionDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAwardsBinding competitionDetailContestantAwards,
      @NonNull ExpandableListView competitionDetailDescriptionExpandable,
      @NonNull TextView competitionDetailDescriptionTop,
      @NonNull MaterialButton competitionDetailPostButton,
      @NonNull LinearLayout competitionDetailPostVoteButtonsLayout,
      @NonNull ViewRulesBinding competitionDetailRules,
      @NonNull ViewCompetitionDetailStatusBinding competitionDetailStatus,
      @NonNull TextView competitionDetailSubtitle, @NonNull TextView competitionDetailTitle,
      @NonNull MaterialButton competitionDetailVoteButton,
      @NonNull Guideline guidelineCompetitionDetailVertical) {
    this.rootView = rootView;
    this.competitionDetailContestantAwards = competitionDetailContestantAwards;
    this.competitionDetailDescriptionExpandable = competitionDetailDescriptionExpandable;
    this.competitionDetailDescriptionTop = competitionDetailDescriptionTop;
    this.competitionDetailPostButton = competitionDetailPostButton;
    this.competitionDetailPostVoteButtonsLayout = competitionDetailPostVoteButtonsLayout;
    this.competitionDetailRules = competitionDetailRules;
    this.competitionDetailStatus = competitionDetailStatus;
    this.competitionDetailSubtitle = competitionDetailSubtitle;
    this.competitionDetailTitle = competitionDetailTitle;
    this.competitionDetailVoteButton = competitionDetailVoteButton;
    this.guidelineCompetitionDetailVertical = guidelineCompetitionDetailVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompetitionDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompetitionDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the new root and not the parent; when attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_competition_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompetitionDetailBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and a missing ID breaks out with id left on the view that
    // failed.
    missingId: {
      id = R.id.competitionDetailContestantAwards;
      View competitionDetailContestantAwards = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailContestantAwards == null) {
        break missingId;
      }
      // Binding an included section right away means a gap inside the awards section fails in
      // ViewAwardsBinding.bind before any later ID here is checked.
      ViewAwardsBinding binding_competitionDetailContestantAwards = ViewAwardsBinding.bind(competitionDetailContestantAwards);

      id = R.id.competitionDetailDescriptionExpandable;
      ExpandableListView competitionDetailDescriptionExpandable = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailDescriptionExpandable == null) {
        break missingId;
      }

      id = R.id.competitionDetailDescriptionTop;
      TextView competitionDetailDescriptionTop = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailDescriptionTop == null) {
        break missingId;
      }

      id = R.id.competitionDetailPostButton;
      MaterialButton competitionDetailPostButton = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailPostButton == null) {
        break missingId;
      }

      id = R.id.competitionDetailPostVoteButtonsLayout;
      LinearLayout competitionDetailPostVoteButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailPostVoteButtonsLayout == null) {
        break missingId;
      }

      id = R.id.competitionDetailRules;
      View competitionDetailRules = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailRules == null) {
        break missingId;
      }
      // The rules section is bound the same way, so a view missing inside it fails in
      // ViewRulesBinding.bind with that section's own message.
      ViewRulesBinding binding_competitionDetailRules = ViewRulesBinding.bind(competitionDetailRules);

      id = R.id.competitionDetailStatus;
      View competitionDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailStatus == null) {
        break missingId;
      }
      // Here a view missing inside the status section throws from
      // ViewCompetitionDetailStatusBinding.bind, which names the inner ID, not this section's ID.
      ViewCompetitionDetailStatusBinding binding_competitionDetailStatus = ViewCompetitionDetailStatusBinding.bind(competitionDetailStatus);

      id = R.id.competitionDetailSubtitle;
      TextView competitionDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.competitionDetailTitle;
      TextView competitionDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailTitle == null) {
        break missingId;
      }

      id = R.id.competitionDetailVoteButton;
      MaterialButton competitionDetailVoteButton = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailVoteButton == null) {
        break missingId;
      }

      id = R.id.guidelineCompetitionDetailVertical;
      // Like every view, the guideline must be found or bind stops here.
      Guideline guidelineCompetitionDetailVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCompetitionDetailVertical == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root element must be a ConstraintLayout
      // or this throws ClassCastException.
      return new ViewCompetitionDetailBottomBinding((ConstraintLayout) rootView,
          binding_competitionDetailContestantAwards, competitionDetailDescriptionExpandable,
          competitionDetailDescriptionTop, competitionDetailPostButton,
          competitionDetailPostVoteButtonsLayout, binding_competitionDetailRules,
          binding_competitionDetailStatus, competitionDetailSubtitle, competitionDetailTitle,
          competitionDetailVoteButton, guidelineCompetitionDetailVertical);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
