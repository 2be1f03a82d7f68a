/*
 * Binds the recycler_item_watch_video layout: each named child becomes a public final field, three
 * sub-layouts are exposed as their own binding objects, and two views may be absent. Both inflate
 * overloads funnel into bind. bind walks the ids in a fixed order, breaks out at the first
 * required view it cannot find and reports that id in a NullPointerException; otherwise it passes
 * everything to the private constructor. Construction happens only after all required lookups
 * succeed, so every @NonNull field of a returned instance is set, while guidelineLandscapeCenter
 * and tvStreamSource may be null.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evberex.compete.R;
import com.evberex.compete.model.RoundedImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RecyclerItemWatchVideoBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonFollow;

  @NonNull
  public final LinearLayout buttonFollowContainer;

  @NonNull
  public final LinearLayout changeOrientationContainer;

  @NonNull
  public final RoundedImageView creatorIcon;

  @NonNull
  public final ConstraintLayout externalLinkContainer;

  @NonNull
  public final ImageView externalLinkIcon;

  @NonNull
  public final TextView externalLinkText;

  @NonNull
  public final View gradientShadowView;

  /**
   * Left null when the inflated tree has no view with this id, since bind stores the lookup result
   * without a null check; test it before use.
   */
  @Nullable
  public final Guideline guidelineLandscapeCenter;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ProgressBar trendingProgressBar;

  @NonNull
  public final TextView tvCompetitionSubTitle;

  @NonNull
  public final TextView tvCompetitionTitle;

  @NonNull
  public final TextView tvShareText;

  /**
   * Like guidelineLandscapeCenter, bind stores whatever the lookup returns, including null.
   */
  @Nullable
  public final TextView tvStreamSource;

  @NonNull
  public final ImageView watchVideoBlurryImageBackground;

  @NonNull
  public final FloatingActionButton watchVideoFloatingButtonExit;

  @NonNull
  public final LinearLayout watchVideoMenuContainer;

  @NonNull
  public final ImageButton watchVideoPlayButton;

  @NonNull
  public final PlayerView watchVideoPlayerView;

  @NonNull
  public final ProgressBar watchVideoProgressLine;

  /**
   * Holds a binding object rather than the view found under this id; bind wraps that view by
   * calling the nested class's bind.
   */
  @NonNull
  public final ViewWatchVideoResultBinding watchVideoSubmissionResult;

  @NonNull
  public final ImageView watchVideoThumbnail;

  @NonNull
  public final View watchVideoThumbnailDimmer;

  /**
   * Also a nested binding, built the same way from the view found under watch_video_view_count.
   */
  @NonNull
  public final ViewVideoViewcountBinding watchVideoViewCount;

  @NonNull
  public final LottieAnimationView watchVideoVoteLottieView;

  /**
   * Nested binding for the view found under watch_video_voting_actions.
   */
  @NonNull
  public final ViewWatchVideoVoteBinding watchVideoVotingActions;

  private RecyclerItemWatchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonFollow, @NonNull LinearLayout buttonFollowContainer,
      @NonNull LinearLayout changeOrientationContainer, @NonNull RoundedImageView creatorIcon,
      @NonNull ConstraintLayout externalLinkContainer, @NonNull ImageView externalLinkIcon,
      @NonNull TextView externalLinkText, @NonNull View gradientShadowView,
      @Nullable Guideline guidelineLandscapeCenter, @NonNull ImageView ivShareIcon,
      @NonNull ProgressBar trendingProgressBar, @NonNull TextView tvCompetitionSubTitle,
      @NonNull TextView tvCompetitionTitle, @NonNull TextView tvShareText,
      @Nullable TextView tvStreamSource, @NonNull ImageView watchVideoBlurryImageBackground,
      @NonNull FloatingActionButton watchVideoFloatingButtonExit,
      @NonNull LinearLayout watchVideoMenuContainer, @NonNull ImageButton watchVideoPlayButton,
      @NonNull PlayerView watchVideoPlayerView, @NonNull ProgressBar watchVideoProgressLine,
      @NonNull ViewWatchVideoResultBinding watchVideoSubmissionResult,
      @NonNull ImageView watchVideoThumbnail, @NonNull View watchVideoThumbnailDimmer,
      @NonNull ViewVideoViewcountBinding watchVideoViewCount,
      @NonNull LottieAnimationView watchVideoVoteLottieView,
      @NonNull ViewWatchVideoVoteBinding watchVideoVotingActions) {
    this.rootView = rootView;
    this.buttonFollow = buttonFollow;
    this.buttonFollowContainer = buttonFollowContainer;
    this.changeOrientationContainer = changeOrientationContainer;
    this.creatorIcon = creatorIcon;
    this.externalLinkContainer = externalLinkContainer;
    this.externalLinkIcon = externalLinkIcon;
    this.externalLinkText = externalLinkText;
    this.gradientShadowView = gradientShadowView;
    this.guidelineLandscapeCenter = guidelineLandscapeCenter;
    this.ivShareIcon = ivShareIcon;
    this.trendingProgressBar = trendingProgressBar;
    this.tvCompetitionSubTitle = tvCompetitionSubTitle;
    this.tvCompetitionTitle = tvCompetitionTitle;
    this.tvShareText = tvShareText;
    this.tvStreamSource = tvStreamSource;
    this.watchVideoBlurryImageBackground = watchVideoBlurryImageBackground;
    this.watchVideoFloatingButtonExit = watchVideoFloatingButtonExit;
    this.watchVideoMenuContainer = watchVideoMenuContainer;
    this.watchVideoPlayButton = watchVideoPlayButton;
    this.watchVideoPlayerView = watchVideoPlayerView;
    this.watchVideoProgressLine = watchVideoProgressLine;
    this.watchVideoSubmissionResult = watchVideoSubmissionResult;
    this.watchVideoThumbnail = watchVideoThumbnail;
    this.watchVideoThumbnailDimmer = watchVideoThumbnailDimmer;
    this.watchVideoViewCount = watchVideoViewCount;
    this.watchVideoVoteLottieView = watchVideoVoteLottieView;
    this.watchVideoVotingActions = watchVideoVotingActions;
  }

  /**
   * Returns the top view that inflate created or bind received, typed as ConstraintLayout; this is
   * the view to attach or hand to a host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no matching layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent so layout params are generated from it, yet passes false and
    // adds the view by hand: with true, inflate would return the parent and bind would search the
    // wrong tree. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.recycler_item_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding these ids, not only one created
   * by inflate, so it can bind a view inflated elsewhere.
   */
  @NonNull
  public static RecyclerItemWatchVideoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    // id is declared outside the labelled block so the code after the block can still read the
    // last id that was tried.
    missingId: {
      id = R.id.button_follow;
      ImageButton buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.button_follow_container;
      LinearLayout buttonFollowContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowContainer == null) {
        break missingId;
      }

      id = R.id.change_orientation_container;
      LinearLayout changeOrientationContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeOrientationContainer == null) {
        break missingId;
      }

      id = R.id.creator_icon;
      RoundedImageView creatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (creatorIcon == null) {
        break missingId;
      }

      id = R.id.external_link_container;
      ConstraintLayout externalLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkContainer == null) {
        break missingId;
      }

      id = R.id.external_link_icon;
      ImageView externalLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkIcon == null) {
        break missingId;
      }

      id = R.id.external_link_text;
      TextView externalLinkText = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkText == null) {
        break missingId;
      }

      id = R.id.gradientShadowView;
      View gradientShadowView = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadowView == null) {
        break missingId;
      }

      // Optional: only present in some layout variants.
      id = R.id.guidelineLandscapeCenter;
      // No null check: a missing guideline is stored as null, and id is simply overwritten by the
      // next lookup.
      Guideline guidelineLandscapeCenter = ViewBindings.findChildViewById(rootView, id);

      // If this lookup fails, id holds R.id.ivShareIcon rather than the optional id tried just
      // before, and the message ends with its full resource name, in the form
      // package:id/ivShareIcon.
      id = R.id.ivShareIcon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.trendingProgressBar;
      ProgressBar trendingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (trendingProgressBar == null) {
        break missingId;
      }

      id = R.id.tvCompetitionSubTitle;
      TextView tvCompetitionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCompetitionTitle;
      TextView tvCompetitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionTitle == null) {
        break missingId;
      }

      id = R.id.tvShareText;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      // Optional: only present in some layout variants.
      id = R.id.tvStreamSource;
      // Like the guideline, a missing view is stored as null here instead of ending the bind.
      TextView tvStreamSource = ViewBindings.findChildViewById(rootView, id);

      id = R.id.watch_video_blurry_image_background;
      ImageView watchVideoBlurryImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoBlurryImageBackground == null) {
        break missingId;
      }

      id = R.id.watch_video_floating_button_exit;
      FloatingActionButton watchVideoFloatingButtonExit = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoFloatingButtonExit == null) {
        break missingId;
      }

      id = R.id.watch_video_menu_container;
      LinearLayout watchVideoMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoMenuContainer == null) {
        break missingId;
      }

      id = R.id.watch_video_play_button;
      ImageButton watchVideoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoPlayButton == null) {
        break missingId;
      }

      id = R.id.watch_video_player_view;
      PlayerView watchVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoPlayerView == null) {
        break missingId;
      }

      id = R.id.watch_video_progress_line;
      ProgressBar watchVideoProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoProgressLine == null) {
        break missingId;
      }

      id = R.id.watch_video_submission_result;
      // Fetched only as a plain View; the null check must come before the nested bind below, which
      // is given this view as its root.
      View watchVideoSubmissionResult = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoSubmissionResult == null) {
        break missingId;
      }
      ViewWatchVideoResultBinding binding_watchVideoSubmissionResult = ViewWatchVideoResultBinding.bind(watchVideoSubmissionResult);

      id = R.id.watch_video_thumbnail;
      ImageView watchVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.watch_video_thumbnail_dimmer;
      View watchVideoThumbnailDimmer = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoThumbnailDimmer == null) {
        break missingId;
      }

      id = R.id.watch_video_view_count;
      View watchVideoViewCount = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoViewCount == null) {
        break missingId;
      }
      // Bound partway through the sequence, so if a later required view is missing, this nested
      // binding is created and then dropped when the exception is thrown.
      ViewVideoViewcountBinding binding_watchVideoViewCount = ViewVideoViewcountBinding.bind(watchVideoViewCount);

      id = R.id.watch_video_vote_lottie_view;
      LottieAnimationView watchVideoVoteLottieView = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoVoteLottieView == null) {
        break missingId;
      }

      id = R.id.watch_video_voting_actions;
      View watchVideoVotingActions = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoVotingActions == null) {
        break missingId;
      }
      ViewWatchVideoVoteBinding binding_watchVideoVotingActions = ViewWatchVideoVoteBinding.bind(watchVideoVotingActions);

      // The root is cast to ConstraintLayout, so the layout's top element must be one. Arguments
      // follow the constructor order, with the three nested bindings passed in place of the views
      // they wrap.
      return new RecyclerItemWatchVideoBinding((ConstraintLayout) rootView, buttonFollow,
          buttonFollowContainer, changeOrientationContainer, creatorIcon, externalLinkContainer,
          externalLinkIcon, externalLinkText, gradientShadowView, guidelineLandscapeCenter,
          ivShareIcon, trendingProgressBar, tvCompetitionSubTitle, tvCompetitionTitle, tvShareText,
          tvStreamSource, watchVideoBlurryImageBackground, watchVideoFloatingButtonExit,
          watchVideoMenuContainer, watchVideoPlayButton, watchVideoPlayerView,
          watchVideoProgressLine, binding_watchVideoSubmissionResult, watchVideoThumbnail,
          watchVideoThumbnailDimmer, binding_watchVideoViewCount, watchVideoVoteLottieView,
          binding_watchVideoVotingActions);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
