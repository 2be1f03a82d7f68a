/*
 * Binds the activity_game_clip_download layout: an exit button, a progress bar, two image views, a
 * clip info container and five text views, all under a ConstraintLayout root. The views are
 * reachable only through an instance returned by bind, which both inflate methods call after
 * inflating. bind checks ten ids in a fixed order and throws at the first one that is absent, so a
 * returned instance always has every reference set. Nothing here sets text, images or progress;
 * the binding only hands the views to its caller.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityGameClipDownloadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnExitGameClipDownload;

    @NonNull
    public final ProgressBar clipDownloadProgress;

    @NonNull
    public final ImageView ivGameClipDownloadBlurryBackground;

    @NonNull
    public final ImageView ivGameClipDownloadThumbnail;

    /**
     * Held as a LinearLayout; each text view is looked up from rootView, not from inside this
     * container.
     */
    @NonNull
    public final LinearLayout llClipInfo;

    @NonNull
    public final TextView tvDownloadGameClipDate;

    @NonNull
    public final TextView tvDownloadGameClipDuration;

    @NonNull
    public final TextView tvDownloadGameClipSeparator;

    @NonNull
    public final TextView tvDownloadGameClipTitle;

    @NonNull
    public final TextView tvUpload;

    /**
     * Fed only by bind, with arguments in field order, so adding a view means changing the lookup,
     * this signature and the constructor call in bind together.
     */
    private ActivityGameClipDownloadBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnExitGameClipDownload,
            @NonNull ProgressBar clipDownloadProgress,
            @NonNull ImageView ivGameClipDownloadBlurryBackground,
            @NonNull ImageView ivGameClipDownloadThumbnail, @NonNull LinearLayout llClipInfo,
            @NonNull TextView tvDownloadGameClipDate, @NonNull TextView tvDownloadGameClipDuration,
            @NonNull TextView tvDownloadGameClipSeparator,
            @NonNull TextView tvDownloadGameClipTitle, @NonNull TextView tvUpload) {
        this.rootView = rootView;
        this.btnExitGameClipDownload = btnExitGameClipDownload;
        this.clipDownloadProgress = clipDownloadProgress;
        this.ivGameClipDownloadBlurryBackground = ivGameClipDownloadBlurryBackground;
        this.ivGameClipDownloadThumbnail = ivGameClipDownloadThumbnail;
        this.llClipInfo = llClipInfo;
        this.tvDownloadGameClipDate = tvDownloadGameClipDate;
        this.tvDownloadGameClipDuration = tvDownloadGameClipDuration;
        this.tvDownloadGameClipSeparator = tvDownloadGameClipSeparator;
        this.tvDownloadGameClipTitle = tvDownloadGameClipTitle;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the returned root has no parent layout params
     * until it is added somewhere.
     */
    @NonNull
    public static ActivityGameClipDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameClipDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is always false, so root is the layout's own top view; parent
        // here only supplies layout params.
        View root = inflater.inflate(R.layout.activity_game_clip_download, parent, false);
        // parent must not be null on this branch, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a failed lookup throws after the root is already
        // in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityGameClipDownloadBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Ten lookups run in sequence; any failure leaves id at the value that failed and jumps
        // past the return to the throw below.
        missingId: {
            id = R.id.btnExitGameClipDownload;
            // Returns null when no descendant of rootView has the id. Because the result is cast
            // through the generic return type, a view with the right id but the wrong class throws
            // ClassCastException at this assignment.
            MaterialButton btnExitGameClipDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnExitGameClipDownload == null) {
                break missingId;
            }

            id = R.id.clipDownloadProgress;
            ProgressBar clipDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (clipDownloadProgress == null) {
                break missingId;
            }

            id = R.id.ivGameClipDownloadBlurryBackground;
            ImageView ivGameClipDownloadBlurryBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivGameClipDownloadBlurryBackground == null) {
                break missingId;
            }

            id = R.id.ivGameClipDownloadThumbnail;
            ImageView ivGameClipDownloadThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivGameClipDownloadThumbnail == null) {
                break missingId;
            }

            id = R.id.llClipInfo;
            LinearLayout llClipInfo = ViewBindings.findChildViewById(rootView, id);
            if (llClipInfo == null) {
                break missingId;
            }

            id = R.id.tvDownloadGameClipDate;
            TextView tvDownloadGameClipDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadGameClipDate == null) {
                break missingId;
            }

            id = R.id.tvDownloadGameClipDuration;
            TextView tvDownloadGameClipDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadGameClipDuration == null) {
                break missingId;
            }

            id = R.id.tvDownloadGameClipSeparator;
            TextView tvDownloadGameClipSeparator = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadGameClipSeparator == null) {
                break missingId;
            }

            id = R.id.tvDownloadGameClipTitle;
            TextView tvDownloadGameClipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadGameClipTitle == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            // Reached only when all ten views exist; the root cast to ConstraintLayout still fails
            // for any other root type.
            return new ActivityGameClipDownloadBinding((ConstraintLayout) rootView,
                    btnExitGameClipDownload, clipDownloadProgress, ivGameClipDownloadBlurryBackground,
                    ivGameClipDownloadThumbnail, llClipInfo, tvDownloadGameClipDate,
                    tvDownloadGameClipDuration, tvDownloadGameClipSeparator, tvDownloadGameClipTitle,
                    tvUpload);
        }
        // For example, a layout missing only tvUpload gets here after nine successful lookups,
        // with id equal to R.id.tvUpload, and the message carries that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
