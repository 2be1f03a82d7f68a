/*
 * Binds recycler_item_login_interests: a ConstraintLayout root containing a RelativeLayout
 * background, an image and a text label. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the three children in a fixed order, returns a holder with final
 * references when all are present, and otherwise throws naming the first absent id.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class RecyclerItemLoginInterestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a RelativeLayout so callers can use its layout API; the view under
   * interests_background_relativelayout must be that class or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout interestsBackgroundRelativelayout;

  @NonNull
  public final ImageView interestsImageview;

  @NonNull
  public final TextView interestsTextview;

  private RecyclerItemLoginInterestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout interestsBackgroundRelativelayout,
      @NonNull ImageView interestsImageview, @NonNull TextView interestsTextview) {
    this.rootView = rootView;
    this.interestsBackgroundRelativelayout = interestsBackgroundRelativelayout;
    this.interestsImageview = interestsImageview;
    this.interestsTextview = interestsTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLoginInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLoginInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView runs separately when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_login_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLoginInterestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.interests_background_relativelayout;
      RelativeLayout interestsBackgroundRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (interestsBackgroundRelativelayout == null) {
        break missingId;
      }

      id = R.id.interests_imageview;
      ImageView interestsImageview = ViewBindings.findChildViewById(rootView, id);
      if (interestsImageview == null) {
        break missingId;
      }

      id = R.id.interests_textview;
      TextView interestsTextview = ViewBindings.findChildViewById(rootView, id);
      if (interestsTextview == null) {
        break missingId;
      }

      // Reached only when all three lookups passed; if interests_imageview is absent, the break
      // skips this line, the message names interests_imageview, and interests_textview is never
      // looked up.
      return new RecyclerItemLoginInterestsBinding((ConstraintLayout) rootView,
          interestsBackgroundRelativelayout, interestsImageview, interestsTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
