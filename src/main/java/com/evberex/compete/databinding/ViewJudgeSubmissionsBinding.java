/*
 * Binds the view_judge_submissions layout, a LinearLayout holding three included blocks, each
 * wrapped in a ViewMiniImageRoundedCornersBinding. bind finds each included root by id and passes
 * it to ViewMiniImageRoundedCornersBinding.bind, which in turn finds that block's card and image.
 * The result is a tree of bindings: callers reach an image as, for example,
 * iSubmissionOne.ivRoundedCorner.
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

public final class ViewJudgeSubmissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so its CardView and ImageView are reached through its own
   * fields.
   */
  @NonNull
  public final ViewMiniImageRoundedCornersBinding iSubmissionOne;

  @NonNull
  public final ViewMiniImageRoundedCornersBinding iSubmissionThree;

  @NonNull
  public final ViewMiniImageRoundedCornersBinding iSubmissionTwo;

  /**
   * Parameter order is One, Three, Two, matching the lookup order in bind; swapping arguments here
   * would silently mix up the blocks.
   */
  private ViewJudgeSubmissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMiniImageRoundedCornersBinding iSubmissionOne,
      @NonNull ViewMiniImageRoundedCornersBinding iSubmissionThree,
      @NonNull ViewMiniImageRoundedCornersBinding iSubmissionTwo) {
    this.rootView = rootView;
    this.iSubmissionOne = iSubmissionOne;
    this.iSubmissionThree = iSubmissionThree;
    this.iSubmissionTwo = iSubmissionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJudgeSubmissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJudgeSubmissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only resolves layout params; attaching happens next and needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.view_judge_submissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJudgeSubmissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order One, Three, Two, so when several blocks are absent the error names
    // iSubmissionThree before iSubmissionTwo.
    missingId: {
      id = R.id.iSubmissionOne;
      View iSubmissionOne = ViewBindings.findChildViewById(rootView, id);
      if (iSubmissionOne == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if the block lacks cvRoundedCorner or
      // ivRoundedCorner, so a failure there names the inner id, not iSubmissionOne.
      ViewMiniImageRoundedCornersBinding binding_iSubmissionOne = ViewMiniImageRoundedCornersBinding.bind(iSubmissionOne);

      id = R.id.iSubmissionThree;
      View iSubmissionThree = ViewBindings.findChildViewById(rootView, id);
      if (iSubmissionThree == null) {
        break missingId;
      }
      ViewMiniImageRoundedCornersBinding binding_iSubmissionThree = ViewMiniImageRoundedCornersBinding.bind(iSubmissionThree);

      id = R.id.iSubmissionTwo;
      View iSubmissionTwo = ViewBindings.findChildViewById(rootView, id);
      if (iSubmissionTwo == null) {
        break missingId;
      }
      ViewMiniImageRoundedCornersBinding binding_iSubmissionTwo = ViewMiniImageRoundedCornersBinding.bind(iSubmissionTwo);

      // Reached only after all three nested binds succeed; the root must be a LinearLayout or the
      // cast throws.
      return new ViewJudgeSubmissionsBinding((LinearLayout) rootView, binding_iSubmissionOne,
          binding_iSubmissionThree, binding_iSubmissionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
