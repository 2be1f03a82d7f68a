/*
 * Binds the competition-carousel item layout, a ConstraintLayout root holding one
 * horizontal-or-other RecyclerView, to typed fields. inflate creates the tree and hands its root
 * to bind, which performs the single child lookup. Any failure surfaces as an exception from bind,
 * so a returned binding always holds both views.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class RecyclerItemCompCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewCompetitionCarousel;

  /**
   * Private, so each instance has passed through bind's lookup.
   */
  private RecyclerItemCompCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewCompetitionCarousel) {
    this.rootView = rootView;
    this.recyclerviewCompetitionCarousel = recyclerviewCompetitionCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCompCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCompCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, with the parent's layout params
    // applied when a parent is given.
    View root = inflater.inflate(R.layout.recycler_item_comp_carousel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCompCarouselBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerview_competition_carousel;
      // The search skips the root and looks only at its children; the cast to RecyclerView happens
      // at this assignment.
      RecyclerView recyclerviewCompetitionCarousel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCompetitionCarousel == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException at this cast.
      return new RecyclerItemCompCarouselBinding((ConstraintLayout) rootView,
          recyclerviewCompetitionCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of recyclerview_competition_carousel, for example
    // package:id/recyclerview_competition_carousel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
