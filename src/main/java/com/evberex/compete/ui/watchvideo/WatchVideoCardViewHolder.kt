/*
 * Binds one Trending submission into a full-screen video card and acts as the Toro ToroPlayer for
 * it, so the surrounding Container decides when the video plays. bind resets colors and cover,
 * takes the competition colors, and sets up the title, the voting or results panels, the follow or
 * menu controls, touch gestures and the stream Uri. Later, initialize builds the
 * ExoPlayerViewHelper from that Uri, so bind must run before the container initializes the player.
 * Player events drive the cover, spinner, play button and a VideoProgressBarHandler, and report
 * the loaded video to the VideoStateListener. Because the holder is reused, each bind rewrites
 * visibility and listeners, and each database lookup runs on IO and then checks that the bound
 * submission is unchanged before it touches views.
 */
package com.evberex.compete.ui.watchvideo

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat

import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.extensions.getDisplayCutoutTopMargin
import com.evberex.compete.interfaces.MenuClickListener
import com.evberex.compete.interfaces.PlayCountListener
import com.evberex.compete.interfaces.VideoScrollListener
import com.evberex.compete.interfaces.VideoStateListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.RoundedImageView
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.CompetitionType
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.data.VoteAction
import com.evberex.compete.model.data.VoteType
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.model.profile.User
import com.evberex.compete.util.ImageUtil
import com.evberex.compete.util.VideoProgressBarHandler
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import im.ene.toro.ToroPlayer
import im.ene.toro.ToroUtil
import im.ene.toro.exoplayer.ExoPlayerViewHelper
import im.ene.toro.media.PlaybackInfo
import im.ene.toro.widget.Container

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every constructor listener is nullable and every call on one goes through ?., so a missing
 * listener simply drops that action. When profileUser is given, it replaces the submission's
 * creator on every bind, and trendingCompetition likewise replaces the submission's short
 * competition details. When autoPlay is false, the first rendered frame pauses the video once.
 */
class WatchVideoCardViewHolder(
    val view: View, private val videoScrollListener: VideoScrollListener?,
    private val menuClickListener: MenuClickListener?,
    private val trendingCompetition: Competition? = null,
    private val profileUser: User?,
    internal var videoStateListener: VideoStateListener?,
    private var playCountListener: PlayCountListener?,
    private val videoDetailClickListener: VideoDetailClickListener?,
    private val autoPlay: Boolean,
    private val screenReferrer: ScreenReferrer
) : CardViewHolder(view), ToroPlayer {

    /**
     * Created in initialize and set back to null in release; every player call goes through ?., so
     * calls before initialize or after release do nothing.
     */
    private var exoPlayerViewHelper: ExoPlayerViewHelper? = null
    /**
     * Replaced in onFirstFrameRendered when it is missing or belongs to another submission;
     * stopped in release.
     */
    var videoProgressHandler: VideoProgressBarHandler? = null
    /**
     * Creator shown on the card: profileUser when given, otherwise the submission's created_by.
     * Its id is compared with AppData.loggedInUserId to tell the viewer's own videos apart.
     */
    internal var user: User? = null
    /**
     * Assigned only after the asynchronous vote lookup completes; cancelVoteAnimation forwards to
     * it.
     */
    internal var votePanel: WatchVideoVoteOptions? = null
    /**
     * Stream address chosen in bind; initialize builds the player helper from it, so a null value
     * leaves the card without a player.
     */
    private var uri: Uri? = null
    /**
     * Full loops of the current video: reset in logContentView, incremented in onCompleted and
     * used for the watched totals in logSubmissionVideoView.
     */
    private var watchedCount = 0
    private var competition: Competition? = null
    /**
     * Also serves as an identity token for async database results: each coroutine compares it by
     * reference with the item it started for and drops its result when the holder has been rebound
     * meanwhile.
     */
    private var submission: Trending? = null
    /**
     * True when the creator is the logged-in user; set in setupVotingView and read by
     * logContentView to pick the screen event.
     */
    private var isFromUser = false

    /**
     * Covers the player with the blurred first frame and a dimmer. INVISIBLE keeps both views in
     * the layout while hidden. bind shows the cover and the first rendered frame hides it.
     */
    fun showCover(show: Boolean) {
        if (show) {
            videoThumbnailImage.visibility = VISIBLE
            videoThumbnailDimmer.visibility = VISIBLE
        } else {
            videoThumbnailImage.visibility = INVISIBLE
            videoThumbnailDimmer.visibility = INVISIBLE
        }
    }

    /**
     * Kotlin runs this before the properties declared further down are initialized, since
     * initialization follows textual order; it reaches the player view through view directly and
     * must not use those later fields.
     */
    init {
        getPlayerView().useController = false
    }

    /**
     * Because the holder is recycled between submissions, every visibility, listener and color set
     * here is rewritten on each bind. Items that are not Trending only get the API-level margin
     * and the cutout handling.
     */
    override fun bind(item: CompeteRecyclerItem) {
        showCover(true)
        // Defaults are restored first so colors from the previous item don't carry over when the
        // new competition has none.
        primaryColor = "#FC505A"
        gradientColorStart = "#FC505A"
        gradientColorEnd = "#F77949"

        if (item is Trending) {
            val trending = item
            user = profileUser ?: trending.created_by
            submission = trending

            // Loads into the target field rather than into a view; the loaded frame is blurred and
            // placed on both the background and the thumbnail.
            Picasso.get().load(trending.video_first_frame).into(target)

            // Lets's see if we have the Competition data
            competition = trendingCompetition ?: trending.short_competition_details

            // Skipped when neither competition source is present, which leaves the title views
            // untouched and the default colors in place.
            competition?.run {
                setupCompInfo(this)
                val color1 = this.main_color_gradient_start
                val color2 = this.main_color_gradient_end
                // The competition gradient is taken only as a pair: both ends must be non-null and
                // not INVALID_COLOR, otherwise both defaults stay. Example: start "#112233" with
                // end "#FFFFFF" keeps "#FC505A" and "#F77949".
                if (color1 != null && color1 != INVALID_COLOR && color2 != null && color2 != INVALID_COLOR) {
                    gradientColorStart = color1
                    gradientColorEnd = color2
                }
                // The primary color falls back to the chosen gradient start. Example:
                // primary_color "#FFFFFF" with gradient start "#112233" gives primary "#112233".
                primaryColor = when (val c = this.primary_color) {
                    null, INVALID_COLOR -> gradientColorStart
                    else -> c
                }
            }
            // Tint the video progress bar and the follow button with the primary color
            val tintList = ColorStateList.valueOf(Color.parseColor(primaryColor))
            // Color.parseColor throws IllegalArgumentException on a string it can't parse, so
            // every color taken from the competition must be in a form it accepts.
            videoProgressBar.progressTintList = tintList
            (view.findViewById<View>(R.id.button_follow) as ImageButton).backgroundTintList =
                tintList
            // Must come after competition and user are assigned, because the voting setup reads
            // both fields.
            setupVotingView(trending)
            // A null competition or a null external_url_show hides the link.
            setupExternalLink((competition?.external_url_show) ?: false)
            // The back button is hidden only when the card is hosted by MainActivity.
            btnBack.visibility = if (view.context is MainActivity) GONE else VISIBLE
            // Progress bar
            if(videoStateListener?.isProgressBarVisible() != true) {
                progressBar.stopNestedScroll()
                progressBar.isIndeterminate = true
            }
            else
                videoStateListener?.setProgressBarInvisible(false)

            // Mirrors the player only when flip_horizontaly is true and flipped is not true.
            // Example: true and true gives no mirroring; true and null mirrors. scaleX is
            // reassigned every time because the view is reused.
            if (trending.flip_horizontaly != trending.flipped && trending.flip_horizontaly == true) {
                view.findViewById<PlayerView>(R.id.watch_video_player_view).scaleX = -1f
            } else {
                view.findViewById<PlayerView>(R.id.watch_video_player_view).scaleX = 1f
            }

            // Source order: the HLS stream first, then the local file Uri, then the plain video
            // address.
            uri = Uri.parse(trending.video_hls ?: trending.localVideoUri ?: trending.video)

            // Make sure we don't show user info container or follow button for our own video
            if (user?.id != AppData.loggedInUserId) {
                view.findViewById<RoundedImageView>(R.id.creator_icon).visibility = VISIBLE
                view.findViewById<LinearLayout>(R.id.watch_video_menu_container).visibility =
                    GONE
                // Clicking the user icon opens the user's profile
                user?.let {
                    setupUserInfoView(it)
                    view.findViewById<RoundedImageView>(R.id.creator_icon).setOnClickListener { view ->
                        videoDetailClickListener?.onUserClicked(it)
                    }
                }
            } else {
                // The viewer's own video: no avatar and no follow button. The menu container is
                // shown, and clicking it opens the menu.
                view.findViewById<RoundedImageView>(R.id.creator_icon).visibility = GONE
                view.findViewById<LinearLayout>(R.id.button_follow_container).visibility =
                    GONE
                view.findViewById<LinearLayout>(R.id.watch_video_menu_container).visibility =
                    VISIBLE
                view.findViewById<LinearLayout>(R.id.watch_video_menu_container).setOnClickListener {
                    menuClickListener?.onMenuClicked()
                }
            }

            // Gesture detector: a touch toggles playback, a long press opens the menu
            mDetector = GestureDetectorCompat(view.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    // Playback toggles on the down event rather than on a completed tap, so a long
                    // press also toggles playback before onLongPress opens the menu. Any
                    // IllegalStateException from the player is swallowed. Returning true lets the
                    // touch listener consume the down event, so the views keep receiving the rest
                    // of the gesture.
                    override fun onDown(event: MotionEvent): Boolean {
                        super.onDown(event)
                        try {
                            if (isPlaying)
                                pause()
                            else
                                play()
                        } catch (ex: IllegalStateException) {
                            // ignored when the player is not in a usable state
                        }
                        return true
                    }

                    override fun onLongPress(e: MotionEvent) {
                        super.onLongPress(e)
                        menuClickListener?.onMenuClicked()
                    }
                }
            )
            // Shared by the player view, the thumbnail and the blurred background so a touch
            // reaches the detector whichever of them is on top; performClick runs for every motion
            // event passed in.
            val touchListener = View.OnTouchListener { _, motionEvent: MotionEvent ->
                view.performClick()
                return@OnTouchListener mDetector.onTouchEvent(motionEvent)
            }
            // Set a touch listener for the video image and player view.
            getPlayerView().setOnTouchListener(touchListener)
            videoThumbnailImage.setOnTouchListener(touchListener)
            blurryBackgroundImage.setOnTouchListener(touchListener)

        }

        // On Android 7.0 and below, keep the player clear of the navigation bars
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            // Applies only on API 24 and below, and only inside WatchVideoActivity. On screens
            // with a height of 1920 or more, the bottom margin is the nav bar plus the app's nav
            // bar; on shorter screens the nav bar counts twice. Example: navBar 100 and
            // competeNavBar 150 give 250 on a 1920-high screen and 350 on a 1280-high one.
            if(view.context is WatchVideoActivity) {
                val activity = (view.context as WatchVideoActivity)
                val playerMargin = if(activity.getScreenHeight() >= 1920) activity.getNavBar() + activity.getCompeteNavBar() else (2 * activity.getNavBar()) + activity.getCompeteNavBar()
                val params: ViewGroup.MarginLayoutParams = view.findViewById<PlayerView>(R.id.watch_video_player_view).layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, playerMargin)
                view.findViewById<PlayerView>(R.id.watch_video_player_view).layoutParams = params
            }
        }

        // Runs for every item, Trending or not.
        handleDisplayCutout()
    }

    /**
     * Sets the top margin of the back button, creator icon and menu container to the cutout
     * margin. When the extension returns null, nothing changes. The back button's other margins
     * become 0; the icon and menu keep their right margin while left and bottom become 0.
     */
    private fun handleDisplayCutout() {
        val displayCutoutMargin = view.context.getDisplayCutoutTopMargin()
        displayCutoutMargin?.let {
            val backBtnParams = btnBack.layoutParams as ConstraintLayout.LayoutParams
            backBtnParams.setMargins(0, displayCutoutMargin, 0, 0)
            btnBack.layoutParams = backBtnParams

            val userMarginParams =
                view.findViewById<RoundedImageView>(R.id.creator_icon).layoutParams as ConstraintLayout.LayoutParams
            userMarginParams.setMargins(
                0,
                displayCutoutMargin,
                userMarginParams.rightMargin,
                0
            )
            view.findViewById<RoundedImageView>(R.id.creator_icon).layoutParams =
                userMarginParams

            val widgetMarginParams =
                view.findViewById<LinearLayout>(R.id.watch_video_menu_container).layoutParams as ConstraintLayout.LayoutParams
            widgetMarginParams.setMargins(
                0,
                displayCutoutMargin,
                widgetMarginParams.rightMargin,
                0
            )
            view.findViewById<LinearLayout>(R.id.watch_video_menu_container).layoutParams =
                widgetMarginParams
        }
    }

    /**
     * Runs on each bind so the container and its click listener always match the current
     * competition. The text defaults to an empty string when external_url_text is null.
     */
    private fun setupExternalLink(show: Boolean) {
        if(show) {
            view.findViewById<ConstraintLayout>(R.id.external_link_container).visibility = VISIBLE
            view.findViewById<ConstraintLayout>(R.id.external_link_container).findViewById<TextView>(R.id.external_link_text).text = competition?.external_url_text ?: ""
            // No image load starts when external_url_image is null.
            if(competition?.external_url_image != null)
                Picasso.get().load(competition?.external_url_image).into(view.findViewById<ConstraintLayout>(R.id.external_link_container).findViewById<ImageView>(R.id.external_link_icon))
            val externalUrl = competition?.external_url_href
            // A null or empty href leaves the container visible but clears its click listener, so
            // a recycled card doesn't open the previous competition's link.
            if(!externalUrl.isNullOrEmpty()) {
                view.findViewById<ConstraintLayout>(R.id.external_link_container).setOnClickListener {
                    logExternalLinkClicked()
                    view.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl))
                    )
                }
            } else {
                view.findViewById<ConstraintLayout>(R.id.external_link_container).setOnClickListener(null)
            }
        }
        else {
            view.findViewById<ConstraintLayout>(R.id.external_link_container).visibility = GONE
        }
    }

    /**
     * The avatar loads at once. Whether to show the follow button is decided after a local
     * database lookup on IO, back on Main.
     */
    private fun setupUserInfoView(user: User) {
        // Setup user icon
        val userIcon =
            view.findViewById<RoundedImageView>(R.id.creator_icon)
        userIcon.borderColor = Color.WHITE
        Picasso.get().load(user.avatar_pic).into(userIcon)

        // Setup follow / unfollow button
        // Check if user is followed
        val context = view.context
        val db = CompeteDatabase.getInstance(context)
        // Captured so the Main-thread block can tell whether the holder was rebound while the
        // lookup ran; if it was, the result is dropped.
        val boundSubmission = submission
        CoroutineScope(IO).launch {
            val follows = db.userFollowsDao().loadFollowById(user.id)
            withContext(Main) {
                if (submission !== boundSubmission) return@withContext
                // If the user is followed, we don't need to show a follow button
                val isFollowed = (follows != null && follows.is_followed)
                if (!isFollowed && !(user.id == AppData.loggedInUserId)) {
                    view.findViewById<LinearLayout>(R.id.button_follow_container).visibility =
                        VISIBLE
                    view.findViewById<LinearLayout>(R.id.button_follow_container)
                        .setOnClickListener {
                            // The choice here comes from the User object's is_followed, not from
                            // the database row read above. followUser hides the button at once,
                            // and unfollowUser shows it.
                            if (user.is_followed == true) {
                                unfollowUser(user.id)
                            } else {
                                followUser(user.id)
                            }
                        }
                } else {
                    view.findViewById<LinearLayout>(R.id.button_follow_container).visibility =
                        GONE
                }
            }
        }
    }

    private fun setupChangeOrientationButton(videoOrientation: Int?) {
        val deviceOrientation = view.resources.configuration.orientation
        if ((videoOrientation != null && videoOrientation != deviceOrientation) ||
            (videoOrientation == null && deviceOrientation == Configuration.ORIENTATION_LANDSCAPE)
        ) {
            // When the orientations do not match, show the change orientation button.
            btnChangeOrientation.visibility = VISIBLE
        } else {
            btnChangeOrientation.visibility = GONE
        }
        btnChangeOrientation.setOnClickListener {
            videoDetailClickListener?.onChangeOrientationClicked()
        }
    }


    // ------- VOTING VIEW ---- //
    private fun setupVotingView(item: Trending) {
        // All work happens inside this block; with no competition, none of the voting or result
        // views are touched.
        competition?.let {
            val competition = it

            // Starts with results shown and voting hidden; the branches below switch to the voting
            // panel when it is needed.
            view.findViewById<View>(R.id.watch_video_voting_actions).visibility = GONE
            view.findViewById<View>(R.id.watch_video_view_count).visibility = GONE
            view.findViewById<View>(R.id.watch_video_submission_result).visibility = VISIBLE


            isFromUser = user?.id == AppData.loggedInUserId

            // Collect the action for voting from the competition, used to set the association to the correct icon
            val compVoteActions = arrayListOf<VoteAction>()
            // Actions are added in action1, action2, action3 order and missing ones are left out,
            // so the list holds zero to three entries.
            competition.vote_actions?.action1?.let { action ->
                compVoteActions.add(action)
            }
            competition.vote_actions?.action2?.let { action ->
                compVoteActions.add(action)
            }
            competition.vote_actions?.action3?.let { action ->
                compVoteActions.add(action)
            }

            // In an ended competition, winners get the award bar and others get the tier or
            // own-count bar. In a running competition, the creator sees their own counts and
            // everyone else sees the vote panel.
            if (competition.competitionType == CompetitionType.CompetitionEnded) {
                // Setup winner / non winner result views if the competition is ended
                if (isWinner(item)) {
                    setupWinnerResultsBar(item, compVoteActions)
                } else {
                    setupNonWinnerResultsBar(item, isFromUser)
                }
            } else {
                // When competition is not ended and the video from the user we don't show the votes from other users.
                // Otherwise we show a vote panel.
                if (isFromUser) {
                    setupNonWinnerResultsBar(item, true)
                } else {
                    // Show voting panel
                    view.findViewById<View>(R.id.watch_video_voting_actions).visibility = VISIBLE
                    view.findViewById<View>(R.id.watch_video_submission_result).visibility = GONE
                    // Lets check if the user has voted for this video
                    val context = view.context
                    val db = CompeteDatabase.getInstance(context)
                    // Reads this submission's vote and the competition's super vote from the local
                    // database on IO, then builds the panel on Main.
                    CoroutineScope(IO).launch {
                        // All the calls to the DB should happen in an IO thread. this call will take place on another thread than UI
                        var vote = db.voteDao().loadVoteById(item.id)
                        var superVote = db.superVoteDao().loadSuperVoteById(competition.id)

                        // If we haven't synced an existing supervote, then we create a new supervote
                        if (superVote == null) {
                            // When no super vote is stored for this competition, a new
                            // LeftSuperVote with the values shown goes to the panel; it is not
                            // written to the database here.
                            superVote = LeftSuperVote(competition.id, 3, 0)
                        }
                        withContext(Main) {
                            // Checks identity against the item this lookup started for; if the
                            // holder was rebound meanwhile, no panel is built.
                            if (submission !== item) return@withContext
                            // The panel receives the current colors and two callbacks. One follows
                            // a user through this holder. The other asks the binding adapter, when
                            // it is a WatchVideoRecyclerAdapter, to refresh this position.
                            votePanel =
                                WatchVideoVoteOptions(
                                    view, item, competition, user,
                                    compVoteActions, vote, superVote, primaryColor, gradientColorStart, gradientColorEnd, videoStateListener,
                                    { userId -> followUser(userId) },
                                { ->
                                    // While voting - refresh the adapter item, based on it's position
                                    val videoAdapter =
                                        bindingAdapter as? WatchVideoRecyclerAdapter
                                    videoAdapter?.notifyDataSetChanged(bindingAdapterPosition)
                                  }
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the award layout on a left-to-right gradient built from the current gradient colors.
     * Branch order sets priority: rank 1 or 2 first, then spotlight, then secondary award.
     * Example: ranking_place 2 with spotlight_winner true shows the number 2 and the popular vote
     * text, not the goblet.
     */
    private fun setupWinnerResultsBar(item: Trending, compVoteActions: List<VoteAction>) {
        view.findViewById<View>(R.id.watch_video_3_awards).visibility = GONE
        view.findViewById<View>(R.id.watch_video_ranking_with_awards).visibility =
            VISIBLE

        // set gradient background
        val gradient =
            ContextCompat.getDrawable(
                view.context,
                R.drawable.rounded_button_white
            ) as? GradientDrawable
        gradient?.run {
            // mutate gives this drawable its own state, so the new orientation and colors don't
            // change other uses of the same resource. If the resource is not a GradientDrawable,
            // the cast gives null and the row gets no background.
            this.mutate()
            this.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            this.colors = intArrayOf(
                Color.parseColor(gradientColorStart),
                Color.parseColor(gradientColorEnd)
            )
        }
        view.findViewById<LinearLayout>(R.id.llRankView).background = gradient

        view.findViewById<View>(R.id.watch_video_ranking_with_awards)
            .findViewById<View>(R.id.rankView).findViewById<ImageView>(R.id.ivRankRightIcon)
            .setColorFilter(Color.WHITE)
        // The rank number group starts hidden; only the rank 1 or 2 branch shows it.
        view.findViewById<View>(R.id.watch_video_ranking_with_awards)
            .findViewById<View>(R.id.rankView).findViewById<Group>(R.id.gRank).visibility =
            INVISIBLE
        view.findViewById<View>(R.id.watch_video_ranking_with_awards)
            .findViewById<View>(R.id.rankView).findViewById<TextView>(R.id.tvRankDescription)
            .setTextAppearance(R.style.semibold_11)

        // Check which award to display
        // 1st / 2nd (ranking_place 1 / 2)
        // Spotlight (spotlight_winner true)
        if (item.ranking_place == 1 || item.ranking_place == 2) {
            view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                .findViewById<View>(R.id.rankView).findViewById<ImageView>(R.id.ivRankIcon)
                .visibility = INVISIBLE
            view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                .findViewById<View>(R.id.rankView).findViewById<Group>(R.id.gRank).visibility =
                VISIBLE
            view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                .findViewById<View>(R.id.rankView).findViewById<TextView>(R.id.tvRankNumber)
                .text = item.ranking_place.toString()
            view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                .findViewById<View>(R.id.rankView).findViewById<TextView>(R.id.tvRankDescription)
                .text = view.context.getString(
                R.string.popular_vote
            )

            val votes =
                view.findViewById<View>(R.id.watch_video_submission_result)
                    .findViewById<View>(R.id.watch_video_ranking_with_awards)
            setupSuperstarAndVoteCountViews(item, votes)

        } else if (item.spotlight_winner == true) {
            view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                .findViewById<View>(R.id.rankView).findViewById<ImageView>(R.id.ivRankIcon)
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.ic_award_goblet
                    )
                )

            if (item.short_competition_details?.spotlight_award_name != null) {
                view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                    .findViewById<View>(R.id.rankView).findViewById<TextView>(R.id.tvRankDescription)
                    .text =
                    item.short_competition_details?.spotlight_award_name
            } else {
                view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                    .findViewById<View>(R.id.rankView).findViewById<TextView>(R.id.tvRankDescription)
                    .text = view.context.getString(R.string.spotlight)
            }

            view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                .findViewById<View>(R.id.rankView).findViewById<ImageView>(R.id.ivRankIcon)
                .setColorFilter(Color.WHITE)

            view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                .findViewById<View>(R.id.rankView).findViewById<ImageView>(R.id.ivRankIcon)
                .visibility = VISIBLE

            val votes =
                view.findViewById<View>(R.id.watch_video_submission_result)
                    .findViewById<View>(R.id.watch_video_ranking_with_awards)
            setupSuperstarAndVoteCountViews(item, votes)
        }
        // Most creative (secondary_award_ranking_place == 1) shows the secondary award icon, bulb by default
        else if (item.secondary_award_ranking_place == 1) {
            view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                .findViewById<View>(R.id.rankView).findViewById<ImageView>(R.id.ivRankIcon)
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        view.context,
                        compVoteActions.firstOrNull { action -> action.vote_type == VoteType.SECONDARY_AWARD_VOTE }?.getDrawableId()
                            ?: R.drawable.ic_bulb
                    )
                )

            view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                .findViewById<View>(R.id.rankView).findViewById<TextView>(R.id.tvRankDescription)
                .text = view.context.getString(
                R.string.most_creative
            )
            view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                .findViewById<View>(R.id.rankView).findViewById<ImageView>(R.id.ivRankIcon)
                .setColorFilter(Color.WHITE)

            view.findViewById<View>(R.id.watch_video_ranking_with_awards)
                .findViewById<View>(R.id.rankView).findViewById<ImageView>(R.id.ivRankIcon)
                .visibility = VISIBLE

            val votes =
                view.findViewById<View>(R.id.watch_video_submission_result)
                    .findViewById<View>(R.id.watch_video_ranking_with_awards)
            setupSuperstarAndVoteCountViews(item, votes)
        }
    }

    /**
     * Tests the same award conditions as the branches of setupWinnerResultsBar, so every item it
     * accepts reaches one of them.
     */
    private fun isWinner(item: Trending): Boolean {
        return item.ranking_place == 1 || item.ranking_place == 2 || item.secondary_award_ranking_place == 1 || item.spotlight_winner == true
    }

    /**
     * Shows the three-count layout. For the creator's own video, the middle stat shows the
     * secondary award count with a bulb; otherwise it shows a rank tier, and ranking_place 0 hides
     * it.
     */
    private fun setupNonWinnerResultsBar(item: Trending, fromUser: Boolean) {
        view.findViewById<View>(R.id.watch_video_submission_result)
            .findViewById<View>(R.id.watch_video_3_awards).visibility = VISIBLE
        view.findViewById<View>(R.id.watch_video_submission_result)
            .findViewById<View>(R.id.watch_video_ranking_with_awards).visibility = GONE
        // show secondary award count for the user's own video, otherwise the rank tier
        view.findViewById<View>(R.id.compStatsSecondaryAwardCountOrRank).visibility = VISIBLE
        // Its visibility was just set back to VISIBLE, so a GONE left by an earlier bind is
        // undone.
        var secondaryVotes = view.findViewById<View>(R.id.compStatsSecondaryAwardCountOrRank)
        if (fromUser) {

            secondaryVotes.findViewById<TextView>(R.id.awardCount).text =
                item.secondary_award_votes_count.toString()
            secondaryVotes.findViewById<ImageView>(R.id.awardIcon)
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.ic_bulb
                    )
                )
            secondaryVotes.findViewById<ImageView>(R.id.awardIcon)
                .setColorFilter(ContextCompat.getColor(view.context, R.color.white))
        } else {
            // Only a ranking_place of 0 hides the stat; every other value gets a tier label.
            item.ranking_place.let {
                if (it != 0) {
                    secondaryVotes.findViewById<TextView>(R.id.awardCount).text = getTierFromRank(it)
                    secondaryVotes.findViewById<ImageView>(R.id.awardIcon)
                        .setImageDrawable(
                            AppCompatResources.getDrawable(
                                view.context,
                                R.drawable.ic_rank_icon
                            )
                        )
                } else {
                    secondaryVotes.visibility = GONE
                }
            }
        }

        val votes =
            view.findViewById<View>(R.id.watch_video_submission_result)
                .findViewById<View>(R.id.watch_video_3_awards)
        setupSuperstarAndVoteCountViews(item, votes)

    }

    /**
     * Maps a rank to a label: 1 to 20, 21 to 50, 51 to 100, and anything else, including
     * negatives, gets the top 1k label. Example: 35 gives top_50 and 150 gives top_1k.
     */
    private fun getTierFromRank(rank: Int): String {
        return if (rank in 1..20) {
            view.context.getString(R.string.top_20)
        } else if (rank in 21..50) {
            view.context.getString(R.string.top_50)
        } else if (rank in 51..100) {
            view.context.getString(R.string.top_100)
        } else {
            view.context.getString(R.string.top_1k)
        }
    }

    // Common for TopThreeAwardsView & WinnerAwardView
    private fun setupSuperstarAndVoteCountViews(item: Trending,awardsView:View) {
        // superstar count
        awardsView.findViewById<View>(R.id.compStatsSuperstarCount).visibility = VISIBLE
        // Lookups are scoped to awardsView because both award layouts reuse the same child ids.
        // supervotes_count and votes_count are shown as plain integers next to white icons.
        awardsView.findViewById<View>(R.id.compStatsSuperstarCount)
            .findViewById<TextView>(R.id.awardCount).text = item.supervotes_count.toString()
        awardsView.findViewById<View>(R.id.compStatsSuperstarCount)
            .findViewById<ImageView>(R.id.awardIcon)
            .setImageDrawable(
                AppCompatResources.getDrawable(
                    awardsView.context,
                    R.drawable.ic_star_filled
                )
            )
        awardsView.findViewById<View>(R.id.compStatsSuperstarCount)
            .findViewById<ImageView>(R.id.awardIcon)
            .setColorFilter(ContextCompat.getColor(awardsView.context, R.color.white))

        // votes counts
        awardsView.findViewById<View>(R.id.compStatsVoteCount).visibility = VISIBLE
        awardsView.findViewById<View>(R.id.compStatsVoteCount)
            .findViewById<TextView>(R.id.awardCount).text = item.votes_count.toString()
        awardsView.findViewById<View>(R.id.compStatsVoteCount)
            .findViewById<ImageView>(R.id.awardIcon)
            .setImageDrawable(
                AppCompatResources.getDrawable(
                    awardsView.context,
                    R.drawable.ic_heart_filled
                )
            )
        awardsView.findViewById<View>(R.id.compStatsVoteCount)
            .findViewById<ImageView>(R.id.awardIcon)
            .setColorFilter(ContextCompat.getColor(awardsView.context, R.color.white))
    }

    //region setupCompInfo
    private fun setupCompInfo(competition: Competition) {
        // Title and subtitle share one listener that pauses playback and then opens the
        // competition.
        view.findViewById<TextView>(R.id.tvCompetitionTitle).text = competition.title
        view.findViewById<TextView>(R.id.tvCompetitionSubTitle).text = competition.subtitle
        val listener = OnClickListener {
            try {
                if (isPlaying) {
                    pause()
                }
            } catch (ex: IllegalStateException) {
                // ignored when the player is not in a usable state
            }
            // itemClicked debounces clicks: a second click within 1000 ms is ignored. play() also
            // refuses to start while the flag is set, so the player stays paused during that
            // window.
            if (!itemClicked) {
                itemClicked = true
                videoDetailClickListener?.onCompetitionClicked(competition)
                view.postDelayed({ ->
                    itemClicked = false
                }, 1000L)
            }
        }
        view.findViewById<TextView>(R.id.tvCompetitionTitle).setOnClickListener(listener)
        view.findViewById<TextView>(R.id.tvCompetitionSubTitle).setOnClickListener(listener)
    }
    //endregion

    private var allowedToPlay = true
    /**
     * allowedToPlay is false after pause() and true after play() or initialize, and wantsToPlay
     * reads it so the container won't restart a paused video. initialPlay limits the autoPlay-off
     * pause to the first rendered frame this holder sees.
     */
    private var initialPlay = true

    fun cancelVoteAnimation() {
        votePanel?.cancelAnimation()
    }

    /**
     * False before initialize and after release, when there is no helper.
     */
    override fun isPlaying(): Boolean {
        return exoPlayerViewHelper?.isPlaying ?: false
    }

    override fun getPlayerView(): PlayerView {
        return view.findViewById(R.id.watch_video_player_view)
    }

    override fun pause() {
        allowedToPlay = false
        exoPlayerViewHelper?.pause()
    }

    /**
     * The container orders players by absolute adapter position.
     */
    override fun getPlayerOrder(): Int {
        return absoluteAdapterPosition
    }

    /**
     * Requires allowedToPlay and at least 85 percent of the card visible inside its parent, as
     * measured by ToroUtil.visibleAreaOffset.
     */
    override fun wantsToPlay(): Boolean {
        return allowedToPlay && ToroUtil.visibleAreaOffset(this, itemView.parent) >= 0.85
    }

    override fun play() {
        if (!itemClicked) {   // while a competition click is being handled, block player restarts
            allowedToPlay = true
            exoPlayerViewHelper?.play()
        }
    }

    /**
     * Returns a new PlaybackInfo on each call rather than one read from the helper.
     */
    override fun getCurrentPlaybackInfo(): PlaybackInfo {
        return PlaybackInfo()
    }

    /**
     * Logging runs first so it reads duration and position from the player still attached to the
     * view. Clearing the helper lets a later initialize build a new one.
     */
    override fun release() {
        logSubmissionVideoView()
        exoPlayerViewHelper?.release()
        exoPlayerViewHelper = null
        videoProgressHandler?.stop()
    }

    /**
     * Builds the helper only once, until release clears it. A null uri leaves the helper null, so
     * no listener is added and nothing plays. Also resets the loop count and logs the content
     * view.
     */
    override fun initialize(container: Container, playbackInfo: PlaybackInfo) {
        if (exoPlayerViewHelper == null) {
            exoPlayerViewHelper = uri?.let { ExoPlayerViewHelper(this, it) }
            allowedToPlay = true
            logContentView()
            exoPlayerViewHelper?.addPlayerEventListener(object : ToroPlayer.EventListener {
                override fun onFirstFrameRendered() {
                    // With autoPlay off, the first rendered frame pauses playback once;
                    // initialPlay then stays false for this holder.
                    if (!autoPlay && initialPlay) {
                        pause()
                        initialPlay = false
                    }
                    // Makes the same choice as bind: hide this card's spinner, or tell the
                    // listener to hide its bar.
                    if(videoStateListener?.isProgressBarVisible() != true)
                        progressBar.visibility = GONE
                    else
                        videoStateListener?.setProgressBarInvisible(true)
                    // Start the progress listener
                    if (videoProgressHandler == null || videoProgressHandler?.getSubmission() != submission)
                        // A new handler is made only when none exists or the existing one belongs
                        // to another submission, so rebinding the same submission keeps its
                        // handler.
                        videoProgressHandler = VideoProgressBarHandler(view.context as Activity, playerView.player!!, videoProgressBar, submission, playCountListener)

                    submission?.let {
                        // Once the first frame is on screen, the listener receives the submission,
                        // its gradient colors and the progress handler.
                        videoStateListener?.videoLoaded(it, gradientColorStart, gradientColorEnd, videoProgressHandler!!)
                    }

                    showCover(false)
                }

                override fun onBuffering() {}
                override fun onPlaying() {
                    videoPlayButton.visibility = INVISIBLE
                    videoProgressHandler?.start()
                }

                override fun onPaused() {
                    videoPlayButton.visibility = VISIBLE
                    videoProgressHandler?.pause()
                }

                // Loops the video: seek to the start, count one full watch and play again.
                override fun onCompleted() {
                    playerView.player?.seekTo(0)
                    watchedCount++
                    play()
                }
            })
            exoPlayerViewHelper?.initialize(container, playbackInfo)
        }
    }

    //region Analytics
    private fun logExternalLinkClicked() {
        // Sent only when both competition and submission are set; a null user is logged as -1.
        competition?.let { competition ->
            submission?.let { submission ->
                // log external url click
                EventLogger.logEvent(
                    EventName.EXTERNAL_URL, hashMapOf(
                        "competition_id" to "${competition.id}",
                        "submission_id" to "${submission.id}",
                        "user_id" to "${user?.id ?: -1}"
                    )
                )
            }
        }
    }

    /**
     * Callback for AppData.followUser. On success, it notifies the listener and logs the follow.
     * On failure, it shows the follow button again, undoing the hide in followUser.
     */
    private val followHandler = fun(success: Boolean) {
        if (success) {
            videoStateListener?.followStateChanged()
            logUserFollow()
        } else {
            view.findViewById<LinearLayout>(R.id.button_follow_container).visibility =
                VISIBLE
        }
    }

    /**
     * Callback for AppData.unfollowUser. On failure, it hides the button again, undoing the show
     * in unfollowUser.
     */
    private val unfollowHandler = fun(success: Boolean) {
        if (success) {
            videoStateListener?.followStateChanged()
        } else {
            view.findViewById<LinearLayout>(R.id.button_follow_container).visibility =
                GONE
        }
    }

    /**
     * The button is shown before the request returns; unfollowHandler reverts that on failure.
     */
    internal fun unfollowUser(userId : Int) {
        view.findViewById<LinearLayout>(R.id.button_follow_container).visibility =
            VISIBLE
        AppData.unfollowUser(userId, view.context, unfollowHandler)
    }

    /**
     * The button is hidden before the request returns; followHandler reverts that on failure. The
     * vote panel's follow callback also lands here.
     */
    internal fun followUser(userId : Int) {
        view.findViewById<LinearLayout>(R.id.button_follow_container).visibility =
            GONE
        AppData.followUser(userId, view.context, followHandler)
    }

    private fun logUserFollow() {
        competition?.let { competition ->
            submission?.let { submission ->
                // Log user follow
                EventLogger.logEvent(
                    EventName.FOLLOW_USER, hashMapOf(
                        "category_id" to "${competition.main_category}",
                        "competition_id" to "${competition.id}",
                        "submission_id" to "${submission.id}",
                        "user_id" to "${user?.id ?: -1}"
                    )
                )
            }
        }
    }

    /**
     * Converts milliseconds to seconds. Total time is full loops times duration plus the current
     * position. Count is loops plus the fraction of the current loop, rounded half-even to one
     * decimal. Example: duration 20000, position 5000 and watchedCount 2 give video_duration 20,
     * total_duration 45, and count 2.25, which rounds to 2.2.
     */
    private fun logSubmissionVideoView() {
        playerView.player?.let { exoPlayer ->
            val videoDuration = (exoPlayer.duration.toDouble()) / 1000.0
            val currentViewedPosition = (exoPlayer.currentPosition.toDouble()) / 1000.0
            val totalDuration = (videoDuration * watchedCount.toDouble()) + currentViewedPosition
            competition?.let { competition ->
                submission?.let { submission ->
                    // Log submission video view
                    EventLogger.logEvent(
                        EventName.SUBMISSION_VIDEO_VIEW, hashMapOf(
                            "category_id" to "${competition.main_category}",
                            "competition_id" to "${competition.id}",
                            "submission_id" to "${submission.id}",
                            "user_id" to "${user?.id ?: -1}",
                            "video_duration" to videoDuration.toInt(),
                            "total_duration" to totalDuration.toInt(),
                            "count" to BigDecimal((watchedCount.toDouble()) + currentViewedPosition / videoDuration)
                                .setScale(1, RoundingMode.HALF_EVEN).toDouble()
                        )
                    )
                }
            }
        }
    }

    /**
     * Called from initialize, so it fires each time the player is created for this holder. Screen
     * event: an ended competition logs result, else an own video logs personal, else vote.
     * Orientations are sent as landscape or portrait, and any value other than landscape counts as
     * portrait.
     */
    private fun logContentView() {
        watchedCount = 0
        competition?.let { competition ->
            submission?.let { submission ->
                if (competition.competitionType == CompetitionType.CompetitionEnded) {
                    EventLogger.logScreenView(EventScreenName.CONTENT_ENTRY_RESULT)
                    EventLogger.logEvent(
                        EventScreenName.CONTENT_ENTRY_RESULT
                    )
                } else if (isFromUser) {
                    EventLogger.logScreenView(EventScreenName.CONTENT_ENTRY_PERSONAL)
                    EventLogger.logEvent(
                        EventScreenName.CONTENT_ENTRY_PERSONAL
                    )
                } else {
                    EventLogger.logScreenView(EventScreenName.CONTENT_VOTE)
                    EventLogger.logEvent(
                        EventScreenName.CONTENT_VOTE
                    )
                }
                val deviceOrientation = if(view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
                val contentOrientation =
                    if (submission.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
                // Log the content view with parameters
                EventLogger.logEvent(
                    EventName.CONTENT_VIEW, hashMapOf(
                        "category_id" to "${competition.main_category}",
                        "competition_id" to "${competition.id}",
                        "submission_id" to "${submission.id}",
                        "user_id" to "${user?.id ?: -1}",
                        "content_orientation" to contentOrientation,
                        "device_orientation" to deviceOrientation,
                        "screen_referrer" to screenReferrer,
                        "screen_referrer_source" to ""
                    )
                )
            }
        }
    }
    //endregion
    private lateinit var mDetector: GestureDetectorCompat
    /**
     * These properties are initialized after the init block, in declaration order, and each looks
     * up a child of view.
     */
    var shareButton: View = view.findViewById<View>(R.id.ivShareIcon)
    var videoProgressBar: ProgressBar = view.findViewById<ProgressBar>(R.id.watch_video_progress_line)
    var videoPlayButton: ImageButton = view.findViewById<ImageButton>(R.id.watch_video_play_button)
    private var progressBar = view.findViewById<ProgressBar>(R.id.trendingProgressBar)
    private val btnBack = view.findViewById<FloatingActionButton>(R.id.watch_video_floating_button_exit)
    private val btnChangeOrientation = view.findViewById<LinearLayout>(R.id.change_orientation_container)
    private val videoThumbnailImage = view.findViewById<ImageView>(R.id.watch_video_thumbnail)
    private val videoThumbnailDimmer = view.findViewById<View>(R.id.watch_video_thumbnail_dimmer)
    private val blurryBackgroundImage = view.findViewById<ImageView>(R.id.watch_video_blurry_image_background)
    internal var primaryColor: String = DEFAULT_START_COLOR_HEX
    internal var gradientColorStart: String = DEFAULT_START_COLOR_HEX
    internal var gradientColorEnd: String = DEFAULT_END_COLOR_HEX
    internal var itemClicked = false // set while a competition click is handled - blocks playback restarts and double clicks

    /**
     * Kept as a field because Picasso holds targets weakly, so a local object could be collected
     * before the load ends. A failed or null load changes neither image.
     */
    private val target = object : Target {
        override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            bitmap?.let {
                // Blurred first frame used for background and thumbnail
                val blurredBitmap = ImageUtil.blur(view.context, it)
                blurryBackgroundImage.setImageBitmap(blurredBitmap)
                videoThumbnailImage.setImageBitmap(blurredBitmap)
            }
        }
    }

    /**
     * INVALID_COLOR marks a competition color to ignore; in bind, the defaults take its place.
     */
    companion object {
        const val DEFAULT_START_COLOR_HEX = "#FC505A"
        const val DEFAULT_END_COLOR_HEX = "#F77949"
        const val INVALID_COLOR = "#FFFFFF"
    }
}
