/*
 * Binds one rule row, a ConstraintLayout holding an icon and a title, to typed fields.
 * ViewRulesBinding binds three included copies of this row by calling bind on each copy's
 * container.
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

public final class ViewRuleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ruleIcon;

  @NonNull
  public final TextView ruleTitle;

  private ViewRuleRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ruleIcon,
      @NonNull TextView ruleTitle) {
    this.rootView = rootView;
    this.ruleIcon = ruleIcon;
    this.ruleTitle = ruleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRuleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRuleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, and the parent only provides layout params. addView runs only
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRuleRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // rule_icon is looked up before rule_title, so if both are absent the message names rule_icon.
    // The search stays within rootView, so several copies of this row on one screen each resolve
    // to their own icon and title.
    missingId: {
      id = R.id.rule_icon;
      ImageView ruleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ruleIcon == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ViewRuleRowBinding((ConstraintLayout) rootView, ruleIcon, ruleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
