/*
 * Binds recycler_item_user, a ConstraintLayout with an arrow ImageView, a LinearLayout, a
 * RoundedImageView and three TextViews, to typed fields. inflate builds the tree without attaching
 * it, adds it to the parent only on request, then delegates to bind. bind searches for the six
 * children in a fixed order and throws NullPointerException naming the first one absent. The
 * private constructor runs only after all six are found, and the root is cast to ConstraintLayout
 * only at that point.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.evberex.compete.model.RoundedImageView;

/**
 * A view binding class for the view: recycler_item_user.xml
 */
public final class RecyclerItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llUserWithRealName;

  /**
   * The image is the app's own RoundedImageView type, so the layout element with this ID must be
   * of that class.
   */
  @NonNull
  public final RoundedImageView rivUserImage;

  @NonNull
  public final TextView tvUserRealName;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvUsername;

  private RecyclerItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llUserWithRealName, @NonNull RoundedImageView rivUserImage,
      @NonNull TextView tvUserRealName, @NonNull TextView tvUserTitle,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llUserWithRealName = llUserWithRealName;
    this.rivUserImage = rivUserImage;
    this.tvUserRealName = tvUserRealName;
    this.tvUserTitle = tvUserTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemUserBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: ivArrow, llUserWithRealName, rivUserImage, tvUserRealName,
    // tvUserTitle, tvUsername. Each sets id before searching, so when several views are missing
    // only the earliest is reported.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llUserWithRealName;
      LinearLayout llUserWithRealName = ViewBindings.findChildViewById(rootView, id);
      if (llUserWithRealName == null) {
        break missingId;
      }

      id = R.id.rivUserImage;
      // The found view is assigned to a RoundedImageView variable. A view of another class under
      // this ID therefore fails with ClassCastException rather than the missing-view error.
      RoundedImageView rivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (rivUserImage == null) {
        break missingId;
      }

      id = R.id.tvUserRealName;
      TextView tvUserRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRealName == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // For example, if the first five lookups succeed and this one fails, id is R.id.tvUsername
      // at the break.
      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout is reported only when
      // no child is missing.
      return new RecyclerItemUserBinding((ConstraintLayout) rootView, ivArrow, llUserWithRealName,
          rivUserImage, tvUserRealName, tvUserTitle, tvUsername);
    }
    // The message carries the resource name of the failing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
