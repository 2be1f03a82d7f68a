/*
 * Binds recycler_item_review_section, a CardView root holding two AppCompatButtons and a title
 * TextView, to typed fields. inflate builds the view tree without attaching it, adds it to the
 * parent only when asked, then delegates to bind. bind finds the children in the order no button,
 * yes button, title. It throws NullPointerException naming the first ID it cannot find. The card
 * field is simply the root cast to CardView, with no lookup.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class RecyclerItemReviewSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnReviewNo;

  @NonNull
  public final AppCompatButton btnReviewYes;

  /**
   * The root card, the same object as rootView and not a separate child.
   */
  @NonNull
  public final CardView cardViewCompete;

  @NonNull
  public final TextView tvReviewTitle;

  private RecyclerItemReviewSectionBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnReviewNo, @NonNull AppCompatButton btnReviewYes,
      @NonNull CardView cardViewCompete, @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.btnReviewNo = btnReviewNo;
    this.btnReviewYes = btnReviewYes;
    this.cardViewCompete = cardViewCompete;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemReviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemReviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_review_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemReviewSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labelled block leaves id naming the view
    // that was not found, for the message below.
    missingId: {
      id = R.id.btn_review_no;
      AppCompatButton btnReviewNo = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewNo == null) {
        break missingId;
      }

      id = R.id.btn_review_yes;
      AppCompatButton btnReviewYes = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewYes == null) {
        break missingId;
      }

      // The cast runs only after both buttons are found. A missing button is therefore reported
      // before a root that is not a CardView could fail with ClassCastException.
      CardView cardViewCompete = (CardView) rootView;

      id = R.id.tv_review_title;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      return new RecyclerItemReviewSectionBinding((CardView) rootView, btnReviewNo, btnReviewYes,
          cardViewCompete, tvReviewTitle);
    }
    // For example, if only tv_review_title is absent, id is R.id.tv_review_title and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
