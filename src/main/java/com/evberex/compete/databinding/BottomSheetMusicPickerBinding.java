/*
 * Binds the bottom_sheet_music_picker layout, whose root is a NestedScrollView holding a header, a
 * title row, an exit button, a selection image, a RecyclerView of choices and a bottom spacer.
 * Inflation always ends in bind, which looks up six children by id in declaration order and stops
 * at the first missing one. The seventh field, musicPickerContainer, is not looked up at all: it
 * is the root itself, so it and getRoot always return the same object. Callers may use either
 * reference interchangeably.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetMusicPickerBinding implements ViewBinding {
  /**
   * The NestedScrollView root, shared with musicPickerContainer.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final MaterialButton btnExitMusicPicker;

  /**
   * Named as a button but typed ImageView; the lookup accepts any ImageView with this id.
   */
  @NonNull
  public final ImageView btnMusicSelection;

  @NonNull
  public final LinearLayout llMusicDialogTitle;

  /**
   * Same instance as rootView, assigned from the cast in bind rather than found by id.
   */
  @NonNull
  public final NestedScrollView musicPickerContainer;

  @NonNull
  public final ConstraintLayout musicPickerHeader;

  @NonNull
  public final RecyclerView rvMusicSelection;

  private BottomSheetMusicPickerBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomSpacer, @NonNull MaterialButton btnExitMusicPicker,
      @NonNull ImageView btnMusicSelection, @NonNull LinearLayout llMusicDialogTitle,
      @NonNull NestedScrollView musicPickerContainer,
      @NonNull ConstraintLayout musicPickerHeader, @NonNull RecyclerView rvMusicSelection) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnExitMusicPicker = btnExitMusicPicker;
    this.btnMusicSelection = btnMusicSelection;
    this.llMusicDialogTitle = llMusicDialogTitle;
    this.musicPickerContainer = musicPickerContainer;
    this.musicPickerHeader = musicPickerHeader;
    this.rvMusicSelection = rvMusicSelection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMusicPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMusicPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the NestedScrollView, which bind casts twice.
    View root = inflater.inflate(R.layout.bottom_sheet_music_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMusicPickerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnExitMusicPicker;
      MaterialButton btnExitMusicPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnExitMusicPicker == null) {
        break missingId;
      }

      id = R.id.btnMusicSelection;
      ImageView btnMusicSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicSelection == null) {
        break missingId;
      }

      id = R.id.llMusicDialogTitle;
      LinearLayout llMusicDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMusicDialogTitle == null) {
        break missingId;
      }

      // The container id sits on the root view, and findChildViewById only searches below
      // rootView, so the root is taken directly; a root that is not a NestedScrollView throws
      // ClassCastException here, before the remaining lookups.
      NestedScrollView musicPickerContainer = (NestedScrollView) rootView;

      id = R.id.musicPickerHeader;
      ConstraintLayout musicPickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (musicPickerHeader == null) {
        break missingId;
      }

      id = R.id.rvMusicSelection;
      // Cast to RecyclerView on assignment, so a list of another type with this id throws
      // ClassCastException instead of breaking out.
      RecyclerView rvMusicSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicSelection == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is passed both as rootView and as
      // musicPickerContainer.
      return new BottomSheetMusicPickerBinding((NestedScrollView) rootView, bottomSpacer,
          btnExitMusicPicker, btnMusicSelection, llMusicDialogTitle, musicPickerContainer,
          musicPickerHeader, rvMusicSelection);
    }
    // Only ids from the six lookups can reach here, never the container's, since its step cannot
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
