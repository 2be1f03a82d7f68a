/*
 * Binds fragment_dialog_vote_action to a button, two text views, a linear layout and an included
 * vote-action view, all under a ConstraintLayout root. bind resolves the children in declaration
 * order. For the included view, it passes the found View to ViewVoteActionBinding.bind and keeps
 * only that nested binding. Any absent child ends the lookups with a NullPointerException naming
 * it, so a returned binding always has every field set.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDialogVoteActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDialog;

  /**
   * Holds the nested binding for the included layout, not the View found under
   * iv_dialog_vote_action.
   */
  @NonNull
  public final ViewVoteActionBinding ivDialogVoteAction;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView tvDialogSubTitle;

  @NonNull
  public final TextView tvDialogTitle;

  private FragmentDialogVoteActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDialog, @NonNull ViewVoteActionBinding ivDialogVoteAction,
      @NonNull LinearLayout linearLayout8, @NonNull TextView tvDialogSubTitle,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.ivDialogVoteAction = ivDialogVoteAction;
    this.linearLayout8 = linearLayout8;
    this.tvDialogSubTitle = tvDialogSubTitle;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogVoteActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogVoteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root; attaching is done by addView
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_vote_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogVoteActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog;
      MaterialButton btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.iv_dialog_vote_action;
      View ivDialogVoteAction = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVoteAction == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view. Its own
      // lookups happen before the remaining ids here are checked.
      ViewVoteActionBinding binding_ivDialogVoteAction = ViewVoteActionBinding.bind(ivDialogVoteAction);

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sub_title;
      TextView tvDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new FragmentDialogVoteActionBinding((ConstraintLayout) rootView, btnDialog,
          binding_ivDialogVoteAction, linearLayout8, tvDialogSubTitle, tvDialogTitle);
    }
    // id still holds the id that failed, so the message names the first missing child in lookup
    // order, for example btn_dialog if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
