/*
 * Binds the thumbnail picker layout: a background image, a LinearLayout, back and done buttons, a
 * ThumbnailTimeline and a record-time label. For landscape and for portrait alike it also binds a
 * PlayerView, a ThumbnailSelectionOverlayView and a RelativeLayout container. The inflate
 * overloads create the tree and call bind, which requires all twelve children and fails fast on
 * the first one missing.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.evberex.compete.ui.camera.preview.ThumbnailTimeline;
import com.evberex.compete.ui.views.ThumbnailSelectionOverlayView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

public final class ActivityCameraThumbnailPickerBinding implements ViewBinding {
    public final ImageView cameraPreviewBlurryImageBackground;
    public final LinearLayout linearLayout;
    public final MaterialButton mtbCameraPreviewBack;
    public final MaterialButton mtbCameraPreviewDone;
    /**
     * The landscape and portrait variants are separate views in one layout, and bind requires both
     * sets, so neither orientation's views can be dropped from the layout on its own.
     */
    public final PlayerView playerViewThumbnailLandscape;
    public final PlayerView playerViewThumbnailPortrait;
    private final ConstraintLayout rootView;
    /**
     * ThumbnailSelectionOverlayView and ThumbnailTimeline are app classes; the casts in bind check
     * only that the view found is an instance of them.
     */
    public final ThumbnailSelectionOverlayView thumbnailOverlayViewLandscape;
    public final ThumbnailSelectionOverlayView thumbnailOverlayViewPortrait;
    public final ThumbnailTimeline thumbnailTimeline;
    public final RelativeLayout thumbnailVideoContainerLandscape;
    public final RelativeLayout thumbnailVideoContainerPortrait;
    public final TextView tvRecordTime;

    /**
     * Private, and bind calls it only once all twelve lookups have succeeded, so every public
     * field of a returned binding is non-null.
     */
    private ActivityCameraThumbnailPickerBinding(ConstraintLayout rootView, ImageView cameraPreviewBlurryImageBackground, LinearLayout linearLayout, MaterialButton mtbCameraPreviewBack, MaterialButton mtbCameraPreviewDone, PlayerView playerViewThumbnailLandscape, PlayerView playerViewThumbnailPortrait, ThumbnailSelectionOverlayView thumbnailOverlayViewLandscape, ThumbnailSelectionOverlayView thumbnailOverlayViewPortrait, ThumbnailTimeline thumbnailTimeline, RelativeLayout thumbnailVideoContainerLandscape, RelativeLayout thumbnailVideoContainerPortrait, TextView tvRecordTime) {
        this.rootView = rootView;
        this.cameraPreviewBlurryImageBackground = cameraPreviewBlurryImageBackground;
        this.linearLayout = linearLayout;
        this.mtbCameraPreviewBack = mtbCameraPreviewBack;
        this.mtbCameraPreviewDone = mtbCameraPreviewDone;
        this.playerViewThumbnailLandscape = playerViewThumbnailLandscape;
        this.playerViewThumbnailPortrait = playerViewThumbnailPortrait;
        this.thumbnailOverlayViewLandscape = thumbnailOverlayViewLandscape;
        this.thumbnailOverlayViewPortrait = thumbnailOverlayViewPortrait;
        this.thumbnailTimeline = thumbnailTimeline;
        this.thumbnailVideoContainerLandscape = thumbnailVideoContainerLandscape;
        this.thumbnailVideoContainerPortrait = thumbnailVideoContainerPortrait;
        this.tvRecordTime = tvRecordTime;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attaching, which leaves the
     * root detached with no layout parameters from a parent.
     */
    public static ActivityCameraThumbnailPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, and attaching is done by hand afterwards, so a
     * true flag needs a non-null parent or addView throws.
     */
    public static ActivityCameraThumbnailPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera_thumbnail_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the twelve children in a fixed order and records each id before its lookup, so the
     * error message names the first child that is absent.
     */
    public static ActivityCameraThumbnailPickerBinding bind(View rootView) {
        int id = R.id.camera_preview_blurry_image_background;
        ImageView cameraPreviewBlurryImageBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.camera_preview_blurry_image_background);
        if (cameraPreviewBlurryImageBackground != null) {
            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
            if (linearLayout != null) {
                id = R.id.mtbCameraPreviewBack;
                MaterialButton mtbCameraPreviewBack = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.mtbCameraPreviewBack);
                if (mtbCameraPreviewBack != null) {
                    id = R.id.mtbCameraPreviewDone;
                    MaterialButton mtbCameraPreviewDone = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.mtbCameraPreviewDone);
                    if (mtbCameraPreviewDone != null) {
                        id = R.id.playerViewThumbnailLandscape;
                        PlayerView playerViewThumbnailLandscape = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerViewThumbnailLandscape);
                        if (playerViewThumbnailLandscape != null) {
                            id = R.id.playerViewThumbnailPortrait;
                            PlayerView playerViewThumbnailPortrait = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerViewThumbnailPortrait);
                            if (playerViewThumbnailPortrait != null) {
                                id = R.id.thumbnailOverlayViewLandscape;
                                ThumbnailSelectionOverlayView thumbnailOverlayViewLandscape = (ThumbnailSelectionOverlayView) ViewBindings.findChildViewById(rootView, R.id.thumbnailOverlayViewLandscape);
                                if (thumbnailOverlayViewLandscape != null) {
                                    id = R.id.thumbnailOverlayViewPortrait;
                                    ThumbnailSelectionOverlayView thumbnailOverlayViewPortrait = (ThumbnailSelectionOverlayView) ViewBindings.findChildViewById(rootView, R.id.thumbnailOverlayViewPortrait);
                                    if (thumbnailOverlayViewPortrait != null) {
                                        // The timeline is found by a literal id rather than an R
                                        // constant; the behaviour is the same, because id is
                                        // updated before the lookup either way.
                                        id = 2131428227;
                                        // If a view of a different class sits under this id, the
                                        // cast throws ClassCastException, which skips the
                                        // missing-view message.
                                        ThumbnailTimeline thumbnailTimeline = (ThumbnailTimeline) ViewBindings.findChildViewById(rootView, 2131428227);
                                        if (thumbnailTimeline != null) {
                                            id = R.id.thumbnailVideoContainerLandscape;
                                            RelativeLayout thumbnailVideoContainerLandscape = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.thumbnailVideoContainerLandscape);
                                            if (thumbnailVideoContainerLandscape != null) {
                                                id = R.id.thumbnailVideoContainerPortrait;
                                                RelativeLayout thumbnailVideoContainerPortrait = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.thumbnailVideoContainerPortrait);
                                                if (thumbnailVideoContainerPortrait != null) {
                                                    // This literal is the same one ActivityCameraBinding
                                                    // uses for its tvRecordTime lookup.
                                                    id = 2131428319;
                                                    TextView tvRecordTime = (TextView) ViewBindings.findChildViewById(rootView, 2131428319);
                                                    if (tvRecordTime != null) {
                                                        // The root is cast last, after all children were
                                                        // found, so a root that is not a ConstraintLayout
                                                        // fails here with ClassCastException.
                                                        return new ActivityCameraThumbnailPickerBinding((ConstraintLayout) rootView, cameraPreviewBlurryImageBackground, linearLayout, mtbCameraPreviewBack, mtbCameraPreviewDone, playerViewThumbnailLandscape, playerViewThumbnailPortrait, thumbnailOverlayViewLandscape, thumbnailOverlayViewPortrait, thumbnailTimeline, thumbnailVideoContainerLandscape, thumbnailVideoContainerPortrait, tvRecordTime);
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
            }
        }
        // Example: with the portrait overlay view missing, id still holds
        // R.id.thumbnailOverlayViewPortrait, so the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
