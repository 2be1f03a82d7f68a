/*
 * Binds the competition stats screen, whose layout contains two sub-layouts, contestant and judge,
 * each wrapped by its own binding class. bind looks up each child in order. For the two
 * sub-layouts it finds the root as a plain View and passes it to that class's bind. Any exception
 * from a nested bind propagates out before the outer lookups continue.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCompStatsBinding implements ViewBinding {
    public final ImageView competitionImage;
    public final TextView competitionTitle;
    /**
     * Holds a nested binding rather than a view; its own fields give access to the sub-layout's
     * children.
     */
    public final ViewCompStatsContestantBinding contestantView;
    public final FloatingActionButton ibBack;
    public final ViewCompStatsJudgeBinding judgeView;
    private final ConstraintLayout rootView;
    public final ConstraintLayout titleHeader;

    /**
     * Private and used only by bind, once every lookup, including both nested binds, has
     * succeeded.
     */
    private ActivityCompStatsBinding(ConstraintLayout rootView, ImageView competitionImage, TextView competitionTitle, ViewCompStatsContestantBinding contestantView, FloatingActionButton ibBack, ViewCompStatsJudgeBinding judgeView, ConstraintLayout titleHeader) {
        this.rootView = rootView;
        this.competitionImage = competitionImage;
        this.competitionTitle = competitionTitle;
        this.contestantView = contestantView;
        this.ibBack = ibBack;
        this.judgeView = judgeView;
        this.titleHeader = titleHeader;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCompStatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because attaching is done by addView
     * after inflating with attachToRoot false.
     */
    public static ActivityCompStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_comp_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCompStatsBinding bind(View rootView) {
        int id = 2131427569;
        ImageView competitionImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131427569);
        if (competitionImage != null) {
            id = 2131427575;
            TextView competitionTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131427575);
            if (competitionTitle != null) {
                id = 2131427600;
                // Looked up untyped, because here only its existence is checked; typing is left to
                // ViewCompStatsContestantBinding.bind.
                View contestantView = ViewBindings.findChildViewById(rootView, 2131427600);
                if (contestantView != null) {
                    // Runs before ibBack is looked up, so a failure inside the contestant binding
                    // surfaces first even if ibBack is also missing.
                    ViewCompStatsContestantBinding contestantBinding = ViewCompStatsContestantBinding.bind(contestantView);
                    id = 2131427768;
                    FloatingActionButton ibBack = (FloatingActionButton) ViewBindings.findChildViewById(rootView, 2131427768);
                    if (ibBack != null) {
                        id = 2131427845;
                        View judgeView = ViewBindings.findChildViewById(rootView, 2131427845);
                        if (judgeView != null) {
                            ViewCompStatsJudgeBinding judgeBinding = ViewCompStatsJudgeBinding.bind(judgeView);
                            id = R.id.titleHeader;
                            ConstraintLayout titleHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.titleHeader);
                            if (titleHeader != null) {
                                // The root is cast only after all lookups, so a root that is not a
                                // ConstraintLayout fails here with ClassCastException.
                                return new ActivityCompStatsBinding((ConstraintLayout) rootView, competitionImage, competitionTitle, contestantBinding, ibBack, judgeBinding, titleHeader);
                            }
                        }
                    }
                }
            }
        }
        // The name comes from the last id assigned; for example, it is R.id.titleHeader when every
        // other view exists and only the header is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
