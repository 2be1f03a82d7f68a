/*
 * Wraps one inflated camera-preview thumbnail layout and holds typed references to its child
 * views, so callers reach them through fields instead of repeated lookups. Callers create an
 * instance through an inflate overload or by handing an existing root to bind. bind finds every
 * required child by ID and throws if any is absent, so a constructed instance always has all of
 * its fields set. The root view doubles as the bottom-selection layout.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evberex.compete.R;
import com.evberex.compete.ui.camera.preview.ThumbnailTimeline;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

public final class ViewCameraPreviewThumbnailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MaterialButton mtbCameraPreviewBack;
    @NonNull
    public final MaterialButton mtbCameraPreviewDone;
    @NonNull
    public final PlayerView playerViewThumbnail;
    /**
     * Holds the same object as rootView, since bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout previewBottomSelection;
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ThumbnailTimeline thumbnailTimeline;
    @NonNull
    public final CardView thumbnailVideoContainer;
    @NonNull
    public final TextView tvRecordTime;
    @NonNull
    public final ProgressBar uploadProgressBar;
    @NonNull
    public final RelativeLayout uploadProgressLayout;

    /**
     * Private, so instances come only from bind, which passes views it has already found and
     * null-checked.
     */
    private ViewCameraPreviewThumbnailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout, @NonNull MaterialButton buttonMtbCameraPreviewBack, @NonNull MaterialButton buttonMtbCameraPreviewDone, @NonNull PlayerView playerViewThumbnail, @NonNull ConstraintLayout previewBottomSelection, @NonNull TextView textView, @NonNull ThumbnailTimeline thumbnailTimeline, @NonNull CardView thumbnailVideoContainer, @NonNull TextView tvRecordTime, @NonNull ProgressBar uploadProgressBar, @NonNull RelativeLayout uploadProgressLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.mtbCameraPreviewBack = buttonMtbCameraPreviewBack;
        this.mtbCameraPreviewDone = buttonMtbCameraPreviewDone;
        this.playerViewThumbnail = playerViewThumbnail;
        this.previewBottomSelection = previewBottomSelection;
        this.textView = textView;
        this.thumbnailTimeline = thumbnailTimeline;
        this.thumbnailVideoContainer = thumbnailVideoContainer;
        this.tvRecordTime = tvRecordTime;
        this.uploadProgressBar = uploadProgressBar;
        this.uploadProgressLayout = uploadProgressLayout;
    }

    /**
     * The root must be a ConstraintLayout that contains every required child, or this method
     * throws instead of returning.
     */
    @NonNull
    public static ViewCameraPreviewThumbnailBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so that a missing view can be reported by name.
        int id = R.id.linearLayout;
        // Lookups run in a fixed nested order, and the first one that returns null ends the chain
        // with id still naming that view.
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout);
        if (linearLayout != null) {
            id = R.id.mtbCameraPreviewBack;
            MaterialButton backButton = (MaterialButton) rootView.findViewById(R.id.mtbCameraPreviewBack);
            if (backButton != null) {
                id = R.id.mtbCameraPreviewDone;
                MaterialButton doneButton = (MaterialButton) rootView.findViewById(R.id.mtbCameraPreviewDone);
                if (doneButton != null) {
                    id = R.id.playerViewThumbnail;
                    PlayerView playerView = (PlayerView) rootView.findViewById(R.id.playerViewThumbnail);
                    if (playerView != null) {
                        // The root is cast rather than looked up, so a root that is not a
                        // ConstraintLayout throws ClassCastException here, after the first four
                        // children have been found.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = R.id.textView;
                        TextView textView = (TextView) rootView.findViewById(R.id.textView);
                        if (textView != null) {
                            id = 2131428138;
                            // This lookup uses a numeric ID rather than an R constant, but a miss
                            // is reported the same way, through getResourceName.
                            ThumbnailTimeline timeline = (ThumbnailTimeline) rootView.findViewById(2131428138);
                            if (timeline != null) {
                                id = R.id.thumbnailVideoContainer;
                                CardView videoContainer = (CardView) rootView.findViewById(R.id.thumbnailVideoContainer);
                                if (videoContainer != null) {
                                    id = 2131428209;
                                    TextView recordTime = (TextView) rootView.findViewById(2131428209);
                                    if (recordTime != null) {
                                        id = R.id.upload_progress_bar;
                                        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.upload_progress_bar);
                                        if (progressBar != null) {
                                            id = R.id.upload_progress_layout;
                                            RelativeLayout progressLayout = (RelativeLayout) rootView.findViewById(R.id.upload_progress_layout);
                                            if (progressLayout != null) {
                                                // rootLayout appears twice because it fills both the
                                                // rootView and previewBottomSelection fields.
                                                return new ViewCameraPreviewThumbnailBinding(rootLayout, linearLayout, backButton, doneButton, playerView, rootLayout, textView, timeline, videoContainer, recordTime, progressBar, progressLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the linear layout and both
        // buttons are found but the player view is missing, id is R.id.playerViewThumbnail and the
        // message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and leaves the view detached, so the layout gets no parent-derived
     * layout params.
     */
    @androidx.annotation.NonNull
    public static ViewCameraPreviewThumbnailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ViewCameraPreviewThumbnailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent to build layout params without attaching, so
        // attaching stays under this method's control.
        View root = inflater.inflate(R.layout.view_camera_preview_thumbnail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // The root is already attached at this point, so if bind throws for a missing child, the
        // view stays in parent.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that previewBottomSelection holds.
        return this.rootView;
    }
}
