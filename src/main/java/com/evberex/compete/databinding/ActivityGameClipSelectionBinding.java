/*
 * Binds the activity_game_clip_selection layout: two buttons, two image views, a progress bar, a
 * PlayerView preview, a RecyclerView list and a SwipeRefreshLayout, all under a ConstraintLayout
 * root. Both inflate paths end in bind, which looks up all eight views in a fixed order and builds
 * the binding only when every one is present; otherwise it throws, naming the first id it did not
 * find. The binding attaches no adapter, player or refresh listener; it only passes the references
 * on.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

public final class ActivityGameClipSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnExitGameClipSelection;

    @NonNull
    public final MaterialButton btnSelectGameClip;

    @NonNull
    public final ImageView ivGameClipPlay;

    @NonNull
    public final ImageView ivGameClipSelectionThumbnail;

    @NonNull
    public final ProgressBar pbGameClip;

    /**
     * Only the view is held; no player is created or attached here.
     */
    @NonNull
    public final PlayerView pvGameClipSelectionPreview;

    /**
     * No adapter or layout manager is set on the list here.
     */
    @NonNull
    public final RecyclerView rvGameClipSelection;

    @NonNull
    public final SwipeRefreshLayout srlGameClipSelection;

    /**
     * Argument order must match the call in bind: two adjacent parameters are both MaterialButton
     * and two are both ImageView, so a swapped pair would still compile.
     */
    private ActivityGameClipSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnExitGameClipSelection,
            @NonNull MaterialButton btnSelectGameClip, @NonNull ImageView ivGameClipPlay,
            @NonNull ImageView ivGameClipSelectionThumbnail, @NonNull ProgressBar pbGameClip,
            @NonNull PlayerView pvGameClipSelectionPreview,
            @NonNull RecyclerView rvGameClipSelection,
            @NonNull SwipeRefreshLayout srlGameClipSelection) {
        this.rootView = rootView;
        this.btnExitGameClipSelection = btnExitGameClipSelection;
        this.btnSelectGameClip = btnSelectGameClip;
        this.ivGameClipPlay = ivGameClipPlay;
        this.ivGameClipSelectionThumbnail = ivGameClipSelectionThumbnail;
        this.pbGameClip = pbGameClip;
        this.pvGameClipSelectionPreview = pvGameClipSelectionPreview;
        this.rvGameClipSelection = rvGameClipSelection;
        this.srlGameClipSelection = srlGameClipSelection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameClipSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameClipSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached whatever the value of attachToParent, then attaches by hand, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_game_clip_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameClipSelectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The labeled block exits at the first missing view, and id still holds that view's id for
        // the error message.
        missingId: {
            id = R.id.btnExitGameClipSelection;
            MaterialButton btnExitGameClipSelection = ViewBindings.findChildViewById(rootView, id);
            if (btnExitGameClipSelection == null) {
                break missingId;
            }

            id = R.id.btnSelectGameClip;
            MaterialButton btnSelectGameClip = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectGameClip == null) {
                break missingId;
            }

            id = R.id.ivGameClipPlay;
            ImageView ivGameClipPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivGameClipPlay == null) {
                break missingId;
            }

            id = R.id.ivGameClipSelectionThumbnail;
            ImageView ivGameClipSelectionThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivGameClipSelectionThumbnail == null) {
                break missingId;
            }

            id = R.id.pbGameClip;
            ProgressBar pbGameClip = ViewBindings.findChildViewById(rootView, id);
            if (pbGameClip == null) {
                break missingId;
            }

            id = R.id.pvGameClipSelectionPreview;
            PlayerView pvGameClipSelectionPreview = ViewBindings.findChildViewById(rootView, id);
            if (pvGameClipSelectionPreview == null) {
                break missingId;
            }

            id = R.id.rvGameClipSelection;
            // The cast to RecyclerView happens at this assignment through the generic return type,
            // so a view of another class with this id throws ClassCastException rather than
            // yielding null.
            RecyclerView rvGameClipSelection = ViewBindings.findChildViewById(rootView, id);
            if (rvGameClipSelection == null) {
                break missingId;
            }

            id = R.id.srlGameClipSelection;
            SwipeRefreshLayout srlGameClipSelection = ViewBindings.findChildViewById(rootView, id);
            if (srlGameClipSelection == null) {
                break missingId;
            }

            // All eight lookups succeeded, but rootView must also be a ConstraintLayout for this
            // cast to succeed.
            return new ActivityGameClipSelectionBinding((ConstraintLayout) rootView,
                    btnExitGameClipSelection, btnSelectGameClip, ivGameClipPlay,
                    ivGameClipSelectionThumbnail, pbGameClip, pvGameClipSelectionPreview,
                    rvGameClipSelection, srlGameClipSelection);
        }
        // For example, with srlGameClipSelection absent, seven lookups succeed, the eighth returns
        // null, and the message gives that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
