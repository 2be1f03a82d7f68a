/*
 * Binds the view_profile_toolbar layout: a RoundedImageView and a TextView inside a LinearLayout
 * root. inflate creates the layout and hands the root to bind, which resolves both children by id
 * before constructing the binding. Callers fill the image and the text through the two public
 * fields.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.evberex.compete.model.RoundedImageView;

public final class ViewProfileToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RoundedImageView, so the view with this id in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final RoundedImageView rivProfileToolBarUserImage;

  @NonNull
  public final TextView tvProfileToolBarUsername;

  /**
   * Only bind constructs this, so both views are known to exist.
   */
  private ViewProfileToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivProfileToolBarUserImage,
      @NonNull TextView tvProfileToolBarUsername) {
    this.rootView = rootView;
    this.rivProfileToolBarUserImage = rivProfileToolBarUserImage;
    this.tvProfileToolBarUsername = tvProfileToolBarUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with the parent supplying layout params only; a true flag then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_profile_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is checked before the username text, so the exception names
    // rivProfileToolBarUserImage when both are missing.
    missingId: {
      id = R.id.rivProfileToolBarUserImage;
      RoundedImageView rivProfileToolBarUserImage = ViewBindings.findChildViewById(rootView, id);
      if (rivProfileToolBarUserImage == null) {
        break missingId;
      }

      id = R.id.tvProfileToolBarUsername;
      TextView tvProfileToolBarUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileToolBarUsername == null) {
        break missingId;
      }

      // The given root must be a LinearLayout; a ConstraintLayout root, for example, would throw
      // here.
      return new ViewProfileToolbarBinding((LinearLayout) rootView, rivProfileToolBarUserImage,
          tvProfileToolBarUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
