/*
 * Binds the bottom_sheet_competition_detail_post layout, a LinearLayout holding camera, cancel and
 * game-clip buttons. The inflate overloads build the layout and always finish by calling bind.
 * bind resolves the three buttons in order and either returns a fully populated object or throws,
 * naming the first missing id.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetCompetitionDetailPostBinding implements ViewBinding {
  /**
   * The LinearLayout root, exposed through getRoot so the caller can hand it to whatever container
   * shows the sheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnGameClip;

  private BottomSheetCompetitionDetailPostBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCamera, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnGameClip) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGameClip = btnGameClip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompetitionDetailPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompetitionDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout itself; inflating attached
    // would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.bottom_sheet_competition_detail_post, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompetitionDetailPostBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btnCamera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGameClip;
      MaterialButton btnGameClip = ViewBindings.findChildViewById(rootView, id);
      if (btnGameClip == null) {
        break missingId;
      }

      // Every button was found by this point; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new BottomSheetCompetitionDetailPostBinding((LinearLayout) rootView, btnCamera,
          btnCancel, btnGameClip);
    }
    // The first missing id is turned into its package:id/entry name, e.g. ending in id/btnGameClip
    // if only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
