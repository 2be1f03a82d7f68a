/*
 * Holds typed references to the views of the profile screen, so callers reach each view without
 * repeated lookups. Instances come only from bind. Both inflate overloads call bind after
 * inflating R.layout.fragment_profile. bind finds every required id beneath the root and wraps the
 * two included sub-layouts in their own binding objects. If an id cannot be found, it throws a
 * NullPointerException naming the first one. The root must be a SwipeRefreshLayout, and that one
 * object is stored both as the private root and as profileSwipeContainer.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evberex.compete.R;
import com.evberex.compete.model.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Every public field can be marked non-null because the private constructor is reached only after
 * bind has found each view.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree; the same object that profileSwipeContainer holds, since bind takes
   * both from rootView.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Keeps the binding object for the included followers sub-layout, not the raw include view found
   * under R.id.include_followers.
   */
  @NonNull
  public final ViewFollowersBinding includeFollowers;

  /**
   * Like includeFollowers, this is a binding built from the view under
   * R.id.include_profile_toolbar_icon, not the view itself.
   */
  @NonNull
  public final ViewProfileToolbarBinding includeProfileToolbarIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchUsers;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llFollowAndSocial;

  @NonNull
  public final MaterialToolbar mtbEditProfileToolbar;

  @NonNull
  public final ImageButton profileActionbarSettingsButton;

  @NonNull
  public final View profileBlackoutView;

  @NonNull
  public final CoordinatorLayout profileCoordinator;

  @NonNull
  public final MaterialButton profileEditOrFollow;

  @NonNull
  public final ImageButton profileInstagram;

  @NonNull
  public final NestedScrollView profileNestedScrollView;

  @NonNull
  public final ViewPager2 profileProfileViewPager;

  @NonNull
  public final ProgressBar profileProgressBar;

  /**
   * Not looked up by id; bind fills it by casting the root, so it is the same reference getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout profileSwipeContainer;

  @NonNull
  public final TabLayout profileTabLayout;

  @NonNull
  public final ImageButton profileTiktok;

  @NonNull
  public final RoundedImageView profileUsericon;

  @NonNull
  public final TextView profileUsername;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Private so that instances exist only through bind, which passes views already checked for
   * null; the argument order must match the call at the end of bind, because several parameters
   * share a type and a swap would still compile.
   */
  private FragmentProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ViewFollowersBinding includeFollowers,
      @NonNull ViewProfileToolbarBinding includeProfileToolbarIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchUsers, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llFollowAndSocial, @NonNull MaterialToolbar mtbEditProfileToolbar,
      @NonNull ImageButton profileActionbarSettingsButton, @NonNull View profileBlackoutView,
      @NonNull CoordinatorLayout profileCoordinator, @NonNull MaterialButton profileEditOrFollow,
      @NonNull ImageButton profileInstagram, @NonNull NestedScrollView profileNestedScrollView,
      @NonNull ViewPager2 profileProfileViewPager, @NonNull ProgressBar profileProgressBar,
      @NonNull SwipeRefreshLayout profileSwipeContainer, @NonNull TabLayout profileTabLayout,
      @NonNull ImageButton profileTiktok, @NonNull RoundedImageView profileUsericon,
      @NonNull TextView profileUsername, @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.includeFollowers = includeFollowers;
    this.includeProfileToolbarIcon = includeProfileToolbarIcon;
    this.ivBack = ivBack;
    this.ivSearchUsers = ivSearchUsers;
    this.linearLayout = linearLayout;
    this.llFollowAndSocial = llFollowAndSocial;
    this.mtbEditProfileToolbar = mtbEditProfileToolbar;
    this.profileActionbarSettingsButton = profileActionbarSettingsButton;
    this.profileBlackoutView = profileBlackoutView;
    this.profileCoordinator = profileCoordinator;
    this.profileEditOrFollow = profileEditOrFollow;
    this.profileInstagram = profileInstagram;
    this.profileNestedScrollView = profileNestedScrollView;
    this.profileProfileViewPager = profileProfileViewPager;
    this.profileProgressBar = profileProgressBar;
    this.profileSwipeContainer = profileSwipeContainer;
    this.profileTabLayout = profileTabLayout;
    this.profileTiktok = profileTiktok;
    this.profileUsericon = profileUsericon;
    this.profileUsername = profileUsername;
    this.tvProfileName = tvProfileName;
  }

  /**
   * Returns the SwipeRefreshLayout at the top of the tree, narrowing the plain View type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is kept false, so the inflater builds layout params
    // for the root from the parent without adding it. When attachToRoot is true, inflate returns
    // the parent rather than the layout root. Attaching is done by hand below instead, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required ids in a fixed order. The first lookup that yields null ends the search,
   * so one failed call reports only one missing id even when several are absent.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every break jumps past the return to the exception below, so reaching the return means all
    // lookups succeeded.
    missingId: {
      id = R.id.appBarLayout;
      // The helper searches below rootView, not rootView itself, which is why the root is handled
      // by a cast further down. Its result is assigned to a typed local, so a view of another
      // class under this id would fail with ClassCastException here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.include_followers;
      View includeFollowers = ViewBindings.findChildViewById(rootView, id);
      if (includeFollowers == null) {
        break missingId;
      }
      // The found include view is handed to ViewFollowersBinding.bind, and the field keeps the
      // resulting binding rather than the view.
      ViewFollowersBinding binding_includeFollowers = ViewFollowersBinding.bind(includeFollowers);

      id = R.id.include_profile_toolbar_icon;
      View includeProfileToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (includeProfileToolbarIcon == null) {
        break missingId;
      }
      // Same pattern as the followers include: the raw view is wrapped by the included layout's
      // own bind before it is stored.
      ViewProfileToolbarBinding binding_includeProfileToolbarIcon = ViewProfileToolbarBinding.bind(includeProfileToolbarIcon);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_users;
      ImageView ivSearchUsers = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchUsers == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_follow_and_social;
      LinearLayout llFollowAndSocial = ViewBindings.findChildViewById(rootView, id);
      if (llFollowAndSocial == null) {
        break missingId;
      }

      id = R.id.mtbEditProfileToolbar;
      MaterialToolbar mtbEditProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtbEditProfileToolbar == null) {
        break missingId;
      }

      id = R.id.profile_actionbar_settings_button;
      ImageButton profileActionbarSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (profileActionbarSettingsButton == null) {
        break missingId;
      }

      id = R.id.profileBlackoutView;
      View profileBlackoutView = ViewBindings.findChildViewById(rootView, id);
      if (profileBlackoutView == null) {
        break missingId;
      }

      id = R.id.profileCoordinator;
      CoordinatorLayout profileCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (profileCoordinator == null) {
        break missingId;
      }

      id = R.id.profileEditOrFollow;
      MaterialButton profileEditOrFollow = ViewBindings.findChildViewById(rootView, id);
      if (profileEditOrFollow == null) {
        break missingId;
      }

      id = R.id.profileInstagram;
      ImageButton profileInstagram = ViewBindings.findChildViewById(rootView, id);
      if (profileInstagram == null) {
        break missingId;
      }

      id = R.id.profileNestedScrollView;
      NestedScrollView profileNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileNestedScrollView == null) {
        break missingId;
      }

      id = R.id.profileProfileViewPager;
      ViewPager2 profileProfileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileProfileViewPager == null) {
        break missingId;
      }

      id = R.id.profileProgressBar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      // The swipe container is the root itself, so it is cast rather than searched for. A root of
      // another type makes this cast throw a ClassCastException, but only once every earlier
      // lookup has passed.
      SwipeRefreshLayout profileSwipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.profileTabLayout;
      TabLayout profileTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTabLayout == null) {
        break missingId;
      }

      id = R.id.profileTiktok;
      ImageButton profileTiktok = ViewBindings.findChildViewById(rootView, id);
      if (profileTiktok == null) {
        break missingId;
      }

      id = R.id.profileUsericon;
      RoundedImageView profileUsericon = ViewBindings.findChildViewById(rootView, id);
      if (profileUsericon == null) {
        break missingId;
      }

      id = R.id.profileUsername;
      TextView profileUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileUsername == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // The root is cast once more for the private root field, which gives the same reference as
      // profileSwipeContainer.
      return new FragmentProfileBinding((SwipeRefreshLayout) rootView, appBarLayout,
          collapsingToolbar, binding_includeFollowers, binding_includeProfileToolbarIcon, ivBack,
          ivSearchUsers, linearLayout, llFollowAndSocial, mtbEditProfileToolbar,
          profileActionbarSettingsButton, profileBlackoutView, profileCoordinator,
          profileEditOrFollow, profileInstagram, profileNestedScrollView, profileProfileViewPager,
          profileProgressBar, profileSwipeContainer, profileTabLayout, profileTiktok,
          profileUsericon, profileUsername, tvProfileName);
    }
    // Turns the failed id into its resource name for the message. For example, a missing back icon
    // leaves id at R.id.iv_back, and getResourceName returns a string of the form
    // package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null contract, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
