/*
 * Binds the bottom_sheet_save_delete_video layout, a LinearLayout offering delete, save and cancel
 * as TextViews. The inflate overloads build the layout and always delegate to bind. bind looks up
 * the three ids in a fixed order, delete first, and throws on the first missing one. Only a
 * complete set of views produces a binding, so callers can use every field without null checks.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class BottomSheetSaveDeleteVideoBinding implements ViewBinding {
  /**
   * LinearLayout root that getRoot hands back for display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomSheetDelete;

  @NonNull
  public final TextView tvBottomSheetSave;

  @NonNull
  public final TextView tvBtnCancel;

  private BottomSheetSaveDeleteVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomSheetDelete, @NonNull TextView tvBottomSheetSave,
      @NonNull TextView tvBtnCancel) {
    this.rootView = rootView;
    this.tvBottomSheetDelete = tvBottomSheetDelete;
    this.tvBottomSheetSave = tvBottomSheetSave;
    this.tvBtnCancel = tvBtnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSaveDeleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSaveDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the return value is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.bottom_sheet_save_delete_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSaveDeleteVideoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.tvBottomSheetDelete;
      TextView tvBottomSheetDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetDelete == null) {
        break missingId;
      }

      // A missing save text is reported only if delete was found, because the checks run in order
      // and stop at the first failure.
      id = R.id.tvBottomSheetSave;
      TextView tvBottomSheetSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetSave == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      // Resolved within this root only, so the cancel id shared with other sheets does not clash.
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      // All three texts exist; the cast throws ClassCastException for any other root type.
      return new BottomSheetSaveDeleteVideoBinding((LinearLayout) rootView, tvBottomSheetDelete,
          tvBottomSheetSave, tvBtnCancel);
    }
    // The id left from the failed lookup becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
