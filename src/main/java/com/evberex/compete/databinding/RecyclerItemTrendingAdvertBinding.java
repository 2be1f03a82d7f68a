/*
 * Binds recycler_item_trending_advert, a CardView root holding a background ImageView, to typed
 * fields. inflate builds the view, attaches it only when asked, and calls bind. bind takes the
 * card from the root itself and searches for only one child, the background image. If that image
 * is missing, it throws NullPointerException with the image's resource name.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

/**
 * A view binding class for the view: recycler_item_trending_advert.xml
 */
public final class RecyclerItemTrendingAdvertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card under the layout's name; it is the same object as rootView.
   */
  @NonNull
  public final CardView cardViewTrendingAdvert;

  @NonNull
  public final ImageView trendingAdvertBackgroundImage;

  private RecyclerItemTrendingAdvertBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewTrendingAdvert,
      @NonNull ImageView trendingAdvertBackgroundImage) {
    this.rootView = rootView;
    this.cardViewTrendingAdvert = cardViewTrendingAdvert;
    this.trendingAdvertBackgroundImage = trendingAdvertBackgroundImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTrendingAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTrendingAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.recycler_item_trending_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTrendingAdvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView throws ClassCastException before
      // the image is searched. Because this step never breaks, id is always assigned before the
      // error path can read it.
      CardView cardViewTrendingAdvert = (CardView) rootView;

      id = R.id.trending_advert_background_image;
      ImageView trendingAdvertBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (trendingAdvertBackgroundImage == null) {
        break missingId;
      }

      // This point is reached only when the image lookup returned a non-null view.
      return new RecyclerItemTrendingAdvertBinding((CardView) rootView, cardViewTrendingAdvert,
          trendingAdvertBackgroundImage);
    }
    // The only ID that can reach this path is trending_advert_background_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
