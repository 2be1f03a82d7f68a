/*
 * Binds the view_competition_ended_winners layout, whose root is a ScrollView, to typed fields:
 * titles, a status block, two buttons, two award headings, one judge element and four winner
 * elements. Either inflate overload flows into bind. bind resolves each required child in a fixed
 * order and wraps the composite children in their own bindings, then hands everything to the
 * private constructor. All four winner slots reuse ViewCompetitionEndedWinnerElementBinding, so a
 * caller reaches, for example, the spotlight slot's vote counter through
 * spotlight.compEndedVoteCount. Any missing child aborts binding with a NullPointerException that
 * names it.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;

public final class ViewCompetitionEndedWinnersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewCompetitionEndedJudgeElementBinding bestJudge;

  @NonNull
  public final TextView competitionDetailDescriptionTopEnded;

  @NonNull
  public final ViewCompetitionDetailStatusBinding competitionDetailStatus;

  @NonNull
  public final TextView competitionDetailSubtitleEnded;

  @NonNull
  public final TextView competitionDetailTitleEnded;

  @NonNull
  public final MaterialButton mtbContinueWatching;

  @NonNull
  public final MaterialButton mtbWinnersAnnouncedSoon;

  /**
   * runnersUp, secondaryWinner, spotlight and winner share one binding type, and each one's inner
   * fields point only into its own subtree.
   */
  @NonNull
  public final ViewCompetitionEndedWinnerElementBinding runnersUp;

  @NonNull
  public final ViewCompetitionEndedWinnerElementBinding secondaryWinner;

  @NonNull
  public final ViewCompetitionEndedWinnerElementBinding spotlight;

  @NonNull
  public final TextView tvContestentAwards;

  @NonNull
  public final TextView tvJudgeAwards;

  @NonNull
  public final ViewCompetitionEndedWinnerElementBinding winner;

  /**
   * Private and reached only from bind after every argument has been found, so no field can be
   * null.
   */
  private ViewCompetitionEndedWinnersBinding(@NonNull ScrollView rootView,
      @NonNull ViewCompetitionEndedJudgeElementBinding bestJudge,
      @NonNull TextView competitionDetailDescriptionTopEnded,
      @NonNull ViewCompetitionDetailStatusBinding competitionDetailStatus,
      @NonNull TextView competitionDetailSubtitleEnded,
      @NonNull TextView competitionDetailTitleEnded, @NonNull MaterialButton mtbContinueWatching,
      @NonNull MaterialButton mtbWinnersAnnouncedSoon,
      @NonNull ViewCompetitionEndedWinnerElementBinding runnersUp,
      @NonNull ViewCompetitionEndedWinnerElementBinding secondaryWinner,
      @NonNull ViewCompetitionEndedWinnerElementBinding spotlight,
      @NonNull TextView tvContestentAwards, @NonNull TextView tvJudgeAwards,
      @NonNull ViewCompetitionEndedWinnerElementBinding winner) {
    this.rootView = rootView;
    this.bestJudge = bestJudge;
    this.competitionDetailDescriptionTopEnded = competitionDetailDescriptionTopEnded;
    this.competitionDetailStatus = competitionDetailStatus;
    this.competitionDetailSubtitleEnded = competitionDetailSubtitleEnded;
    this.competitionDetailTitleEnded = competitionDetailTitleEnded;
    this.mtbContinueWatching = mtbContinueWatching;
    this.mtbWinnersAnnouncedSoon = mtbWinnersAnnouncedSoon;
    this.runnersUp = runnersUp;
    this.secondaryWinner = secondaryWinner;
    this.spotlight = spotlight;
    this.tvContestentAwards = tvContestentAwards;
    this.tvJudgeAwards = tvJudgeAwards;
    this.winner = winner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompetitionEndedWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompetitionEndedWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false and then calling addView builds the same tree
    // as attaching during inflation, but the inflater still returns the root itself rather than
    // the parent. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_competition_ended_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompetitionEndedWinnersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.best_judge;
      // Each lookup searches under rootView, and the first absent id in this order is the one
      // reported. For example, the error names spotlight rather than winner when both are missing.
      View bestJudge = ViewBindings.findChildViewById(rootView, id);
      if (bestJudge == null) {
        break missingId;
      }
      // The judge element's inner lookups go to its own bind and are scoped to the bestJudge view.
      ViewCompetitionEndedJudgeElementBinding binding_bestJudge = ViewCompetitionEndedJudgeElementBinding.bind(bestJudge);

      id = R.id.competition_detail_description_top_ended;
      // The assignment type fixes the cast, so a view with this id that is not a TextView throws
      // ClassCastException instead of reaching the null check.
      TextView competitionDetailDescriptionTopEnded = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailDescriptionTopEnded == null) {
        break missingId;
      }

      id = R.id.competitionDetailStatus;
      View competitionDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailStatus == null) {
        break missingId;
      }
      ViewCompetitionDetailStatusBinding binding_competitionDetailStatus = ViewCompetitionDetailStatusBinding.bind(competitionDetailStatus);

      id = R.id.competition_detail_subtitle_ended;
      TextView competitionDetailSubtitleEnded = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailSubtitleEnded == null) {
        break missingId;
      }

      id = R.id.competition_detail_title_ended;
      TextView competitionDetailTitleEnded = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailTitleEnded == null) {
        break missingId;
      }

      id = R.id.mtb_continue_watching;
      MaterialButton mtbContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (mtbContinueWatching == null) {
        break missingId;
      }

      id = R.id.mtb_winners_announced_soon;
      MaterialButton mtbWinnersAnnouncedSoon = ViewBindings.findChildViewById(rootView, id);
      if (mtbWinnersAnnouncedSoon == null) {
        break missingId;
      }

      id = R.id.runners_up;
      View runnersUp = ViewBindings.findChildViewById(rootView, id);
      if (runnersUp == null) {
        break missingId;
      }
      // The four winner slots are bound the same way, one after another. Each bind call searches
      // only its own slot view, so the inner ids that all four copies share never resolve to
      // another slot's views.
      ViewCompetitionEndedWinnerElementBinding binding_runnersUp = ViewCompetitionEndedWinnerElementBinding.bind(runnersUp);

      id = R.id.secondary_winner;
      View secondaryWinner = ViewBindings.findChildViewById(rootView, id);
      if (secondaryWinner == null) {
        break missingId;
      }
      ViewCompetitionEndedWinnerElementBinding binding_secondaryWinner = ViewCompetitionEndedWinnerElementBinding.bind(secondaryWinner);

      id = R.id.spotlight;
      View spotlight = ViewBindings.findChildViewById(rootView, id);
      if (spotlight == null) {
        break missingId;
      }
      ViewCompetitionEndedWinnerElementBinding binding_spotlight = ViewCompetitionEndedWinnerElementBinding.bind(spotlight);

      id = R.id.tv_contestent_awards;
      TextView tvContestentAwards = ViewBindings.findChildViewById(rootView, id);
      if (tvContestentAwards == null) {
        break missingId;
      }

      id = R.id.tv_judge_awards;
      TextView tvJudgeAwards = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeAwards == null) {
        break missingId;
      }

      id = R.id.winner;
      View winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }
      ViewCompetitionEndedWinnerElementBinding binding_winner = ViewCompetitionEndedWinnerElementBinding.bind(winner);

      // The ScrollView cast runs only after every child is resolved, so a wrongly typed root
      // surfaces as ClassCastException, not as a missing-view error.
      return new ViewCompetitionEndedWinnersBinding((ScrollView) rootView, binding_bestJudge,
          competitionDetailDescriptionTopEnded, binding_competitionDetailStatus,
          competitionDetailSubtitleEnded, competitionDetailTitleEnded, mtbContinueWatching,
          mtbWinnersAnnouncedSoon, binding_runnersUp, binding_secondaryWinner, binding_spotlight,
          tvContestentAwards, tvJudgeAwards, binding_winner);
    }
    // Turns the saved numeric id into its package:id/name form for the message, for example one
    // ending in id/runners_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
