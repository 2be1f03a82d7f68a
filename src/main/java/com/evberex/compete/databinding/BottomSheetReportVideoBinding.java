/*
 * Binds the bottom_sheet_report_video layout, a LinearLayout with a report text and a cancel text,
 * both used as plain TextViews. Both inflate overloads end in bind. bind finds the two views in
 * order and returns a binding holding both, or throws on the first one missing. The binding keeps
 * final references only and does no work after construction.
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

public final class BottomSheetReportVideoBinding implements ViewBinding {
  /**
   * LinearLayout root of the sheet, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomSheetReport;

  @NonNull
  public final TextView tvBtnCancel;

  private BottomSheetReportVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomSheetReport, @NonNull TextView tvBtnCancel) {
    this.rootView = rootView;
    this.tvBottomSheetReport = tvBottomSheetReport;
    this.tvBtnCancel = tvBtnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent, so the
    // cast in bind holds.
    View root = inflater.inflate(R.layout.bottom_sheet_report_video, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportVideoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.tvBottomSheetReport;
      TextView tvBottomSheetReport = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetReport == null) {
        break missingId;
      }

      // The id tvBtnCancel also appears in other sheets; the lookup searches only below this
      // rootView, so it cannot pick up another sheet's view.
      id = R.id.tvBtnCancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      // Both texts were found; the root must be a LinearLayout or the cast throws.
      return new BottomSheetReportVideoBinding((LinearLayout) rootView, tvBottomSheetReport,
          tvBtnCancel);
    }
    // Produces a package:id/entry name, e.g. ending in id/tvBtnCancel when the cancel text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
