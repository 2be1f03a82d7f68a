/*
 * Holds the three views of the activity_cool_down layout, a button and two text views under a
 * ConstraintLayout root, after checking that each one exists. Both inflate methods end in bind,
 * which looks the views up in order and either builds the binding or throws, naming the first
 * missing id.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCoolDownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnRestricted;

    @NonNull
    public final TextView tvRestrictedSubtitle;

    @NonNull
    public final TextView tvRestrictedTitle;

    /**
     * Private; instances come only from bind, after all three lookups have succeeded.
     */
    private ActivityCoolDownBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnRestricted, @NonNull TextView tvRestrictedSubtitle,
            @NonNull TextView tvRestrictedTitle) {
        this.rootView = rootView;
        this.btnRestricted = btnRestricted;
        this.tvRestrictedSubtitle = tvRestrictedSubtitle;
        this.tvRestrictedTitle = tvRestrictedTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoolDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoolDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added to parent only on the
        // next line, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cool_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoolDownBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // The lookup order is button, subtitle, title; with both btnRestricted and
            // tvRestrictedTitle absent, the exception names btnRestricted.
            id = R.id.btnRestricted;
            MaterialButton btnRestricted = ViewBindings.findChildViewById(rootView, id);
            if (btnRestricted == null) {
                break missingId;
            }

            id = R.id.tvRestrictedSubtitle;
            TextView tvRestrictedSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRestrictedSubtitle == null) {
                break missingId;
            }

            id = R.id.tvRestrictedTitle;
            TextView tvRestrictedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRestrictedTitle == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; any other root type
            // throws ClassCastException here, even though all three children were found.
            return new ActivityCoolDownBinding((ConstraintLayout) rootView, btnRestricted,
                    tvRestrictedSubtitle, tvRestrictedTitle);
        }
        // id holds the id that failed, turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
