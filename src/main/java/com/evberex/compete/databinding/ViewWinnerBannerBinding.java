/*
 * Binds the winner-banner layout, a ConstraintLayout root with left and right rank icons and a
 * rank text view. inflate creates the layout unattached, optionally adds it to the parent, and
 * calls bind. bind finds the three children in order and fails on the first one that is absent.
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

public final class ViewWinnerBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRankLeftIcon;

  @NonNull
  public final ImageView ivRankRightIcon;

  @NonNull
  public final TextView tvRank;

  private ViewWinnerBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRankLeftIcon, @NonNull ImageView ivRankRightIcon,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivRankLeftIcon = ivRankLeftIcon;
    this.ivRankRightIcon = ivRankRightIcon;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWinnerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWinnerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind needs; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_winner_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWinnerBannerBinding bind(@NonNull View rootView) {
    // Keeps the last attempted ID; if both icons are found but tvRank is not, the block exits with
    // id equal to R.id.tvRank and that name is reported.
    int id;
    missingId: {
      id = R.id.ivRankLeftIcon;
      ImageView ivRankLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRankRightIcon;
      ImageView ivRankRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankRightIcon == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewWinnerBannerBinding((ConstraintLayout) rootView, ivRankLeftIcon,
          ivRankRightIcon, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
