/*
 * Binds the view_rank_medium layout, two ImageViews and two TextViews under a ConstraintLayout
 * root. Its fields drop the iv and tv prefixes used by ViewRankBinding, so the two rank bindings
 * do not share field names. inflate goes through bind, which resolves each child by id and builds
 * the instance only if all four exist.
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

public final class ViewRankMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rankLeftIcon;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final ImageView rankRightIcon;

  @NonNull
  public final TextView rankTitle;

  /**
   * Private and reached only from bind, so all four view fields are non-null.
   */
  private ViewRankMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rankLeftIcon, @NonNull TextView rankNumber,
      @NonNull ImageView rankRightIcon, @NonNull TextView rankTitle) {
    this.rootView = rootView;
    this.rankLeftIcon = rankLeftIcon;
    this.rankNumber = rankNumber;
    this.rankRightIcon = rankRightIcon;
    this.rankTitle = rankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent affects only layout params, and attachToParent true needs it
    // to be non-null.
    View root = inflater.inflate(R.layout.view_rank_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankMediumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go left icon, number, right icon, title; the first one missing in that order is the
    // one named by the exception.
    missingId: {
      id = R.id.rankLeftIcon;
      ImageView rankLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankLeftIcon == null) {
        break missingId;
      }

      id = R.id.rankNumber;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.rankRightIcon;
      ImageView rankRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankRightIcon == null) {
        break missingId;
      }

      id = R.id.rankTitle;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout for this cast to succeed.
      return new ViewRankMediumBinding((ConstraintLayout) rootView, rankLeftIcon, rankNumber,
          rankRightIcon, rankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
