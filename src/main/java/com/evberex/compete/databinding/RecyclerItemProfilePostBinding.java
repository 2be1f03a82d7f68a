/*
 * Binds the recycler_item_profile_post layout to typed references for its CardView root, an
 * ImageView and a FrameLayout. Callers either inflate the layout through inflate, which always
 * passes the new root to bind, or give an already inflated root straight to bind. bind looks up
 * each child by ID in a fixed order and stops at the first one it cannot find. The constructor is
 * private and is called only after every lookup succeeds, so a binding object never holds a null
 * view.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class RecyclerItemProfilePostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, under the layout's own name for it; it is the same object as rootView.
   */
  @NonNull
  public final CardView cardViewPost;

  @NonNull
  public final ImageView profilePostsImage;

  @NonNull
  public final FrameLayout viewProcessing;

  private RecyclerItemProfilePostBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewPost, @NonNull ImageView profilePostsImage,
      @NonNull FrameLayout viewProcessing) {
    this.rootView = rootView;
    this.cardViewPost = cardViewPost;
    this.profilePostsImage = profilePostsImage;
    this.viewProcessing = viewProcessing;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProfilePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attaching is left to the
    // addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.recycler_item_profile_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProfilePostBinding bind(@NonNull View rootView) {
    // The root is the card, so no lookup is needed. A root that is not a CardView throws
    // ClassCastException here, before any child is searched.
    CardView cardViewPost = (CardView) rootView;

    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the missing ID.
    // For example, if profile_posts_image is found but view_processing is not, id is
    // R.id.view_processing when the code leaves the block.
    missingId: {
      id = R.id.profile_posts_image;
      ImageView profilePostsImage = ViewBindings.findChildViewById(rootView, id);
      if (profilePostsImage == null) {
        break missingId;
      }

      id = R.id.view_processing;
      FrameLayout viewProcessing = ViewBindings.findChildViewById(rootView, id);
      if (viewProcessing == null) {
        break missingId;
      }

      return new RecyclerItemProfilePostBinding((CardView) rootView, cardViewPost,
          profilePostsImage, viewProcessing);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // "com.evberex.compete:id/view_processing" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
