/*
 * Binds the recycler_item_game_clip layout, whose ConstraintLayout root holds a clip image, a
 * selection icon, four text views and a plain View used as a selected border. inflate builds the
 * tree and forwards it to bind. bind finds the seven children in declaration order and stops at
 * the first absent one. The resulting object only holds those references and does not change them
 * or the views.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class RecyclerItemGameClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameClipImage;

  @NonNull
  public final ImageView ivGameClipSelected;

  @NonNull
  public final TextView tvGameClipDate;

  @NonNull
  public final TextView tvGameClipDuration;

  @NonNull
  public final TextView tvGameClipSeparator;

  @NonNull
  public final TextView tvGameClipTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods and bind accepts any view class
   * under this id.
   */
  @NonNull
  public final View viewGameClipSelectedBorder;

  private RecyclerItemGameClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameClipImage, @NonNull ImageView ivGameClipSelected,
      @NonNull TextView tvGameClipDate, @NonNull TextView tvGameClipDuration,
      @NonNull TextView tvGameClipSeparator, @NonNull TextView tvGameClipTitle,
      @NonNull View viewGameClipSelectedBorder) {
    this.rootView = rootView;
    this.ivGameClipImage = ivGameClipImage;
    this.ivGameClipSelected = ivGameClipSelected;
    this.tvGameClipDate = tvGameClipDate;
    this.tvGameClipDuration = tvGameClipDuration;
    this.tvGameClipSeparator = tvGameClipSeparator;
    this.tvGameClipTitle = tvGameClipTitle;
    this.viewGameClipSelectedBorder = viewGameClipSelectedBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGameClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGameClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params but the inflater never attaches; addView runs only for a
    // true flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_game_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGameClipBinding bind(@NonNull View rootView) {
    // Only the id being looked up is kept, so a break reports exactly one id, the first missing in
    // this order: ivGameClipImage, ivGameClipSelected, tvGameClipDate, tvGameClipDuration,
    // tvGameClipSeparator, tvGameClipTitle, viewGameClipSelectedBorder.
    int id;
    missingId: {
      id = R.id.ivGameClipImage;
      ImageView ivGameClipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClipImage == null) {
        break missingId;
      }

      id = R.id.ivGameClipSelected;
      ImageView ivGameClipSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivGameClipSelected == null) {
        break missingId;
      }

      id = R.id.tvGameClipDate;
      // The generic lookup result is cast to the declared type at this assignment, so a view with
      // this id but of another class raises ClassCastException here, not the missing-id error.
      TextView tvGameClipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClipDate == null) {
        break missingId;
      }

      id = R.id.tvGameClipDuration;
      TextView tvGameClipDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClipDuration == null) {
        break missingId;
      }

      id = R.id.tvGameClipSeparator;
      TextView tvGameClipSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClipSeparator == null) {
        break missingId;
      }

      id = R.id.tvGameClipTitle;
      TextView tvGameClipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClipTitle == null) {
        break missingId;
      }

      id = R.id.viewGameClipSelectedBorder;
      View viewGameClipSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewGameClipSelectedBorder == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed; a non-ConstraintLayout root
      // with every child present fails at this point.
      return new RecyclerItemGameClipBinding((ConstraintLayout) rootView, ivGameClipImage,
          ivGameClipSelected, tvGameClipDate, tvGameClipDuration, tvGameClipSeparator,
          tvGameClipTitle, viewGameClipSelectedBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
