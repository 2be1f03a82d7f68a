/*
 * Binds recycler_item_user_superstars, a LinearLayout holding a submission ImageView, a
 * RoundedImageView and a username TextView, to typed fields. inflate produces the tree, attaches
 * it only when asked, and returns what bind builds. bind finds the submission icon, the user icon
 * and the username in that order. It stops at the first one missing and throws
 * NullPointerException with that view's resource name. A binding is created only when all three
 * views exist.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.evberex.compete.model.RoundedImageView;

/**
 * A view binding class for the view: recycler_item_user_superstars.xml
 */
public final class RecyclerItemUserSuperstarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userListSuperstarSubmissionIcon;

  /**
   * Uses the app's own RoundedImageView type, so the element with this ID must be of that class.
   */
  @NonNull
  public final RoundedImageView userListSuperstarUserIcon;

  @NonNull
  public final TextView userListSuperstarUsername;

  private RecyclerItemUserSuperstarsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userListSuperstarSubmissionIcon,
      @NonNull RoundedImageView userListSuperstarUserIcon,
      @NonNull TextView userListSuperstarUsername) {
    this.rootView = rootView;
    this.userListSuperstarSubmissionIcon = userListSuperstarSubmissionIcon;
    this.userListSuperstarUserIcon = userListSuperstarUserIcon;
    this.userListSuperstarUsername = userListSuperstarUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemUserSuperstarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemUserSuperstarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; the explicit addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_user_superstars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemUserSuperstarsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break leaves id naming the first view not
    // found.
    missingId: {
      id = R.id.user_list_superstar_submission_icon;
      ImageView userListSuperstarSubmissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (userListSuperstarSubmissionIcon == null) {
        break missingId;
      }

      id = R.id.user_list_superstar_user_icon;
      // The result goes into a RoundedImageView variable, so a view of another class under this ID
      // throws ClassCastException.
      RoundedImageView userListSuperstarUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (userListSuperstarUserIcon == null) {
        break missingId;
      }

      id = R.id.user_list_superstar_username;
      TextView userListSuperstarUsername = ViewBindings.findChildViewById(rootView, id);
      if (userListSuperstarUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new RecyclerItemUserSuperstarsBinding((LinearLayout) rootView,
          userListSuperstarSubmissionIcon, userListSuperstarUserIcon, userListSuperstarUsername);
    }
    // For example, if both icons are found but the username is not, the message names
    // user_list_superstar_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
