/*
 * Binds recycler_item_settings, a ConstraintLayout holding a Guideline, an ImageView and a title
 * TextView, to typed fields. inflate builds the tree, attaches it only on request, then calls
 * bind. bind searches for the guideline, the image and the title in that order and throws on the
 * first one it cannot find. The child fields carry no @NonNull annotation. Even so, bind
 * constructs the binding only after all three lookups return non-null views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

/**
 * A view binding class for the view: recycler_item_settings.xml
 */
public final class RecyclerItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up like any other child, so a layout without it makes bind throw even
   * though it draws nothing.
   */
  public final Guideline guideline10;

  public final ImageView imageView4;

  public final TextView settingsTitleTextview;

  private RecyclerItemSettingsBinding(@NonNull ConstraintLayout rootView, Guideline guideline10,
      ImageView imageView4, TextView settingsTitleTextview) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.imageView4 = imageView4;
    this.settingsTitleTextview = settingsTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachToParent true with a null parent fails at
    // the addView call.
    View root = inflater.inflate(R.layout.recycler_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so on a break id names the view that was not found. If
    // guideline10 and imageView4 exist but settings_title_textview does not, id ends as
    // R.id.settings_title_textview.
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.settings_title_textview;
      TextView settingsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleTextview == null) {
        break missingId;
      }

      // Casting the root happens last, so a missing child is reported before a root of the wrong
      // type could throw ClassCastException.
      return new RecyclerItemSettingsBinding((ConstraintLayout) rootView, guideline10, imageView4,
          settingsTitleTextview);
    }
    // The message reports the resource name of the ID that failed rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
