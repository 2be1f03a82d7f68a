/*
 * Binds the view_user_price layout, a ConstraintLayout with a guideline, a RoundedImageView from
 * the app's model package and two TextViews, to final fields. inflate creates the tree and
 * delegates to bind. bind finds each id under the root and builds the holder only if all four are
 * present, otherwise it throws NullPointerException naming the first missing id.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.evberex.compete.model.RoundedImageView;

public final class ViewUserPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline12;

  /**
   * findChildViewById returns a generic type that is assigned to RoundedImageView in bind. A view
   * with this id but of another class therefore throws ClassCastException there instead of being
   * stored.
   */
  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsername;

  private ViewUserPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline12,
      @NonNull RoundedImageView ivUserIcon, @NonNull TextView tvPrice, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.guideline12 = guideline12;
    this.ivUserIcon = ivUserIcon;
    this.tvPrice = tvPrice;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. addView does so only when asked, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_user_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPriceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups go guideline12, ivUserIcon, tvPrice, then tvUsername. If tvPrice and tvUsername are
    // both missing, only tvPrice is reported.
    missingId: {
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
      return new ViewUserPriceBinding((ConstraintLayout) rootView, guideline12, ivUserIcon, tvPrice,
          tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
