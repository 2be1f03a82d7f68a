/*
 * Binds the view_followers layout, whose root is a LinearLayout, to nine child views. These are
 * three LinearLayout groups, each paired with two TextViews whose names carry the same number 1, 2
 * or 3. Callers reach bind through either inflate overload, or call it directly with an existing
 * root. bind checks the nine ids one by one. It either builds the instance through the private
 * constructor or throws a NullPointerException naming the first id it could not find. All
 * references are plain views, with no nested bindings.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ViewFollowersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followerButton2;

  @NonNull
  public final TextView followerButton2Text;

  @NonNull
  public final LinearLayout followerGroup2;

  @NonNull
  public final TextView followingButton3;

  @NonNull
  public final TextView followingButton3Text;

  @NonNull
  public final LinearLayout followingGroup3;

  @NonNull
  public final TextView superstarButton1;

  @NonNull
  public final TextView superstarButton1Text;

  @NonNull
  public final LinearLayout superstarGroup1;

  /**
   * Private, so every instance comes from bind and holds nine non-null views.
   */
  private ViewFollowersBinding(@NonNull LinearLayout rootView, @NonNull TextView followerButton2,
      @NonNull TextView followerButton2Text, @NonNull LinearLayout followerGroup2,
      @NonNull TextView followingButton3, @NonNull TextView followingButton3Text,
      @NonNull LinearLayout followingGroup3, @NonNull TextView superstarButton1,
      @NonNull TextView superstarButton1Text, @NonNull LinearLayout superstarGroup1) {
    this.rootView = rootView;
    this.followerButton2 = followerButton2;
    this.followerButton2Text = followerButton2Text;
    this.followerGroup2 = followerGroup2;
    this.followingButton3 = followingButton3;
    this.followingButton3Text = followingButton3Text;
    this.followingGroup3 = followingGroup3;
    this.superstarButton1 = superstarButton1;
    this.superstarButton1Text = superstarButton1Text;
    this.superstarGroup1 = superstarGroup1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own XML layout parameters are not applied and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the returned value is always the root and
    // not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the error can name it.
    int id;
    missingId: {
      id = R.id.follower_button_2;
      // Lookups follow the order follower, following, superstar, not the numbers in the names. If
      // both superstar_button_1 and follower_button_2 are absent, the error names
      // follower_button_2.
      TextView followerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (followerButton2 == null) {
        break missingId;
      }

      id = R.id.follower_button_2_text;
      TextView followerButton2Text = ViewBindings.findChildViewById(rootView, id);
      if (followerButton2Text == null) {
        break missingId;
      }

      id = R.id.follower_group_2;
      // The group is assigned as a LinearLayout, so a view with this id of another class throws
      // ClassCastException here rather than reaching the null check.
      LinearLayout followerGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (followerGroup2 == null) {
        break missingId;
      }

      id = R.id.following_button_3;
      TextView followingButton3 = ViewBindings.findChildViewById(rootView, id);
      if (followingButton3 == null) {
        break missingId;
      }

      id = R.id.following_button_3_text;
      TextView followingButton3Text = ViewBindings.findChildViewById(rootView, id);
      if (followingButton3Text == null) {
        break missingId;
      }

      id = R.id.following_group_3;
      LinearLayout followingGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (followingGroup3 == null) {
        break missingId;
      }

      id = R.id.superstar_button_1;
      TextView superstarButton1 = ViewBindings.findChildViewById(rootView, id);
      if (superstarButton1 == null) {
        break missingId;
      }

      id = R.id.superstar_button_1_text;
      TextView superstarButton1Text = ViewBindings.findChildViewById(rootView, id);
      if (superstarButton1Text == null) {
        break missingId;
      }

      id = R.id.superstar_group_1;
      LinearLayout superstarGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (superstarGroup1 == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all nine lookups succeed.
      return new ViewFollowersBinding((LinearLayout) rootView, followerButton2, followerButton2Text,
          followerGroup2, followingButton3, followingButton3Text, followingGroup3,
          superstarButton1, superstarButton1Text, superstarGroup1);
    }
    // For example, a missing following_group_3 gives a message ending in id/following_group_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
