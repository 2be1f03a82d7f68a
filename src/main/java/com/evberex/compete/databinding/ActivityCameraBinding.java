/*
 * Turns the camera screen's layout into a binding of nineteen typed child views plus the
 * ConstraintLayout root. Either inflate overload creates the view tree and passes its root to
 * bind. bind searches for each required child in a fixed order, with one null check per view, and
 * builds the binding only when every lookup succeeds. The first missing view ends the search with
 * a NullPointerException naming its resource, so a partly bound object never reaches callers.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCameraBinding implements ViewBinding {
    public final MaterialButton btnMusicSelection;
    public final MaterialButton cameraCapturePlay;
    public final ProgressBar cameraProgressBar;
    public final MaterialButton changeCameraButton;
    /**
     * The three Group fields are ConstraintLayout helpers that apply their visibility to the views
     * they reference; bind looks them up and null-checks them like ordinary views, so the layout
     * must declare each one.
     */
    public final Group gControls;
    public final Group gRecording;
    public final Group gRecordingSmall;
    /**
     * A Guideline only positions other views, yet bind still treats it as required, so removing it
     * from the layout makes binding fail.
     */
    public final Guideline guideline7;
    public final ImageView ivProgress;
    public final ImageView ivProgressBackground;
    public final ImageView ivProgressBackgroundSmall;
    public final ImageView ivProgressSmall;
    public final ImageView ivRecordRing;
    public final MaterialButton mbExit;
    public final MaterialButton mtbCameraCapturePause;
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvRecordTime;
    /**
     * The normal and small bottom containers are both required, so both must exist in the layout
     * at the same time or bind throws.
     */
    public final ConstraintLayout viewBottomNormal;
    public final ConstraintLayout viewBottomSmall;
    public final LinearLayout viewCameraCapturePause;

    /**
     * Private and called only at the end of bind, after all nineteen lookups returned non-null, so
     * no public field of a returned binding is ever null.
     */
    private ActivityCameraBinding(ConstraintLayout rootView, MaterialButton btnMusicSelection, MaterialButton cameraCapturePlay, ProgressBar cameraProgressBar, MaterialButton changeCameraButton, Group gControls, Group gRecording, Group gRecordingSmall, Guideline guideline7, ImageView ivProgress, ImageView ivProgressBackground, ImageView ivProgressBackgroundSmall, ImageView ivProgressSmall, ImageView ivRecordRing, MaterialButton mbExit, MaterialButton mtbCameraCapturePause, TextView tvRecordTime, ConstraintLayout viewBottomNormal, ConstraintLayout viewBottomSmall, LinearLayout viewCameraCapturePause) {
        this.rootView = rootView;
        this.btnMusicSelection = btnMusicSelection;
        this.cameraCapturePlay = cameraCapturePlay;
        this.cameraProgressBar = cameraProgressBar;
        this.changeCameraButton = changeCameraButton;
        this.gControls = gControls;
        this.gRecording = gRecording;
        this.gRecordingSmall = gRecordingSmall;
        this.guideline7 = guideline7;
        this.ivProgress = ivProgress;
        this.ivProgressBackground = ivProgressBackground;
        this.ivProgressBackgroundSmall = ivProgressBackgroundSmall;
        this.ivProgressSmall = ivProgressSmall;
        this.ivRecordRing = ivRecordRing;
        this.mbExit = mbExit;
        this.mtbCameraCapturePause = mtbCameraCapturePause;
        this.tvRecordTime = tvRecordTime;
        this.viewBottomNormal = viewBottomNormal;
        this.viewBottomSmall = viewBottomSmall;
        this.viewCameraCapturePause = viewCameraCapturePause;
    }

    /**
     * Returns the same root that bind received, cast once to ConstraintLayout when the binding was
     * built.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached until the caller attaches it.
     */
    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while forcing attachToRoot false lets the inflater derive the root's layout
     * parameters from parent without adding the root. Adding is done here only on request, so
     * attachToParent true with a null parent fails at addView.
     */
    public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing child is still reported even when the root
        // has already been attached to parent.
        return bind(root);
    }

    /**
     * The local id always holds the id of the lookup in progress; on success it is discarded, and
     * on failure it feeds the exception message.
     */
    public static ActivityCameraBinding bind(View rootView) {
        int id = 2131427463;
        MaterialButton btnMusicSelection = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131427463);
        // Each successful lookup opens one more nested block, and the constructor call sits at the
        // innermost level, nineteen checks deep.
        if (btnMusicSelection != null) {
            id = 2131427484;
            MaterialButton cameraCapturePlay = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131427484);
            if (cameraCapturePlay != null) {
                id = 2131427482;
                ProgressBar cameraProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131427482);
                if (cameraProgressBar != null) {
                    id = 2131427508;
                    MaterialButton changeCameraButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131427508);
                    if (changeCameraButton != null) {
                        id = 2131427727;
                        // If a view with this id exists but is not a Group, the cast throws
                        // ClassCastException instead of the missing-view NullPointerException.
                        Group gControls = (Group) ViewBindings.findChildViewById(rootView, 2131427727);
                        if (gControls != null) {
                            id = 2131427731;
                            Group gRecording = (Group) ViewBindings.findChildViewById(rootView, 2131427731);
                            if (gRecording != null) {
                                id = 2131427732;
                                Group gRecordingSmall = (Group) ViewBindings.findChildViewById(rootView, 2131427732);
                                if (gRecordingSmall != null) {
                                    // Lookups mix R.id constants and literal ids. Both kinds are
                                    // stored into id the same way, so the error path works the
                                    // same for either form.
                                    id = R.id.guideline7;
                                    Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline7);
                                    if (guideline7 != null) {
                                        id = 2131427839;
                                        ImageView ivProgress = (ImageView) ViewBindings.findChildViewById(rootView, 2131427839);
                                        if (ivProgress != null) {
                                            id = R.id.ivProgressBackground;
                                            ImageView ivProgressBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivProgressBackground);
                                            if (ivProgressBackground != null) {
                                                id = R.id.ivProgressBackgroundSmall;
                                                ImageView ivProgressBackgroundSmall = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivProgressBackgroundSmall);
                                                if (ivProgressBackgroundSmall != null) {
                                                    id = 2131427840;
                                                    ImageView ivProgressSmall = (ImageView) ViewBindings.findChildViewById(rootView, 2131427840);
                                                    if (ivProgressSmall != null) {
                                                        id = 2131427829;
                                                        ImageView ivRecordRing = (ImageView) ViewBindings.findChildViewById(rootView, 2131427829);
                                                        if (ivRecordRing != null) {
                                                            id = 2131427910;
                                                            MaterialButton mbExit = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131427910);
                                                            if (mbExit != null) {
                                                                id = 2131427926;
                                                                MaterialButton mtbCameraCapturePause = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131427926);
                                                                if (mtbCameraCapturePause != null) {
                                                                    id = 2131428319;
                                                                    TextView tvRecordTime = (TextView) ViewBindings.findChildViewById(rootView, 2131428319);
                                                                    if (tvRecordTime != null) {
                                                                        // Example: if every earlier view exists but
                                                                        // viewBottomNormal is missing, id holds the literal
                                                                        // assigned here. getResourceName turns it into its
                                                                        // full package:type/entry name, and bind throws
                                                                        // without trying viewBottomSmall.
                                                                        id = 2131428371;
                                                                        ConstraintLayout viewBottomNormal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131428371);
                                                                        if (viewBottomNormal != null) {
                                                                            id = 2131428372;
                                                                            ConstraintLayout viewBottomSmall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131428372);
                                                                            if (viewBottomSmall != null) {
                                                                                id = 2131428373;
                                                                                // This is the last child lookup; once it succeeds,
                                                                                // only the root cast in the constructor call can
                                                                                // still fail.
                                                                                LinearLayout viewCameraCapturePause = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428373);
                                                                                if (viewCameraCapturePause != null) {
                                                                                    // The root is cast to ConstraintLayout only here, so
                                                                                    // a root of another type passes every child lookup
                                                                                    // and then fails with ClassCastException.
                                                                                    return new ActivityCameraBinding((ConstraintLayout) rootView, btnMusicSelection, cameraCapturePlay, cameraProgressBar, changeCameraButton, gControls, gRecording, gRecordingSmall, guideline7, ivProgress, ivProgressBackground, ivProgressBackgroundSmall, ivProgressSmall, ivRecordRing, mbExit, mtbCameraCapturePause, tvRecordTime, viewBottomNormal, viewBottomSmall, viewCameraCapturePause);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message uses the resource name of the
        // first missing view rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
