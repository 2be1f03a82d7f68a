/*
 * Holds typed references to the view_competition_detail_status layout: a status icon and text, a
 * time icon and text, and a pull handle. inflate builds the tree and calls bind, while
 * ViewCompetitionDetailBottomBinding.bind calls bind directly on its included status section and
 * keeps the result in its competitionDetailStatus field. bind looks up the five views in a fixed
 * order and throws a NullPointerException naming the first missing ID. The root must be a
 * ConstraintLayout because bind casts it without a check.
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

public final class ViewCompetitionDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Status and time each pair an ImageView with a TextView, so a caller can set the icon and the
   * text apart from each other.
   */
  @NonNull
  public final ImageView competitionStatusImageView;

  @NonNull
  public final TextView competitionStatusTextView;

  @NonNull
  public final ImageView competitionTimeImageView;

  @NonNull
  public final TextView competitionTimeTextView;

  /**
   * Typed only as View, so any view class with this ID passes the lookup without a cast failure.
   */
  @NonNull
  public final View sectionPullHandleImageView;

  private ViewCompetitionDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView competitionStatusImageView,
      @NonNull TextView competitionStatusTextView,
      @NonNull ImageView competitionTimeImageView,
      @NonNull TextView competitionTimeTextView, @NonNull View sectionPullHandleImageView) {
    this.rootView = rootView;
    this.competitionStatusImageView = competitionStatusImageView;
    this.competitionStatusTextView = competitionStatusTextView;
    this.competitionTimeImageView = competitionTimeImageView;
    this.competitionTimeTextView = competitionTimeTextView;
    this.sectionPullHandleImageView = sectionPullHandleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompetitionDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompetitionDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the inflated root, then attaches it by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_competition_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompetitionDetailStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing ID.
    missingId: {
      id = R.id.competitionStatusImageView;
      ImageView competitionStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatusImageView == null) {
        break missingId;
      }

      id = R.id.competitionStatusTextView;
      TextView competitionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatusTextView == null) {
        break missingId;
      }

      id = R.id.competitionTimeImageView;
      ImageView competitionTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (competitionTimeImageView == null) {
        break missingId;
      }

      id = R.id.competitionTimeTextView;
      TextView competitionTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (competitionTimeTextView == null) {
        break missingId;
      }

      id = R.id.sectionPullHandleImageView;
      // Found last, so when several views are missing, the error names an earlier one instead.
      View sectionPullHandleImageView = ViewBindings.findChildViewById(rootView, id);
      if (sectionPullHandleImageView == null) {
        break missingId;
      }

      // The unchecked cast requires the root element, whether inflated here or included elsewhere,
      // to be a ConstraintLayout.
      return new ViewCompetitionDetailStatusBinding((ConstraintLayout) rootView,
          competitionStatusImageView, competitionStatusTextView, competitionTimeImageView,
          competitionTimeTextView, sectionPullHandleImageView);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
