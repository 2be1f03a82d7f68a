/*
 * Binds the activity_settings layout to a header and an about text, a back button, a logout button
 * and a RecyclerView, all under a ConstraintLayout root. inflate always inflates detached,
 * attaches afterwards when asked, then passes the new root to bind. bind looks up the five
 * children in declaration order and either builds the binding or throws naming the first missing
 * id.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutTextview;

  @NonNull
  public final FloatingActionButton btnSettingsBack;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final RecyclerView recyclerviewSettings;

  @NonNull
  public final TextView tvSettingsHeader;

  /**
   * Private, so only bind calls it, and only after each argument has been checked for null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutTextview, @NonNull FloatingActionButton btnSettingsBack,
      @NonNull MaterialButton logoutButton, @NonNull RecyclerView recyclerviewSettings,
      @NonNull TextView tvSettingsHeader) {
    this.rootView = rootView;
    this.aboutTextview = aboutTextview;
    this.btnSettingsBack = btnSettingsBack;
    this.logoutButton = logoutButton;
    this.recyclerviewSettings = recyclerviewSettings;
    this.tvSettingsHeader = tvSettingsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of the parent, which
    // bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return, so the lines after this block run only with
    // id set to the missing view's id.
    missingId: {
      id = R.id.about_textview;
      TextView aboutTextview = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextview == null) {
        break missingId;
      }

      id = R.id.btnSettingsBack;
      // If the layout declares a class other than FloatingActionButton under this id, the
      // assignment throws ClassCastException instead of the missing-view error; the same holds for
      // MaterialButton below.
      FloatingActionButton btnSettingsBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsBack == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.recyclerviewSettings;
      RecyclerView recyclerviewSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSettings == null) {
        break missingId;
      }

      id = R.id.tvSettingsHeader;
      TextView tvSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsHeader == null) {
        break missingId;
      }

      // The root cast happens last, after every child has been found.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, aboutTextview,
          btnSettingsBack, logoutButton, recyclerviewSettings, tvSettingsHeader);
    }
    // Example: with only recyclerviewSettings missing, three lookups pass, the fourth breaks out,
    // this name ends with that id, and tvSettingsHeader is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
