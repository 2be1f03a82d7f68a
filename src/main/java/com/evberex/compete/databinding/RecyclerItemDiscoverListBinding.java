/*
 * Binds the recycler_item_discover_list layout: a ConstraintLayout root holding a nested
 * RecyclerView and a carousel title. inflate creates the tree and hands it to bind, which resolves
 * both children and returns a holder with fixed references. A missing child ends the labeled block
 * early and produces a NullPointerException carrying that view's resource name.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class RecyclerItemDiscoverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDiscover;

  @NonNull
  public final TextView tvTrendingCarouselTitle;

  private RecyclerItemDiscoverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDiscover, @NonNull TextView tvTrendingCarouselTitle) {
    this.rootView = rootView;
    this.recyclerviewDiscover = recyclerviewDiscover;
    this.tvTrendingCarouselTitle = tvTrendingCarouselTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given, so the parent only shapes layout
    // params; attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.recycler_item_discover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDiscoverListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a break leaves the block the message names the
    // missing view: if recyclerview_discover is found but tvTrendingCarouselTitle is not, the
    // second id is reported.
    int id;
    missingId: {
      id = R.id.recyclerview_discover;
      RecyclerView recyclerviewDiscover = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDiscover == null) {
        break missingId;
      }

      id = R.id.tvTrendingCarouselTitle;
      TextView tvTrendingCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendingCarouselTitle == null) {
        break missingId;
      }

      // No named view is the root here, so the root is only cast; a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-id message.
      return new RecyclerItemDiscoverListBinding((ConstraintLayout) rootView, recyclerviewDiscover,
          tvTrendingCarouselTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
