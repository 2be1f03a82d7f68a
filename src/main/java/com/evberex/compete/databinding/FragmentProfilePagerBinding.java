/*
 * Gives typed access to the views of the profile pager page: a list, a progress bar, and an
 * empty-state block with a title and a description. Both inflate overloads inflate
 * R.layout.fragment_profile_pager and pass the root to bind. bind finds five views beneath the
 * root and stores the root itself as relativeLayout. If an id is absent, it throws a
 * NullPointerException naming the first one.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class FragmentProfilePagerBinding implements ViewBinding {
  /**
   * Top of the tree; the same ConstraintLayout object as relativeLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llProfileNoEntries;

  @NonNull
  public final RecyclerView profileFragmentRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the root itself rather than a child found by id, so it is the reference getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvProfileNoEntriesDescription;

  @NonNull
  public final TextView tvProfileNoEntriesTitle;

  private FragmentProfilePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProfileNoEntries,
      @NonNull RecyclerView profileFragmentRecyclerview, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView tvProfileNoEntriesDescription,
      @NonNull TextView tvProfileNoEntriesTitle) {
    this.rootView = rootView;
    this.llProfileNoEntries = llProfileNoEntries;
    this.profileFragmentRecyclerview = profileFragmentRecyclerview;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.tvProfileNoEntriesDescription = tvProfileNoEntriesDescription;
    this.tvProfileNoEntriesTitle = tvProfileNoEntriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_pager, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePagerBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the id assigned just before it down to the exception, so the message
    // names the exact view that failed.
    missingId: {
      id = R.id.llProfileNoEntries;
      LinearLayout llProfileNoEntries = ViewBindings.findChildViewById(rootView, id);
      if (llProfileNoEntries == null) {
        break missingId;
      }

      id = R.id.profile_fragment_recyclerview;
      RecyclerView profileFragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (profileFragmentRecyclerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from rootView by cast, because the lookup helper searches only below the root; a
      // non-ConstraintLayout root throws ClassCastException here, after the first three lookups.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.tvProfileNoEntriesDescription;
      TextView tvProfileNoEntriesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNoEntriesDescription == null) {
        break missingId;
      }

      id = R.id.tvProfileNoEntriesTitle;
      TextView tvProfileNoEntriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNoEntriesTitle == null) {
        break missingId;
      }

      return new FragmentProfilePagerBinding((ConstraintLayout) rootView, llProfileNoEntries,
          profileFragmentRecyclerview, progressBar, relativeLayout, tvProfileNoEntriesDescription,
          tvProfileNoEntriesTitle);
    }
    // For example, if progressBar is missing, id is R.id.progressBar and the message ends with a
    // name of the form package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
