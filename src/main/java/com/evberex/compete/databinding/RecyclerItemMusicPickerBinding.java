/*
 * Binds recycler_item_music_picker: a ConstraintLayout root with two RoundedImageView images, a
 * plain no-music view, a nested ConstraintLayout container and a title. inflate creates the tree
 * and delegates to bind. bind resolves five children in declaration order and builds the holder
 * only if each is found. A null lookup breaks out of the labeled block, and the resulting
 * exception names the missing id.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.evberex.compete.model.RoundedImageView;

public final class RecyclerItemMusicPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivMusicSelected;

  @NonNull
  public final RoundedImageView ivPlayIndicator;

  /**
   * Plain View type: any view class is accepted under noMusicIcon.
   */
  @NonNull
  public final View noMusicIcon;

  /**
   * A nested ConstraintLayout found like any other child; it is a separate view from the root even
   * though they share a type.
   */
  @NonNull
  public final ConstraintLayout playIndicatorContainer;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemMusicPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivMusicSelected, @NonNull RoundedImageView ivPlayIndicator,
      @NonNull View noMusicIcon, @NonNull ConstraintLayout playIndicatorContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMusicSelected = ivMusicSelected;
    this.ivPlayIndicator = ivPlayIndicator;
    this.noMusicIcon = noMusicIcon;
    this.playIndicatorContainer = playIndicatorContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMusicPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMusicPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attaching follows only for a
    // true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_music_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMusicPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMusicSelected;
      // The view under this id must be RoundedImageView or a subclass; a plain ImageView here
      // raises ClassCastException at this assignment rather than the missing-id message.
      RoundedImageView ivMusicSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicSelected == null) {
        break missingId;
      }

      id = R.id.ivPlayIndicator;
      RoundedImageView ivPlayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIndicator == null) {
        break missingId;
      }

      id = R.id.noMusicIcon;
      View noMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (noMusicIcon == null) {
        break missingId;
      }

      id = R.id.playIndicatorContainer;
      ConstraintLayout playIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (playIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerItemMusicPickerBinding((ConstraintLayout) rootView, ivMusicSelected,
          ivPlayIndicator, noMusicIcon, playIndicatorContainer, tvTitle);
    }
    // Reports the one id whose lookup returned null, by full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
