/*
 * Binds the view_competition_small layout to typed fields: a ConstraintLayout root holding a card,
 * two images, a LinearLayout and a title and subtitle pair. Both inflate overloads end in bind.
 * bind looks up all six children by id in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. Otherwise it passes the children to the private constructor.
 * No nested bindings are involved, so every field is a plain view reference.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewCompetitionSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewCompete;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCompetitionImage;

  @NonNull
  public final LinearLayout llCompetitionTitleAndSubtitle;

  @NonNull
  public final TextView tvCompetitionSubTitle;

  @NonNull
  public final TextView tvCompetitionTitle;

  /**
   * Only bind calls this, and only after each view passed in has been found.
   */
  private ViewCompetitionSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewCompete, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCompetitionImage,
      @NonNull LinearLayout llCompetitionTitleAndSubtitle, @NonNull TextView tvCompetitionSubTitle,
      @NonNull TextView tvCompetitionTitle) {
    this.rootView = rootView;
    this.cardViewCompete = cardViewCompete;
    this.ivArrow = ivArrow;
    this.ivCompetitionImage = ivCompetitionImage;
    this.llCompetitionTitleAndSubtitle = llCompetitionTitleAndSubtitle;
    this.tvCompetitionSubTitle = tvCompetitionSubTitle;
    this.tvCompetitionTitle = tvCompetitionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompetitionSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root and adds nothing to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompetitionSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so inflate returns the new root rather than the parent.
    // Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_competition_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompetitionSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.card_view_compete;
      // The declared type drives an unchecked cast of the lookup result. A view with this id that
      // is not a CardView fails with ClassCastException, not with the missing-view error.
      CardView cardViewCompete = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCompete == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_competition_image;
      ImageView ivCompetitionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitionImage == null) {
        break missingId;
      }

      id = R.id.llCompetitionTitleAndSubtitle;
      LinearLayout llCompetitionTitleAndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llCompetitionTitleAndSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_competition_sub_title;
      TextView tvCompetitionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_competition_title;
      TextView tvCompetitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root comes last, so all six children are checked before a
      // root of another type is detected.
      return new ViewCompetitionSmallBinding((ConstraintLayout) rootView, cardViewCompete, ivArrow,
          ivCompetitionImage, llCompetitionTitleAndSubtitle, tvCompetitionSubTitle,
          tvCompetitionTitle);
    }
    // If, say, tv_competition_title is absent, id still holds R.id.tv_competition_title and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
