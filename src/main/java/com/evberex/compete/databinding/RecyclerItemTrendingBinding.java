/*
 * Binds recycler_item_trending, a CardView root holding a background ImageView and two TextViews,
 * to typed fields. inflate creates the tree, optionally attaches it, and always ends in bind. bind
 * casts the root to get the card, then finds the background image, the subtitle and the title in
 * that order. It throws on the first one it cannot find, so a binding exists only when every view
 * is present.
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

/**
 * A view binding class for the view: recycler_item_trending.xml
 */
public final class RecyclerItemTrendingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, under the layout's name; it is the same object as rootView.
   */
  @NonNull
  public final CardView cardViewTrending;

  @NonNull
  public final ImageView trendingBackgroundImage;

  @NonNull
  public final TextView trendingSubtitle;

  @NonNull
  public final TextView trendingTitle;

  private RecyclerItemTrendingBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewTrending, @NonNull ImageView trendingBackgroundImage,
      @NonNull TextView trendingSubtitle, @NonNull TextView trendingTitle) {
    this.rootView = rootView;
    this.cardViewTrending = cardViewTrending;
    this.trendingBackgroundImage = trendingBackgroundImage;
    this.trendingSubtitle = trendingSubtitle;
    this.trendingTitle = trendingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the explicit addView needs a non-null parent
    // when attaching.
    View root = inflater.inflate(R.layout.recycler_item_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTrendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type is reported as ClassCastException
      // even when children are also missing.
      CardView cardViewTrending = (CardView) rootView;

      // From here on each lookup first records its ID, so a break leaves id naming the view that
      // failed.
      id = R.id.trending_background_image;
      ImageView trendingBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (trendingBackgroundImage == null) {
        break missingId;
      }

      id = R.id.trending_subtitle;
      TextView trendingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trendingSubtitle == null) {
        break missingId;
      }

      // If the image and subtitle were found but this lookup fails, id is R.id.trending_title when
      // the code reaches the error path.
      id = R.id.trending_title;
      TextView trendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (trendingTitle == null) {
        break missingId;
      }

      return new RecyclerItemTrendingBinding((CardView) rootView, cardViewTrending,
          trendingBackgroundImage, trendingSubtitle, trendingTitle);
    }
    // Converts the failing ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
