/*
 * Binds the bottom_sheet_report_reasons layout, a LinearLayout that holds one ListView of options.
 * The inflate overloads create the layout and pass its root to bind. bind finds the list by id and
 * returns the binding, or throws a NullPointerException naming the id if the list is absent.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class BottomSheetReportReasonsBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listBottomSheetOptions;

  private BottomSheetReportReasonsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listBottomSheetOptions) {
    this.rootView = rootView;
    this.listBottomSheetOptions = listBottomSheetOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the sheet with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.bottom_sheet_report_reasons, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportReasonsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // The resource id is snake_case while the field is camelCase; the lookup depends only on the
      // id.
      id = R.id.list_bottom_sheet_options;
      ListView listBottomSheetOptions = ViewBindings.findChildViewById(rootView, id);
      if (listBottomSheetOptions == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetReportReasonsBinding((LinearLayout) rootView, listBottomSheetOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
