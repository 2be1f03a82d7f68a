/*
 * Holds typed references to the views of the activity_competition_detail layout so callers can
 * reach them without repeated id lookups. Callers get an instance from either inflate method, or
 * from bind on a view that is already inflated. Both inflate paths end in bind, which finds every
 * required child, wraps the three included sub-layouts in their own binding objects, and only then
 * calls the private constructor. All references are final and set once, so an instance mirrors the
 * view tree it was bound to. If any lookup finds nothing, bind throws an exception that names the
 * missing id.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCompetitionDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
     * than as a plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CoordinatorLayout clCompetitionDetail;

    @NonNull
    public final ConstraintLayout clCompetitionDetailStatic;

    /**
     * This field and liveCompetitionDetail share the ViewCompetitionDetailBottomBinding type, but
     * each wraps a separate included copy of that layout, so their child views are distinct
     * objects even where their names match.
     */
    @NonNull
    public final ViewCompetitionDetailBottomBinding comingSoonCompetitionDetail;

    @NonNull
    public final View compDetailsBlackoutView;

    @NonNull
    public final ConstraintLayout compDetailsExternalLinkContainer;

    @NonNull
    public final ImageView compDetailsExternalLinkIcon;

    @NonNull
    public final TextView compDetailsExternalLinkText;

    @NonNull
    public final ProgressBar compDetailsProgressBar;

    @NonNull
    public final FloatingActionButton competitionDetailFloatingButtonExit;

    @NonNull
    public final ImageView competitionDetailImage;

    /**
     * Only the view reference is held; this class neither creates nor attaches a player.
     */
    @NonNull
    public final PlayerView competitionDetailVideo;

    @NonNull
    public final ImageView competitionDetailVideoPlay;

    /**
     * A nested binding for the included winners layout, built by its own bind call while this
     * class binds.
     */
    @NonNull
    public final ViewCompetitionEndedWinnersBinding endedCompetitionDetail;

    @NonNull
    public final ImageView ivCompetitionDetailShareIcon;

    @NonNull
    public final ImageView ivShadow;

    @NonNull
    public final ViewCompetitionDetailBottomBinding liveCompetitionDetail;

    @NonNull
    public final NestedScrollView nsvBottomSheetDetails;

    @NonNull
    public final ConstraintLayout rlBottomSheet;

    /**
     * Private, so instances come only from bind, which has already found every argument before
     * construction.
     */
    private ActivityCompetitionDetailBinding(@NonNull FrameLayout rootView,
            @NonNull CoordinatorLayout clCompetitionDetail,
            @NonNull ConstraintLayout clCompetitionDetailStatic,
            @NonNull ViewCompetitionDetailBottomBinding comingSoonCompetitionDetail,
            @NonNull View compDetailsBlackoutView,
            @NonNull ConstraintLayout compDetailsExternalLinkContainer,
            @NonNull ImageView compDetailsExternalLinkIcon,
            @NonNull TextView compDetailsExternalLinkText,
            @NonNull ProgressBar compDetailsProgressBar,
            @NonNull FloatingActionButton competitionDetailFloatingButtonExit,
            @NonNull ImageView competitionDetailImage,
            @NonNull PlayerView competitionDetailVideo,
            @NonNull ImageView competitionDetailVideoPlay,
            @NonNull ViewCompetitionEndedWinnersBinding endedCompetitionDetail,
            @NonNull ImageView ivCompetitionDetailShareIcon, @NonNull ImageView ivShadow,
            @NonNull ViewCompetitionDetailBottomBinding liveCompetitionDetail,
            @NonNull NestedScrollView nsvBottomSheetDetails,
            @NonNull ConstraintLayout rlBottomSheet) {
        this.rootView = rootView;
        this.clCompetitionDetail = clCompetitionDetail;
        this.clCompetitionDetailStatic = clCompetitionDetailStatic;
        this.comingSoonCompetitionDetail = comingSoonCompetitionDetail;
        this.compDetailsBlackoutView = compDetailsBlackoutView;
        this.compDetailsExternalLinkContainer = compDetailsExternalLinkContainer;
        this.compDetailsExternalLinkIcon = compDetailsExternalLinkIcon;
        this.compDetailsExternalLinkText = compDetailsExternalLinkText;
        this.compDetailsProgressBar = compDetailsProgressBar;
        this.competitionDetailFloatingButtonExit = competitionDetailFloatingButtonExit;
        this.competitionDetailImage = competitionDetailImage;
        this.competitionDetailVideo = competitionDetailVideo;
        this.competitionDetailVideoPlay = competitionDetailVideoPlay;
        this.endedCompetitionDetail = endedCompetitionDetail;
        this.ivCompetitionDetailShareIcon = ivCompetitionDetailShareIcon;
        this.ivShadow = ivShadow;
        this.liveCompetitionDetail = liveCompetitionDetail;
        this.nsvBottomSheetDetails = nsvBottomSheetDetails;
        this.rlBottomSheet = rlBottomSheet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach, so the root's layout
     * attributes are not resolved against any parent.
     */
    @NonNull
    public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, even when attachToParent is true, so it returns the
        // layout's own top view rather than the parent; parent only supplies layout params for
        // that root.
        View root = inflater.inflate(R.layout.activity_competition_detail, parent, false);
        // On this branch parent must be non-null, because addView is called on it directly; the
        // one-argument inflate never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCompetitionDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the error path
        // below; only a full run of successful lookups reaches the constructor.
        missingId: {
            id = R.id.clCompetitionDetail;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null rather than throwing when nothing matches.
            CoordinatorLayout clCompetitionDetail = ViewBindings.findChildViewById(rootView, id);
            if (clCompetitionDetail == null) {
                break missingId;
            }

            id = R.id.clCompetitionDetailStatic;
            ConstraintLayout clCompetitionDetailStatic = ViewBindings.findChildViewById(rootView, id);
            if (clCompetitionDetailStatic == null) {
                break missingId;
            }

            id = R.id.comingSoonCompetitionDetail;
            // The lookups run in a fixed order, so if both clCompetitionDetail and this view were
            // missing, the message would name clCompetitionDetail, because the block exits at the
            // first failure.
            View comingSoonCompetitionDetail = ViewBindings.findChildViewById(rootView, id);
            if (comingSoonCompetitionDetail == null) {
                break missingId;
            }
            // The included view is wrapped as soon as it is found, in the middle of the lookup
            // sequence, and the constructor receives this nested binding rather than the raw view.
            ViewCompetitionDetailBottomBinding binding_comingSoonCompetitionDetail = ViewCompetitionDetailBottomBinding.bind(comingSoonCompetitionDetail);

            id = R.id.compDetailsBlackoutView;
            View compDetailsBlackoutView = ViewBindings.findChildViewById(rootView, id);
            if (compDetailsBlackoutView == null) {
                break missingId;
            }

            id = R.id.compDetailsExternalLinkContainer;
            ConstraintLayout compDetailsExternalLinkContainer = ViewBindings.findChildViewById(rootView, id);
            if (compDetailsExternalLinkContainer == null) {
                break missingId;
            }

            id = R.id.compDetailsExternalLinkIcon;
            ImageView compDetailsExternalLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (compDetailsExternalLinkIcon == null) {
                break missingId;
            }

            id = R.id.compDetailsExternalLinkText;
            TextView compDetailsExternalLinkText = ViewBindings.findChildViewById(rootView, id);
            if (compDetailsExternalLinkText == null) {
                break missingId;
            }

            id = R.id.compDetailsProgressBar;
            ProgressBar compDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (compDetailsProgressBar == null) {
                break missingId;
            }

            id = R.id.competitionDetailFloatingButtonExit;
            FloatingActionButton competitionDetailFloatingButtonExit = ViewBindings.findChildViewById(rootView, id);
            if (competitionDetailFloatingButtonExit == null) {
                break missingId;
            }

            id = R.id.competitionDetailImage;
            ImageView competitionDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (competitionDetailImage == null) {
                break missingId;
            }

            id = R.id.competitionDetailVideo;
            PlayerView competitionDetailVideo = ViewBindings.findChildViewById(rootView, id);
            if (competitionDetailVideo == null) {
                break missingId;
            }

            id = R.id.competitionDetailVideoPlay;
            ImageView competitionDetailVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (competitionDetailVideoPlay == null) {
                break missingId;
            }

            id = R.id.endedCompetitionDetail;
            View endedCompetitionDetail = ViewBindings.findChildViewById(rootView, id);
            if (endedCompetitionDetail == null) {
                break missingId;
            }
            // Same pattern as the coming-soon section: a plain View lookup, then handed to the
            // winners binding's bind.
            ViewCompetitionEndedWinnersBinding binding_endedCompetitionDetail = ViewCompetitionEndedWinnersBinding.bind(endedCompetitionDetail);

            id = R.id.ivCompetitionDetailShareIcon;
            ImageView ivCompetitionDetailShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCompetitionDetailShareIcon == null) {
                break missingId;
            }

            id = R.id.ivShadow;
            ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivShadow == null) {
                break missingId;
            }

            id = R.id.liveCompetitionDetail;
            View liveCompetitionDetail = ViewBindings.findChildViewById(rootView, id);
            if (liveCompetitionDetail == null) {
                break missingId;
            }
            // A second, independent instance of the same bottom binding type as
            // comingSoonCompetitionDetail, found through its own id.
            ViewCompetitionDetailBottomBinding binding_liveCompetitionDetail = ViewCompetitionDetailBottomBinding.bind(liveCompetitionDetail);

            id = R.id.nsvBottomSheetDetails;
            NestedScrollView nsvBottomSheetDetails = ViewBindings.findChildViewById(rootView, id);
            if (nsvBottomSheetDetails == null) {
                break missingId;
            }

            id = R.id.rlBottomSheet;
            ConstraintLayout rlBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomSheet == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast still throws
            // ClassCastException if the view passed in is not a FrameLayout.
            return new ActivityCompetitionDetailBinding((FrameLayout) rootView, clCompetitionDetail,
                    clCompetitionDetailStatic, binding_comingSoonCompetitionDetail,
                    compDetailsBlackoutView, compDetailsExternalLinkContainer,
                    compDetailsExternalLinkIcon, compDetailsExternalLinkText,
                    compDetailsProgressBar, competitionDetailFloatingButtonExit,
                    competitionDetailImage, competitionDetailVideo, competitionDetailVideoPlay,
                    binding_endedCompetitionDetail, ivCompetitionDetailShareIcon, ivShadow,
                    binding_liveCompetitionDetail, nsvBottomSheetDetails, rlBottomSheet);
        }
        // id still holds the last id tried, which is the one that failed; getResourceName turns it
        // into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with some fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
