/*
 * Binds the bottom_sheet_layout view tree, a LinearLayout with five buttons for copying a link,
 * three named share targets and more sharing options. Either inflate overload produces the tree
 * and routes it through bind. bind checks the five ids one after another and builds the object
 * only once all have been found. The caller then reads the buttons as public final fields and
 * attaches the root from getRoot.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  /**
   * Root of the sheet; getRoot returns exactly this LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyLink;

  @NonNull
  public final Button instagramShare;

  @NonNull
  public final Button moreSharingOptions;

  @NonNull
  public final Button tikTokShare;

  @NonNull
  public final Button whatsappShare;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button copyLink,
      @NonNull Button instagramShare, @NonNull Button moreSharingOptions,
      @NonNull Button tikTokShare, @NonNull Button whatsappShare) {
    this.rootView = rootView;
    this.copyLink = copyLink;
    this.instagramShare = instagramShare;
    this.moreSharingOptions = moreSharingOptions;
    this.tikTokShare = tikTokShare;
    this.whatsappShare = whatsappShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no container
    // layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root, which bind requires; attaching
    // is handled explicitly so both paths bind the same object.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so callers passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.copyLink;
      // The lookup searches below rootView, and the result is cast to Button on assignment; a
      // MaterialButton also fits, while a non-Button view throws ClassCastException.
      Button copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.instagramShare;
      Button instagramShare = ViewBindings.findChildViewById(rootView, id);
      if (instagramShare == null) {
        break missingId;
      }

      id = R.id.moreSharingOptions;
      Button moreSharingOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreSharingOptions == null) {
        break missingId;
      }

      id = R.id.tikTokShare;
      Button tikTokShare = ViewBindings.findChildViewById(rootView, id);
      if (tikTokShare == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      Button whatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShare == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a LinearLayout or the cast throws.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, copyLink, instagramShare,
          moreSharingOptions, tikTokShare, whatsappShare);
    }
    // Resolves the id left by the failed lookup to a readable name; e.g. a missing share row
    // produces a message ending in id/whatsappShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
