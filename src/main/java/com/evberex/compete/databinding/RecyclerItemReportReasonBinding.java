/*
 * Wraps the recycler_item_report_reason layout, whose root is itself the only TextView. bind
 * therefore needs no child lookups: it checks the root for null and casts it. inflate builds the
 * view and hands it to bind, and a root that is already inflated can go to bind directly.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evberex.compete.R;

public final class RecyclerItemReportReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, exposed under the layout's name for the text view.
   */
  @NonNull
  public final TextView tvBottomSheetReport;

  private RecyclerItemReportReasonBinding(@NonNull TextView rootView,
      @NonNull TextView tvBottomSheetReport) {
    this.rootView = rootView;
    this.tvBottomSheetReport = tvBottomSheetReport;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below. If attachToParent is true and parent is
    // null, that call fails.
    View root = inflater.inflate(R.layout.recycler_item_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemReportReasonBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly despite the @NonNull annotation, and names the argument in
    // the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvBottomSheetReport = (TextView) rootView;

    return new RecyclerItemReportReasonBinding((TextView) rootView, tvBottomSheetReport);
  }
}
