/*
 * Wraps the recycler_item_discover layout, whose root is a CardView, so callers get typed
 * references to its background image and title instead of looking them up by id. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each required child in a
 * fixed order and builds the holder only when all are present. Otherwise it throws, naming the
 * first id it could not find.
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

public final class RecyclerItemDiscoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: the layout root itself carries this name, so bind takes it from a
   * cast of the root rather than from a child lookup.
   */
  @NonNull
  public final CardView cardViewTop;

  @NonNull
  public final ImageView discoverBackgroundImage;

  @NonNull
  public final TextView discoverTitle;

  private RecyclerItemDiscoverBinding(@NonNull CardView rootView, @NonNull CardView cardViewTop,
      @NonNull ImageView discoverBackgroundImage, @NonNull TextView discoverTitle) {
    this.rootView = rootView;
    this.cardViewTop = cardViewTop;
    this.discoverBackgroundImage = discoverBackgroundImage;
    this.discoverTitle = discoverTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it; attaching is
    // left to the next step so it happens just when asked, and a true flag needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.recycler_item_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDiscoverBinding bind(@NonNull View rootView) {
    CardView cardViewTop = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.discover_background_image;
      ImageView discoverBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (discoverBackgroundImage == null) {
        break missingId;
      }

      id = R.id.discover_title;
      TextView discoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoverTitle == null) {
        break missingId;
      }

      return new RecyclerItemDiscoverBinding((CardView) rootView, cardViewTop,
          discoverBackgroundImage, discoverTitle);
    }
    // id still holds the lookup that failed, so if the image is found but discover_title is not,
    // the message names discover_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
