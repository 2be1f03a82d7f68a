/*
 * Binds the view_rank layout, whose ConstraintLayout root holds a nested ConstraintLayout, a
 * ConstraintLayout Group, three ImageViews and two TextViews. inflate creates the layout and
 * passes its root to bind, which checks all seven children by id in a fixed order. Through the
 * Group, a caller can change the visibility of every view it references with one call.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clIconRank;

  /**
   * A Group draws nothing itself; its visibility applies to the views it references in the layout
   * XML.
   */
  @NonNull
  public final Group gRank;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final ImageView ivRankLeftIcon;

  @NonNull
  public final ImageView ivRankRightIcon;

  @NonNull
  public final TextView tvRankDescription;

  @NonNull
  public final TextView tvRankNumber;

  /**
   * Called only by bind after all seven lookups succeed, so every field is non-null.
   */
  private ViewRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIconRank, @NonNull Group gRank, @NonNull ImageView ivRankIcon,
      @NonNull ImageView ivRankLeftIcon, @NonNull ImageView ivRankRightIcon,
      @NonNull TextView tvRankDescription, @NonNull TextView tvRankNumber) {
    this.rootView = rootView;
    this.clIconRank = clIconRank;
    this.gRank = gRank;
    this.ivRankIcon = ivRankIcon;
    this.ivRankLeftIcon = ivRankLeftIcon;
    this.ivRankRightIcon = ivRankRightIcon;
    this.tvRankDescription = tvRankDescription;
    this.tvRankNumber = tvRankNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only resolves layout params; attaching follows and requires a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.view_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order, clIconRank through tvRankNumber; id keeps the one in
    // progress, so with gRank and tvRankNumber both absent the message names gRank.
    missingId: {
      id = R.id.clIconRank;
      ConstraintLayout clIconRank = ViewBindings.findChildViewById(rootView, id);
      if (clIconRank == null) {
        break missingId;
      }

      id = R.id.gRank;
      Group gRank = ViewBindings.findChildViewById(rootView, id);
      if (gRank == null) {
        break missingId;
      }

      id = R.id.ivRankIcon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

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

      id = R.id.tvRankDescription;
      TextView tvRankDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDescription == null) {
        break missingId;
      }

      id = R.id.tvRankNumber;
      TextView tvRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNumber == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewRankBinding((ConstraintLayout) rootView, clIconRank, gRank, ivRankIcon,
          ivRankLeftIcon, ivRankRightIcon, tvRankDescription, tvRankNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
