/*
 * Binds fragment_interests to a continue button, a RecyclerView and two text views inside a
 * ConstraintLayout root. Each inflate overload builds the tree and passes the new root to bind.
 * bind resolves the four children in turn and builds the binding only once all are found;
 * otherwise it throws before returning anything.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInterestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final RecyclerView recyclerviewInterests;

  @NonNull
  public final TextView subtitleTextview2;

  @NonNull
  public final TextView titleTextview2;

  private FragmentInterestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull RecyclerView recyclerviewInterests,
      @NonNull TextView subtitleTextview2, @NonNull TextView titleTextview2) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.recyclerviewInterests = recyclerviewInterests;
    this.subtitleTextview2 = subtitleTextview2;
    this.titleTextview2 = titleTextview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent, which bind could not treat as the layout root.
    View root = inflater.inflate(R.layout.fragment_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was not found.
    // With both text views missing, for example, the error names subtitle_textview2, which is
    // checked first.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.recyclerview_interests;
      // Declared as RecyclerView, so the typed lookup's result is cast on assignment; a view of
      // another type under this id fails with ClassCastException rather than a null.
      RecyclerView recyclerviewInterests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInterests == null) {
        break missingId;
      }

      id = R.id.subtitle_textview2;
      TextView subtitleTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview2 == null) {
        break missingId;
      }

      id = R.id.title_textview2;
      TextView titleTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentInterestsBinding((ConstraintLayout) rootView, continueButton,
          recyclerviewInterests, subtitleTextview2, titleTextview2);
    }
    // The name is package-qualified, for example com.evberex.compete:id/continue_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
