/*
 * Binds the view_login_header layout: an ImageView and a TextView under a ConstraintLayout root.
 * inflate builds the layout and passes the root on to bind, which finds both children by id and
 * throws if either is missing. The fields give direct, typed access to those two views.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name is the camelCase form of the XML id login_profile_imageview looked up in bind.
   */
  @NonNull
  public final ImageView loginProfileImageview;

  @NonNull
  public final TextView textView5;

  /**
   * Private and called only from bind, after both lookups have succeeded.
   */
  private ViewLoginHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loginProfileImageview, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.loginProfileImageview = loginProfileImageview;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is looked up before the text, so if both are absent the message names
    // login_profile_imageview.
    missingId: {
      id = R.id.login_profile_imageview;
      ImageView loginProfileImageview = ViewBindings.findChildViewById(rootView, id);
      if (loginProfileImageview == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Casting requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewLoginHeaderBinding((ConstraintLayout) rootView, loginProfileImageview,
          textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
