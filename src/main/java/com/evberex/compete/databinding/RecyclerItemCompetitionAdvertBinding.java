/*
 * Binds the competition advert item layout, a CardView root with a background image and a
 * constraint guideline, to typed fields. inflate builds the tree and hands its root to bind. bind
 * casts the root, then looks up the image and the guideline in that order, and throws naming the
 * first one not found. cardViewCompetionAdvert refers to the same CardView as the root.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class RecyclerItemCompetitionAdvertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewCompetionAdvert;

  @NonNull
  public final ImageView competitionAdvertBackgroundImage;

  @NonNull
  public final Guideline guideline;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private RecyclerItemCompetitionAdvertBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewCompetionAdvert,
      @NonNull ImageView competitionAdvertBackgroundImage, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.cardViewCompetionAdvert = cardViewCompetionAdvert;
    this.competitionAdvertBackgroundImage = competitionAdvertBackgroundImage;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCompetitionAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCompetitionAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the CardView root comes back rather than the parent, with the parent's
    // layout params still applied.
    View root = inflater.inflate(R.layout.recycler_item_competition_advert, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCompetitionAdvertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Because this cast runs before id is set, a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView cardViewCompetionAdvert = (CardView) rootView;

      id = R.id.competition_advert_background_image;
      // The result is cast to ImageView at this assignment; a different class under this id throws
      // ClassCastException.
      ImageView competitionAdvertBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionAdvertBackgroundImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The guideline is looked up like any other child, so the layout must contain a view with
      // this id of class Guideline.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so every field passed in is non-null.
      return new RecyclerItemCompetitionAdvertBinding((CardView) rootView, cardViewCompetionAdvert,
          competitionAdvertBackgroundImage, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has the image but not the guideline leaves id at R.id.guideline,
    // and the message ends in that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
