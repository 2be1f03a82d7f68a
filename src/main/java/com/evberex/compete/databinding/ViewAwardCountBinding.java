/*
 * View binding for one icon-and-count cell. It is inflated on its own or bound by
 * View3AwardsCountBinding for each of that row's three includes. getRoot narrows the root to
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

/**
 * Binds view_award_count: one award icon and its count, both required.
 */
public final class ViewAwardCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardCount;

  @NonNull
  public final ImageView awardIcon;

  private ViewAwardCountBinding(@NonNull LinearLayout rootView, @NonNull TextView awardCount,
      @NonNull ImageView awardIcon) {
    this.rootView = rootView;
    this.awardCount = awardCount;
    this.awardIcon = awardIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAwardCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAwardCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root. The root is added to parent below only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_award_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAwardCountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // awardCount is checked before awardIcon, so it is the one named when both are missing.
      id = R.id.awardCount;
      TextView awardCount = ViewBindings.findChildViewById(rootView, id);
      if (awardCount == null) {
        break missingId;
      }

      id = R.id.awardIcon;
      ImageView awardIcon = ViewBindings.findChildViewById(rootView, id);
      if (awardIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewAwardCountBinding((LinearLayout) rootView, awardCount, awardIcon);
    }
    // id holds the lookup that failed; getResourceName turns it into a name such as
    // com.evberex.compete:id/awardIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
