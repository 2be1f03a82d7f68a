/*
 * Holds typed references to the view_competition_bottom_ended layout: a play icon, a submissions
 * TextView, and the root ConstraintLayout itself. inflate creates the view tree and calls bind;
 * bind finds the two child views by ID and throws a NullPointerException naming the first one that
 * is missing. The root is exposed twice, as getRoot() and as componentEnded.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewCompetitionBottomEndedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView competitionPlayIcon;

  @NonNull
  public final TextView competitionSubmissions;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout componentEnded;

  private ViewCompetitionBottomEndedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView competitionPlayIcon, @NonNull TextView competitionSubmissions,
      @NonNull ConstraintLayout componentEnded) {
    this.rootView = rootView;
    this.competitionPlayIcon = competitionPlayIcon;
    this.competitionSubmissions = competitionSubmissions;
    this.componentEnded = componentEnded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompetitionBottomEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompetitionBottomEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the new root and not the parent, then attaches it by
    // hand when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_competition_bottom_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompetitionBottomEndedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing ID.
    missingId: {
      id = R.id.competition_play_icon;
      ImageView competitionPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (competitionPlayIcon == null) {
        break missingId;
      }

      id = R.id.competition_submissions;
      TextView competitionSubmissions = ViewBindings.findChildViewById(rootView, id);
      if (competitionSubmissions == null) {
        break missingId;
      }

      // The root is not looked up by ID, because it is the view bind was given; the cast throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout componentEnded = (ConstraintLayout) rootView;

      // The root is passed as both rootView and componentEnded.
      return new ViewCompetitionBottomEndedBinding(componentEnded, competitionPlayIcon,
          competitionSubmissions, componentEnded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
