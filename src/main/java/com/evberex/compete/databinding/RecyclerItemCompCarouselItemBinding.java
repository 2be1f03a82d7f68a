/*
 * Binds the carousel item layout, a CardView root with a background image and two text views, to
 * typed fields. inflate builds the tree and passes the root to bind, which casts the root and then
 * looks up the three children in a fixed order. The first child found missing stops the search and
 * is named in the thrown error. cvCarouselComp and the private root are the same CardView.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class RecyclerItemCompCarouselItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCarouselComp;

  @NonNull
  public final ImageView ivCarouselCompetitionBackground;

  @NonNull
  public final TextView tvCarouselCompetitionDetailSubtitle;

  @NonNull
  public final TextView tvCarouselCompetitionDetailTitle;

  /**
   * Private, so only bind creates instances, and every field is then non-null.
   */
  private RecyclerItemCompCarouselItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvCarouselComp, @NonNull ImageView ivCarouselCompetitionBackground,
      @NonNull TextView tvCarouselCompetitionDetailSubtitle,
      @NonNull TextView tvCarouselCompetitionDetailTitle) {
    this.rootView = rootView;
    this.cvCarouselComp = cvCarouselComp;
    this.ivCarouselCompetitionBackground = ivCarouselCompetitionBackground;
    this.tvCarouselCompetitionDetailSubtitle = tvCarouselCompetitionDetailSubtitle;
    this.tvCarouselCompetitionDetailTitle = tvCarouselCompetitionDetailTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCompCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCompCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the returned view is the CardView root that
    // bind casts.
    View root = inflater.inflate(R.layout.recycler_item_comp_carousel_item, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCompCarouselItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before id is first assigned, so a non-CardView root throws
      // ClassCastException, not the missing-view error.
      CardView cvCarouselComp = (CardView) rootView;

      id = R.id.iv_carousel_competition_background;
      // Each lookup searches the root's children and casts the result at the assignment, so a view
      // with the right id but the wrong class throws ClassCastException.
      ImageView ivCarouselCompetitionBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselCompetitionBackground == null) {
        break missingId;
      }

      // This lookup runs only after the background image was found, so an error here means the
      // image exists and the subtitle does not.
      id = R.id.tv_carousel_competition_detail_subtitle;
      TextView tvCarouselCompetitionDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselCompetitionDetailSubtitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all three children exist.
      id = R.id.tv_carousel_competition_detail_title;
      TextView tvCarouselCompetitionDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselCompetitionDetailTitle == null) {
        break missingId;
      }

      return new RecyclerItemCompCarouselItemBinding((CardView) rootView, cvCarouselComp,
          ivCarouselCompetitionBackground, tvCarouselCompetitionDetailSubtitle,
          tvCarouselCompetitionDetailTitle);
    }
    // id holds the first id that failed. For example, if both the subtitle and the title are
    // absent, the subtitle's name is reported and the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
