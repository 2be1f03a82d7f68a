/*
 * Binds the view_rank_profile_comps layout to typed fields, so callers can reach its group, three
 * icons and two text views without repeating lookups. Both inflate overloads create the layout and
 * then call bind. bind looks up every required child by id and builds the holder through the
 * private constructor. bind can also wrap a view that was inflated elsewhere. All fields are
 * final, so a binding keeps the references it found when bind ran and never looks them up again.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewRankProfileCompsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to the views it references, and the
   * layout file lists those views, not this class.
   */
  @NonNull
  public final Group gRankProfileComps;

  @NonNull
  public final ImageView ivProfileRankIcon;

  @NonNull
  public final ImageView ivRankLeftIcon;

  @NonNull
  public final ImageView ivRankRightIcon;

  @NonNull
  public final TextView tvProfileRankDescription;

  @NonNull
  public final TextView tvRankNumber;

  private ViewRankProfileCompsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gRankProfileComps, @NonNull ImageView ivProfileRankIcon,
      @NonNull ImageView ivRankLeftIcon, @NonNull ImageView ivRankRightIcon,
      @NonNull TextView tvProfileRankDescription, @NonNull TextView tvRankNumber) {
    this.rootView = rootView;
    this.gRankProfileComps = gRankProfileComps;
    this.ivProfileRankIcon = ivProfileRankIcon;
    this.ivRankLeftIcon = ivRankLeftIcon;
    this.ivRankRightIcon = ivRankRightIcon;
    this.tvProfileRankDescription = tvProfileRankDescription;
    this.tvRankNumber = tvRankNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent. The root gets no LayoutParams from a parent, and the caller must add
   * it to a container.
   */
  @NonNull
  public static ViewRankProfileCompsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankProfileCompsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but a non-null parent still
    // supplies its layout params. Attaching happens in addView below. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_rank_profile_comps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankProfileCompsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and the first missing id stops the search. id always holds the
    // id being tried, so after a break it names the absent view. Example: if ivRankLeftIcon is
    // missing, the two earlier lookups succeed, id equals R.id.ivRankLeftIcon, and the message
    // names that resource.
    missingId: {
      id = R.id.gRankProfileComps;
      Group gRankProfileComps = ViewBindings.findChildViewById(rootView, id);
      if (gRankProfileComps == null) {
        break missingId;
      }

      id = R.id.ivProfileRankIcon;
      ImageView ivProfileRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileRankIcon == null) {
        break missingId;
      }

      id = R.id.ivRankLeftIcon;
      ImageView ivRankLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRankRightIcon;
      ImageView ivRankRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankRightIcon == null) {
        break missingId;
      }

      id = R.id.tvProfileRankDescription;
      TextView tvProfileRankDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileRankDescription == null) {
        break missingId;
      }

      id = R.id.tvRankNumber;
      TextView tvRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewRankProfileCompsBinding((ConstraintLayout) rootView, gRankProfileComps,
          ivProfileRankIcon, ivRankLeftIcon, ivRankRightIcon, tvProfileRankDescription, tvRankNumber);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
