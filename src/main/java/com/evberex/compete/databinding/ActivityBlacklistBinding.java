/*
 * Binds the blacklist screen's layout to typed references for its root and three required
 * children. The inflate overloads build the view tree and hand its root to bind, which returns a
 * binding only when every child is found and otherwise throws.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

public final class ActivityBlacklistBinding implements ViewBinding {
    public final AppCompatButton btnContactUs;
    private final ConstraintLayout rootView;
    public final TextView tvBlacklistSubtitle;
    public final TextView tvBlacklistTitle;

    /**
     * Private and called only from bind after every lookup has succeeded, so no public field of a
     * returned binding is null.
     */
    private ActivityBlacklistBinding(ConstraintLayout rootView, AppCompatButton btnContactUs, TextView tvBlacklistSubtitle, TextView tvBlacklistTitle) {
        this.rootView = rootView;
        this.btnContactUs = btnContactUs;
        this.tvBlacklistSubtitle = tvBlacklistSubtitle;
        this.tvBlacklistTitle = tvBlacklistTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBlacklistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so parent only supplies layout parameters and
     * attaching is done by hand afterwards; this means parent must be non-null whenever
     * attachToParent is true.
     */
    public static ActivityBlacklistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are tried in a fixed order, and each id is stored in id before its lookup, so the
     * message names the first missing view; for example, a missing subtitle gives the resource
     * name of R.id.tvBlacklistSubtitle.
     */
    public static ActivityBlacklistBinding bind(View rootView) {
        int id = 2131427455;
        AppCompatButton btnContactUs = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131427455);
        if (btnContactUs != null) {
            id = R.id.tvBlacklistSubtitle;
            TextView tvBlacklistSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBlacklistSubtitle);
            if (tvBlacklistSubtitle != null) {
                id = R.id.tvBlacklistTitle;
                TextView tvBlacklistTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBlacklistTitle);
                if (tvBlacklistTitle != null) {
                    // The root is cast only here, so a root that is not a ConstraintLayout passes
                    // every child lookup and then fails with ClassCastException.
                    return new ActivityBlacklistBinding((ConstraintLayout) rootView, btnContactUs, tvBlacklistSubtitle, tvBlacklistTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
