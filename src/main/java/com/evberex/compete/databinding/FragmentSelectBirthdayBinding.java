/*
 * Gives typed access to the birthday selection layout: a DatePicker, two text views, a continue
 * button and a Guideline. inflate builds R.layout.fragment_select_birthday and calls bind. bind
 * resolves the five ids in order and throws a NullPointerException naming the first absent one.
 * The root is only cast, never searched for.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSelectBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker birthdayDatepicker;

  @NonNull
  public final TextView birthdayTextview;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * A Guideline is a ConstraintLayout positioning aid, yet bind still requires it; if it is absent
   * from the tree, binding fails like any other missing view.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final TextView titleTextview3;

  private FragmentSelectBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker birthdayDatepicker, @NonNull TextView birthdayTextview,
      @NonNull MaterialButton continueButton, @NonNull Guideline guideline11,
      @NonNull TextView titleTextview3) {
    this.rootView = rootView;
    this.birthdayDatepicker = birthdayDatepicker;
    this.birthdayTextview = birthdayTextview;
    this.continueButton = continueButton;
    this.guideline11 = guideline11;
    this.titleTextview3 = titleTextview3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the layout root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_birthday, parent, false);
    // A true flag with a null parent fails here, because addView is called directly on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so a break leaves it
    // pointing at the view that could not be found.
    missingId: {
      id = R.id.birthday_datepicker;
      DatePicker birthdayDatepicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDatepicker == null) {
        break missingId;
      }

      id = R.id.birthday_textview;
      TextView birthdayTextview = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextview == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.title_textview3;
      TextView titleTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview3 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. This binding has no second field duplicating the
      // root, so getRoot is the only way to reach it.
      return new FragmentSelectBirthdayBinding((ConstraintLayout) rootView, birthdayDatepicker,
          birthdayTextview, continueButton, guideline11, titleTextview3);
    }
    // For example, a missing guideline leaves id at R.id.guideline11, and the message names it in
    // the form package:id/guideline11.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
