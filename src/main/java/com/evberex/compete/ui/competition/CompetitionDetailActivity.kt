/*
 * Shows one competition's detail screen: a header video or image, a bottom sheet whose layout
 * depends on whether the competition is coming, live or ended, and the entry points for
 * submitting, voting and watching winners. onCreate draws the UI at once when a full Competition
 * extra arrives; otherwise it waits for competitionInitialized. setupUI runs again on every
 * onResume, so each setup step must tolerate repeated calls. The ExoPlayer is created in onStart
 * or onResume and released in onStop. Its saved position, loop count and prepared-source flag pass
 * between initPlayer, setupHeader, releasePlayer and onDestroy's view analytics.
 */
package com.evberex.compete.ui.competition

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.api.XboxAccountCheckResponse
import com.evberex.compete.api.XboxService
import com.evberex.compete.extensions.getDisplayCutoutTopMargin
import com.evberex.compete.extensions.showOKErrorDialog
import com.evberex.compete.extensions.switchToFullscreen
import com.evberex.compete.model.BeforeSubmissionType
import com.evberex.compete.model.RoundedImageView
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.CompetitionType
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.Submission
import com.evberex.compete.model.data.Winner
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.ui.SlidrActivity
import com.evberex.compete.ui.camera.CameraActivity
import com.evberex.compete.ui.gameclips.GameClipSelectionActivity
import com.evberex.compete.ui.gameclips.XboxSignInActivity
import com.evberex.compete.ui.profile.ProfileActivity
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import com.evberex.compete.util.DateUtil
import com.evberex.compete.util.ImageUtil
import com.evberex.compete.util.ShareUtil
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompetitionDetailActivity : SlidrActivity(), CompetitionDetailPostBottomSheetDialogFragmentListener {

    /**
     * Null between onStop and the next onStart or onResume. setupHeader falls back to a still
     * image while it is null.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var expandableListView: ExpandableListView? = null
    var adapter: ExpandableListAdapter? = null
    private var titleList: List<String>? = null
    /**
     * Saved by releasePlayer and passed to seekTo in setupHeader, so a stopped and restarted
     * screen resumes near where it left off.
     */
    private var playbackPosition: Long = 0
    private var currentWindow = 0
    /**
     * Incremented each time the video reaches STATE_ENDED and loops back to 0. onDestroy
     * multiplies it by the duration to report total watch time.
     */
    private var watchedCount = 0
    private var playWhenReady = true
    /**
     * Set once setupHeader has prepared a media source on the current player and reset by
     * releasePlayer. Repeated setupUI calls from onResume therefore neither restart nor re-prepare
     * the video.
     */
    private var playerMediaSourceSet: Boolean = false
    /**
     * While true, the vote button ignores taps and startPlayer does nothing. It is cleared one
     * second after a vote tap.
     */
    internal var itemClicked = false
    internal lateinit var competition: Competition
    /**
     * Guards every use of the lateinit competition: the share icon, setupUI in onResume, and the
     * analytics in onDestroy.
     */
    internal var competitionInitialized = false
    /**
     * Filled asynchronously by setupCameraButton. openCamera, openXboxClipSelection and the
     * permission result read it, so they assume that load has finished.
     */
    internal lateinit var leftSuperVote: LeftSuperVote
    private lateinit var endedCompetitionDetailView: View
    private lateinit var liveCompetitionDetailView: View
    private lateinit var comingSoonCompetitionDetailView: View
    private lateinit var playerView: PlayerView
    private lateinit var scrollView: NestedScrollView
    private lateinit var screenReferrer: ScreenReferrer

    /**
     * Loaded once in onCreate and reused by setupWinnerField for the count icons of every winner
     * row.
     */
    private var superstarDrawable: Drawable? = null
    private var secondaryDrawable: Drawable? = null
    private var heartDrawable: Drawable? = null

    private lateinit var bottomSheet: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_competition_detail)

        bottomSheet = findViewById(R.id.nsvBottomSheetDetails)

        // A missing or non-ScreenReferrer extra defaults to ScreenReferrer.Competition, as with
        // the two-argument launch.
        screenReferrer = intent.getSerializableExtra(
            EXTRA_SCREEN_REFERRER
        ) as? ScreenReferrer
            ?: ScreenReferrer.Competition


        val bundle = intent.extras
        val competition = bundle?.get("EXTRA_COMPETITION") as Competition?
        val competitionId = competition?.id ?: (intent.extras?.get("EXTRA_COMPETITION_ID") as Int)

        liveCompetitionDetailView = findViewById(R.id.liveCompetitionDetail)
        endedCompetitionDetailView = findViewById(R.id.endedCompetitionDetail)
        comingSoonCompetitionDetailView = findViewById(R.id.comingSoonCompetitionDetail)

        playerView = findViewById(R.id.competitionDetailVideo)
        playerView.useController = false
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        superstarDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_superstar)
        secondaryDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_light_bulb)
        heartDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_heart)

        // With a full competition extra the UI is drawn at once. With only an id, setupUI isn't
        // run here, and later lifecycle calls skip it until competitionInitialized is set.
        // loadCompetition gets the id in both cases and runs on the IO dispatcher.
        if (competition != null) {
            this.competition = competition
            this.competitionInitialized = true
            // Runs before onStart, so exoPlayer is still null here and setupHeader shows the still
            // image. The onResume call of setupUI is what attaches the video.
            setupUI()
        }
        val database = CompeteDatabase.getInstance(this)
        CoroutineScope(Dispatchers.IO).launch {
            loadCompetition(database, competitionId)
        }
        // The exit button closes with the same slide-right animation used for the entry
        // transition.
        findViewById<FloatingActionButton>(R.id.competitionDetailFloatingButtonExit).setOnClickListener {
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        }

        // Taps are ignored until the competition is known. The share URL is built from the loaded
        // competition's id.
        findViewById<ImageView>(R.id.ivCompetitionDetailShareIcon).setOnClickListener {
            if (!competitionInitialized) return@setOnClickListener
            ShareUtil.shareCompetition(
                this,
                this.competition.title,
                "https://www.app.example/share/competition/${this.competition.id}",
                competitionId
            )
        }
    }

    /**
     * The bottom-sheet peek size and the exit button margin are computed here, once the activity's
     * window is attached.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setPeekSize()
        handleDisplayCutout()
    }

    /**
     * With a cutout, the exit button's margins become top = cutout height and zero on all other
     * sides. Without one the layout margins are left as they are.
     */
    private fun handleDisplayCutout() {
        getDisplayCutoutTopMargin()?.let { cutoutMargin ->
            val params =
                (findViewById<FloatingActionButton>(R.id.competitionDetailFloatingButtonExit).layoutParams as ConstraintLayout.LayoutParams)
            params.setMargins(
                0,
                cutoutMargin,
                0,
                0
            )
            findViewById<FloatingActionButton>(R.id.competitionDetailFloatingButtonExit).layoutParams =
                params
        }
    }

    /**
     * Logs one view event per screen instance from the player's final duration and position.
     * Durations are in ms and divided to seconds. Example: a 20 s clip looped twice and stopped at
     * 5 s gives total_duration 45 and count 2 + 0.25 = 2.25, which HALF_EVEN at one decimal turns
     * into 2.2.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (competitionInitialized) {
            val duration: Double = playerView.player!!.duration / 1000.0
            // A zero or negative duration, meaning nothing was loaded or the length is unknown,
            // logs no event.
            if (duration > 0) {
                val currentPosition: Double = playerView.player!!.currentPosition / 1000.0
                val totalDuration = (watchedCount * duration) + currentPosition
                val params = hashMapOf<String, Any>()
                params["category_id"] = competition.main_category.toString()
                params["competition_id"] = competition.id.toString()
                params["video_duration"] = duration.toInt()
                params["total_duration"] = totalDuration.toInt()
                var count = watchedCount + currentPosition / duration
                count =
                    BigDecimal(count).setScale(1, RoundingMode.HALF_EVEN).toDouble()
                params["count"] = count
                EventLogger.logEvent(
                    EventName.COMPETITION_VIDEO_VIEW,
                    params
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The null check stops a second player from being built when onResume follows onStart.
        if (exoPlayer == null) {
            initPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is released on every stop, and releasePlayer keeps its position so it can
        // resume later.
        releasePlayer()
    }

    /**
     * Order matters here: the player must exist before setupUI, so that setupHeader can prepare
     * the video on it rather than falling back to the image.
     */
    override fun onResume() {
        super.onResume()
        if (exoPlayer == null) {
            initPlayer()
        }
        startPlayer()
        if (competitionInitialized) {
            setupUI()
        }

        // On API 24 and below the video view gets a bottom margin. A screen height of at least
        // 1920 adds one getNavBar plus getCompeteNavBar; shorter screens add getNavBar twice plus
        // getCompeteNavBar.
        if (Build.VERSION.SDK_INT <= 24) {
            val bottomMargin = if (getScreenHeight() >= 1920) {
                getNavBar() + getCompeteNavBar()
            } else {
                getNavBar() * 2 + getCompeteNavBar()
            }
            val videoViewParams =
                (findViewById<PlayerView>(R.id.competitionDetailVideo).layoutParams as ViewGroup.MarginLayoutParams)
            videoViewParams.setMargins(0, 0, 0, bottomMargin)
            findViewById<PlayerView>(R.id.competitionDetailVideo).layoutParams = videoViewParams
        }

        window.switchToFullscreen()
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * When focus moves to the post bottom sheet (tag BOTTOM_SHEET_COMP_DETAIL_POST), orientation
     * stays portrait; on any other focus loss it follows the sensor. Regaining focus always locks
     * portrait again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            requestedOrientation = if (supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_COMP_DETAIL_POST") != null)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The peek height leaves a 3:4 area at the top for the header. It is screen height + cutout -
     * (width / 3 * 4) in integer pixels. Example: 1080 x 2340 with no cutout gives 2340 - 1440 =
     * 900 px of visible sheet.
     */
    private fun setPeekSize() {
        val extraTopMargin = getDisplayCutoutTopMargin() ?: 0
        BottomSheetBehavior.from(bottomSheet).apply {
            peekHeight =
                Resources.getSystem().displayMetrics.heightPixels + extraTopMargin - Resources.getSystem().displayMetrics.widthPixels / 3 * 4
        }
    }

    /**
     * Showing the cover also hides the play icon. Hiding the cover leaves the play icon alone, so
     * the READY handler sets it separately.
     */
    fun showCover(show: Boolean) {
        if (show) {
            findViewById<ImageView>(R.id.competitionDetailImage).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.competitionDetailVideoPlay).visibility =
                View.INVISIBLE
        } else {
            findViewById<ImageView>(R.id.competitionDetailImage).visibility =
                View.INVISIBLE
        }
    }

    /**
     * Picks one of three detail layouts from the competition type; types outside these cases
     * change no layout. Only the live and coming branches build the expandable description and
     * assign scrollView, which that list's click handler scrolls. The ended branch wires winner
     * click targets instead.
     */
    internal fun setupUI() {
        when (competition.competitionType) {
            // Active and Ending both count as live; only the live branch sets up the camera and
            // vote buttons.
            CompetitionType.CompetitionActive, CompetitionType.CompetitionEnding -> {
                liveCompetitionDetailView.visibility = View.VISIBLE
                endedCompetitionDetailView.visibility = View.GONE
                scrollView = findViewById(R.id.nsvBottomSheetDetails)
                setupHeader()
                setupCameraButton()
                setupVoteButton()
                setupLiveCompetition()
                setExpandableListView(liveCompetitionDetailView)
            }

            CompetitionType.CompetitionSoonComing, CompetitionType.CompetitionComing -> {
                comingSoonCompetitionDetailView.visibility = View.VISIBLE
                liveCompetitionDetailView.visibility = View.GONE
                endedCompetitionDetailView.visibility = View.GONE
                scrollView = findViewById(R.id.nsvBottomSheetDetails)
                setupComingSoonCompetition()
                setupHeader()
                setExpandableListView(comingSoonCompetitionDetailView)
            }

            CompetitionType.CompetitionEnded -> {
                endedCompetitionDetailView.visibility = View.VISIBLE
                liveCompetitionDetailView.visibility = View.GONE
                setupEndedCompetition()
                setupHeader()
                setupCompEndedClickListeners()
            }
            else -> {}
        }
        // Runs for every competition type, so the external link box is shown or hidden even for
        // types without a detail layout.
        setupExternalLink(competition.external_url_show)
    }

    /**
     * The vote buttons row is hidden because voting is not possible before the competition starts.
     * Award and rule rows are shared with the live layout through setTextForSoonAndActive.
     */
    private fun setupComingSoonCompetition() {
        competition.competitionType.getImageDrawable(this)?.let { drawable ->
            comingSoonCompetitionDetailView.findViewById<ImageView>(R.id.competitionStatusImageView)
                .apply {
                    setImageDrawable(drawable)
                }
        }
        comingSoonCompetitionDetailView.findViewById<TextView>(R.id.competitionStatusTextView).text =
            getString(R.string.coming_soon)

        comingSoonCompetitionDetailView.findViewById<TextView>(R.id.competitionDetailTitle).text =
            competition.title
        comingSoonCompetitionDetailView.findViewById<TextView>(R.id.competitionDetailSubtitle).text =
            competition.subtitle

        comingSoonCompetitionDetailView.findViewById<TextView>(R.id.competitionDetailDescriptionTop).apply {
            // An empty or null description hides the text view rather than leaving a blank gap.
            visibility = when (competition.description.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }
        comingSoonCompetitionDetailView.findViewById<TextView>(R.id.competitionDetailDescriptionTop).text =
            competition.description


        comingSoonCompetitionDetailView.findViewById<LinearLayout>(R.id.competitionDetailPostVoteButtonsLayout)
            .visibility = View.GONE

        setTextForSoonAndActive(comingSoonCompetitionDetailView)
    }

    private fun setupLiveCompetition() {
        competition.competitionType.getImageDrawable(this)?.let { drawable ->
            liveCompetitionDetailView.findViewById<ImageView>(R.id.competitionStatusImageView)
                .apply {
                    setImageDrawable(drawable)
                }
        }

        liveCompetitionDetailView.findViewById<TextView>(R.id.competitionStatusTextView).text =
            getString(R.string.live_now)

        liveCompetitionDetailView.findViewById<TextView>(R.id.competitionDetailTitle).text =
            competition.title
        liveCompetitionDetailView.findViewById<TextView>(R.id.competitionDetailSubtitle).text =
            competition.subtitle

        liveCompetitionDetailView.findViewById<TextView>(R.id.competitionDetailDescriptionTop).apply {
            visibility = when (competition.description.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }
        liveCompetitionDetailView.findViewById<TextView>(R.id.competitionDetailDescriptionTop).text =
            competition.description

        setTextForSoonAndActive(liveCompetitionDetailView)
    }

    /**
     * For ended competitions the countdown is hidden. When show_winners is true, each award row
     * appears only if its winner exists; otherwise a "winners announced soon" button replaces
     * "continue watching".
     */
    private fun setupEndedCompetition() {
        competition.competitionType.getImageDrawable(this)?.let { drawable ->
            endedCompetitionDetailView.findViewById<ImageView>(R.id.competitionStatusImageView)
                .apply {
                    setImageDrawable(drawable)
                }
        }
        endedCompetitionDetailView.findViewById<TextView>(R.id.competitionStatusTextView).text =
            getString(R.string.ended)
        endedCompetitionDetailView.findViewById<TextView>(R.id.competitionTimeTextView).visibility = View.INVISIBLE
        endedCompetitionDetailView.findViewById<ImageView>(R.id.competitionTimeImageView).visibility = View.INVISIBLE

        endedCompetitionDetailView.findViewById<TextView>(R.id.competition_detail_title_ended).text =
            competition.title
        endedCompetitionDetailView.findViewById<TextView>(R.id.competition_detail_subtitle_ended).text =
            competition.subtitle

        endedCompetitionDetailView.findViewById<TextView>(R.id.competition_detail_description_top_ended).apply {
            visibility = when (competition.description.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }
        endedCompetitionDetailView.findViewById<TextView>(R.id.competition_detail_description_top_ended).text =
            competition.description

        when (competition.show_winners) {
            true -> {
                // The spotlight row never shows the vote counts; its setupWinnerField call passes
                // showCount = false as well.
                findViewById<View>(R.id.spotlight).findViewById<LinearLayout>(R.id.ll_count).visibility =
                    View.INVISIBLE

                // Each award's let block makes tv_contestent_awards visible, so the heading
                // appears as soon as at least one contestant winner is present.
                competition.spotlight_award_winner?.let { spotlight_award_winner ->
                    findViewById<TextView>(R.id.tv_contestent_awards).visibility =
                        View.VISIBLE
                    setupWinnerField(
                        findViewById(R.id.spotlight),
                        spotlight_award_winner,
                        competition.spotlight_award_name ?: getString(R.string.spotlight),
                        competition.spotlight_award_prize_amount,
                        R.drawable.ic_award_goblet,
                        false
                    )
                }

                // Popular-vote winner and runner-up pass a null icon, so their rank number
                // (ranking_place) is shown instead of an award icon.
                competition.winner?.let { winner ->
                    findViewById<TextView>(R.id.tv_contestent_awards).visibility =
                        View.VISIBLE
                    setupWinnerField(
                        findViewById(R.id.winner),
                        winner,
                        getString(R.string.popular_vote),
                        competition.post_prize_amount,
                        null
                    )
                }

                competition.runner_up_winner?.let { runner_up ->
                    findViewById<TextView>(R.id.tv_contestent_awards).visibility =
                        View.VISIBLE
                    setupWinnerField(
                        findViewById(R.id.runners_up),
                        runner_up,
                        getString(R.string.popular_vote),
                        competition.runnerup_prize_amount,
                        null
                    )
                }

                // The secondary award needs both a winner and vote_actions.action1. The action
                // supplies the row's title and its icon.
                competition.secondary_award_winner?.let { secondary_award_winner ->
                    competition.vote_actions?.action1?.let { action1 ->
                        findViewById<TextView>(R.id.tv_contestent_awards).visibility =
                            View.VISIBLE
                        setupWinnerField(
                            findViewById(R.id.secondary_winner),
                            secondary_award_winner,
                            action1.name,
                            competition.most_creative_prize_amount,
                            action1.getVoteDrawableId(true)
                        )
                    }
                }

                // The best judge has no submission of their own, so the row is filled directly:
                // judge username, avatar, vote_prize_amount, and a fixed icon in place of the rank
                // number.
                competition.best_judge?.let { best_judge ->
                    findViewById<TextView>(R.id.tv_judge_awards).visibility =
                        View.VISIBLE
                    findViewById<View>(R.id.best_judge).visibility =
                        View.VISIBLE;

                    findViewById<View>(R.id.best_judge).findViewById<View>(R.id.rankDescription)
                        .findViewById<TextView>(R.id.tvRankDescription).text =
                        resources.getString(R.string.best_judge);

                    findViewById<View>(R.id.best_judge).findViewById<View>(R.id.userPrice)
                        .findViewById<TextView>(R.id.tvUsername).text = best_judge.username

                    findViewById<View>(R.id.best_judge).findViewById<View>(R.id.userPrice)
                        .findViewById<TextView>(R.id.tvPrice).text =
                        getString(R.string.won_amount, competition.vote_prize_amount)

                    Picasso.get().load(best_judge.avatar_pic)
                        .into(
                            findViewById<View>(R.id.best_judge).findViewById<View>(R.id.userPrice)
                                .findViewById<RoundedImageView>(R.id.ivUserIcon)
                        )

                    disableRank(
                        findViewById<View>(R.id.best_judge)
                            .findViewById(R.id.rankDescription),
                        R.drawable.ic_best_judge
                    )

                    val submissions: ArrayList<Submission>? = best_judge.submissions
                    if (submissions != null)
                        // The three judge thumbnails are filled only when there are more than two
                        // submissions. With two or fewer they keep their layout defaults.
                        if (submissions.size > 2) {
                            Picasso.get().load(submissions[0].video_first_frame)
                                .into(
                                    findViewById<View>(R.id.best_judge)
                                        .findViewById<View>(R.id.iJudgeSubmissions)
                                        .findViewById<View>(R.id.iSubmissionOne)
                                        .findViewById<ImageView>(R.id.ivRoundedCorner)
                                )

                            Picasso.get().load(submissions[1].video_first_frame)
                                .into(
                                    findViewById<View>(R.id.best_judge)
                                        .findViewById<View>(R.id.iJudgeSubmissions)
                                        .findViewById<View>(R.id.iSubmissionTwo)
                                        .findViewById<ImageView>(R.id.ivRoundedCorner)
                                )

                            Picasso.get().load(submissions[2].video_first_frame)
                                .into(
                                    findViewById<View>(R.id.best_judge)
                                        .findViewById<View>(R.id.iJudgeSubmissions)
                                        .findViewById<View>(R.id.iSubmissionThree)
                                        .findViewById<ImageView>(R.id.ivRoundedCorner)
                                )
                        }

                }
            }

            else -> {
                findViewById<MaterialButton>(R.id.mtb_winners_announced_soon).visibility = View.VISIBLE
                findViewById<MaterialButton>(R.id.mtb_continue_watching).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Fills one winner row: username (or a deleted-user label when created_by is null), prize
     * text, avatar and video first frame. If showCount is true it also fills the superstar, heart
     * and secondary count badges. A null icon shows the numeric rank; otherwise disableRank swaps
     * in the icon.
     */
    private fun setupWinnerField(
        winnerView: View,
        winner: Winner,
        winnerText: String?,
        priceMoney: Int?,
        icon: Int?,
        showCount: Boolean = true
    ) {
        // A winner without a first frame leaves the row at its layout visibility and unfilled.
        if (winner.video_first_frame == null) {
            return
        }
        winnerView.visibility = View.VISIBLE
        winnerView.findViewById<View>(R.id.winner_rank_description)
            .findViewById<TextView>(R.id.tvRankDescription).text =
            winnerText

        winnerView.findViewById<View>(R.id.user_price)
            .findViewById<TextView>(R.id.tvUsername).text =
            winner.created_by?.username ?: getString(R.string.deleted_user)

        winnerView.findViewById<View>(R.id.user_price)
            .findViewById<TextView>(R.id.tvPrice).text =
            getString(R.string.won_amount, priceMoney)

        Picasso.get().load(winner.created_by?.avatar_pic)
            .into(
                winnerView.findViewById<View>(R.id.user_price)
                    .findViewById<RoundedImageView>(R.id.ivUserIcon)
            )

        Picasso.get().load(winner.video_first_frame)
            .into(
                winnerView.findViewById<View>(R.id.comp_ended_submission_image)
                    .findViewById<ImageView>(R.id.ivRoundedCorner)
            )

        if (showCount) {
            winnerView.findViewById<View>(R.id.comp_ended_most_creative_count)
                .findViewById<TextView>(R.id.awardCount).text =
                winner.secondary_award_votes_count.toString()

            winnerView.findViewById<View>(R.id.comp_ended_superstar_count)
                .findViewById<ImageView>(R.id.awardIcon).apply {
                    setImageDrawable(
                        superstarDrawable
                    )
                }
            winnerView.findViewById<View>(R.id.comp_ended_superstar_count)
                .findViewById<TextView>(R.id.awardCount).text =
                winner.supervotes_count.toString()

            winnerView.findViewById<View>(R.id.comp_ended_vote_count)
                .findViewById<ImageView>(R.id.awardIcon).apply {
                    setImageDrawable(
                        heartDrawable
                    )
                }
            winnerView.findViewById<View>(R.id.comp_ended_vote_count)
                .findViewById<TextView>(R.id.awardCount).text =
                winner.votes_count.toString()

            winnerView.findViewById<View>(R.id.comp_ended_most_creative_count)
                .findViewById<ImageView>(R.id.awardIcon).apply {
                    setImageDrawable(
                        secondaryDrawable
                    )
                }
            winnerView.findViewById<View>(R.id.comp_ended_most_creative_count)
                .findViewById<TextView>(R.id.awardCount).text =
                winner.secondary_award_votes_count.toString()
        }

        if (icon == null) {
            winnerView.findViewById<View>(R.id.winner_rank_description)
                .findViewById<TextView>(R.id.tvRankNumber).text =
                winner.ranking_place.toString()
        } else {
            disableRank(
                winnerView.findViewById(R.id.winner_rank_description),
                icon
            )
        }
    }

    /**
     * Hides the rank number group and shows the given drawable in its place. It is used both for
     * icon awards and for the best judge.
     */
    private fun disableRank(rankDescription: View, iconDrawable: Int) {
        rankDescription.findViewById<Group>(R.id.gRank).visibility = View.INVISIBLE
        rankDescription.findViewById<ImageView>(R.id.ivRankIcon).visibility = View.VISIBLE
        rankDescription.findViewById<ImageView>(R.id.ivRankIcon).apply {
            setImageDrawable(
                AppCompatResources.getDrawable(
                    applicationContext, iconDrawable
                )
            )
        }
    }

    /**
     * Builds a fresh player and attaches it to playerView; no media is set here, setupHeader does
     * that. The listener drives the cover image and play icon from the playback state.
     */
    private fun initPlayer() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        playerView.player = exoPlayer
        exoPlayer?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        showCover(true)
                    }
                    // Loops the clip by seeking back to the start. Each pass increments
                    // watchedCount for the view analytics.
                    Player.STATE_ENDED -> {
                        playerView.player!!.seekTo(0)
                        watchedCount += 1
                    }
                    Player.STATE_BUFFERING -> {
                    }
                    // On READY the play icon reflects the playWhenReady flag: it stays hidden
                    // while playing and shows while paused on a loaded frame.
                    Player.STATE_READY -> {
                        showCover(false)
                        if (playWhenReady) {
                            findViewById<ImageView>(R.id.competitionDetailVideoPlay).visibility =
                                View.INVISIBLE
                        } else {
                            findViewById<ImageView>(R.id.competitionDetailVideoPlay).visibility =
                                View.VISIBLE
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun releasePlayer() {
        // Saves the position, window and play flag before releasing. Clearing playerMediaSourceSet
        // makes the next setupHeader prepare the source on the new player.
        val player = exoPlayer ?: return

        playWhenReady = player.playWhenReady
        playbackPosition = player.currentPosition
        currentWindow = player.currentWindowIndex
        playerMediaSourceSet = false

        player.release()
        exoPlayer = null
    }

    /**
     * The play icon is shown only if playback was actually running; pausing an idle or ended
     * player leaves the icon as it is.
     */
    private fun pausePlayer() {
        if (isPlaying()) {
            findViewById<ImageView>(R.id.competitionDetailVideoPlay).visibility =
                View.VISIBLE
        }
        exoPlayer?.playWhenReady = false
    }

    /**
     * While itemClicked is set, for example within one second of opening the vote screen, resuming
     * does not restart playback.
     */
    private fun startPlayer() {
        if (!itemClicked) {
            if (!isPlaying()) {
                findViewById<ImageView>(R.id.competitionDetailVideoPlay).visibility =
                    View.INVISIBLE
            }

            exoPlayer?.playWhenReady = true
        }
    }

    /**
     * Buffering counts as playing as long as playWhenReady is true; ended or idle never does.
     */
    private fun isPlaying(): Boolean {
        return exoPlayer != null && exoPlayer!!.playbackState != Player.STATE_ENDED
                && exoPlayer!!.playbackState != Player.STATE_IDLE
                && exoPlayer!!.playWhenReady
    }

    /**
     * Builds an HLS source over HTTP with a user agent derived from the app name. The plain video
     * URL is fed through this same HLS factory when setupHeader falls back to it.
     */
    private fun buildMediaSource(videoUrl: String): MediaSource {
        val userAgent = Util.getUserAgent(this, getString(R.string.app_name))
        return HlsMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent))
            .createMediaSource(Uri.parse(videoUrl))
    }

    /**
     * Chooses the header by before_submission_show. For VIDEO, the video plays only when a player
     * exists and at least one video URL is present; otherwise the image chain is used. For IMAGE
     * the chain is before_submission_image, then details_image, then main_image. NONE or null
     * skips the first step of that chain. Any other value throws IllegalStateException.
     */
    private fun setupHeader() {
        when (competition.before_submission_show) {
            BeforeSubmissionType.VIDEO.type -> {
                if (exoPlayer == null ||
                    (competition.before_submission_video == null && competition.before_submission_video_hls == null)
                ) {
                    ImageUtil.prepareImage(
                        findViewById(R.id.competitionDetailImage), when {
                            !competition.before_submission_image.isNullOrEmpty() -> competition.before_submission_image
                            !competition.details_image.isNullOrEmpty() -> competition.details_image
                            else -> competition.main_image
                        }
                    )
                } else {
                    // The source is prepared once per player. seekTo is called first and prepare
                    // is passed resetPosition = false and resetState = false, so the saved
                    // position survives. The HLS URL is preferred over the plain one.
                    if (!playerMediaSourceSet) {
                        exoPlayer?.playWhenReady = true //autoplay video
                        exoPlayer?.seekTo(currentWindow, playbackPosition)
                        exoPlayer?.prepare(
                            buildMediaSource(
                                competition.before_submission_video_hls ?: competition.before_submission_video!!
                            ),
                            false,
                            false
                        )
                        playerMediaSourceSet = true
                    }
                    // Tapping the video toggles between pause and play.
                    playerView.setOnClickListener {
                        if (isPlaying()) {
                            pausePlayer()
                        } else {
                            startPlayer()
                        }
                    }
                }
            }
            BeforeSubmissionType.IMAGE.type -> {
                ImageUtil.prepareImage(
                    findViewById(R.id.competitionDetailImage), when {
                        !competition.before_submission_image.isNullOrEmpty() -> competition.before_submission_image
                        !competition.details_image.isNullOrEmpty() -> competition.details_image
                        else -> competition.main_image
                    }
                )
            }
            BeforeSubmissionType.NONE.type, null -> {
                ImageUtil.prepareImage(
                    findViewById(R.id.competitionDetailImage), when {
                        !competition.details_image.isNullOrEmpty() -> competition.details_image
                        else -> competition.main_image
                    }
                )
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    /**
     * Built only once, the first time any live or coming layout is set up. It is a single group
     * titled show_description with the disclaimer as its one child.
     */
    private fun setExpandableListView(view: View) {
        if (adapter == null) {
            expandableListView =
                view.findViewById(R.id.competitionDetailDescriptionExpandable)
            val listDataChild =
                HashMap<String, List<String>>()
            listDataChild[applicationContext.getString(R.string.show_description)] =
                listOf(getString(R.string.disclaimer))
            titleList = ArrayList(listDataChild.keys)
            adapter = CustomExpandableListAdapter(
                this,
                titleList as ArrayList<String>,
                listDataChild
            )
            expandableListView?.setAdapter(adapter)

            // The listener runs before the list toggles the group, so the height is computed for
            // the state after the toggle. The scroll is posted to run after the new layout.
            // Returning false lets the list expand or collapse as usual.
            expandableListView?.setOnGroupClickListener { parent, _, groupPosition, _ ->
                setExpandableListViewHeight(parent, groupPosition)
                scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
                false
            }
        }
    }

    private fun setupExternalLink(shouldShowExternalLink: Boolean) {
        if (shouldShowExternalLink) {
            findViewById<ConstraintLayout>(R.id.compDetailsExternalLinkContainer).visibility =
                View.VISIBLE
            findViewById<ConstraintLayout>(R.id.compDetailsExternalLinkContainer).findViewById<TextView>(
                R.id.compDetailsExternalLinkText
            ).text =
                competition.external_url_text ?: ""

            competition.external_url_image?.let { imageUri ->
                Picasso.get().load(imageUri)
                    .into(findViewById<ConstraintLayout>(R.id.compDetailsExternalLinkContainer).findViewById<ImageView>(R.id.compDetailsExternalLinkIcon))
            }

            competition.external_url_href?.let { href ->
                if (href.isNotEmpty()) {
                    findViewById<ConstraintLayout>(R.id.compDetailsExternalLinkContainer).setOnClickListener {
                        logExternalLinkClicked()
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href)))
                    }
                }
            }
        } else {
            findViewById<ConstraintLayout>(R.id.compDetailsExternalLinkContainer).visibility =
                View.GONE
        }
    }

    private fun logExternalLinkClicked() {
        val params = HashMap<String, String>()
        params["competition_id"] = competition.id.toString()
        EventLogger.logEvent(EventName.EXTERNAL_URL, params)
    }

    /**
     * Reads the remaining super votes for this competition on the IO dispatcher. With no stored
     * row it uses a default LeftSuperVote for the competition id. It then updates the camera
     * button state on the main thread.
     */
    private fun setupCameraButton() {
        val db = CompeteDatabase.getInstance(this)
        CoroutineScope(Dispatchers.IO).launch {
            leftSuperVote = db.superVoteDao().loadSuperVoteById(competition.id)
                ?: LeftSuperVote(competition.id, 3, 0)
            withContext(Dispatchers.Main) {
                setupCameraButtonState()
            }
        }
    }

    internal fun openCamera() {
        // Request code 10 is matched in onRequestPermissionsResult, which launches the camera once
        // all permissions are granted.
        if (hasPermissions(this)) {
            CameraActivity.launch(this, competition, leftSuperVote, null)
        } else {
            requestPermissions(
                PERMISSIONS_REQUIRED,
                10
            )
        }
    }

    /**
     * Shows a blocking progress overlay (touches disabled) while the server checks for a connected
     * Xbox account. Any outcome clears it.
     */
    internal fun openXboxClipSelection() {
        showProgress(true)
        val service = RetrofitInstance.retrofitOAuth.create(XboxService::class.java)

        service.hasConnectedXboxAccount().enqueue(object : Callback<XboxAccountCheckResponse> {
            override fun onResponse(
                call: Call<XboxAccountCheckResponse>,
                response: Response<XboxAccountCheckResponse>
            ) {
                showProgress(false)
                // A successful response with hasAccount true goes to clip selection. False or a
                // null body goes to Xbox sign-in. A non-2xx response or a network failure shows
                // the error dialog.
                if (response.isSuccessful) {
                    if (response.body()?.hasAccount == true) {
                        GameClipSelectionActivity.launch(
                            this@CompetitionDetailActivity,
                            competition,
                            leftSuperVote
                        )
                    } else {
                        XboxSignInActivity.launch(
                            this@CompetitionDetailActivity,
                            competition,
                            leftSuperVote
                        )
                    }
                } else {
                    showXboxAccountCheckErrorDialog(response.errorBody().toString())
                }
            }

            override fun onFailure(call: Call<XboxAccountCheckResponse>, t: Throwable) {
                showProgress(false)
                showXboxAccountCheckErrorDialog(t.message.toString())
            }

        })
    }

    /**
     * Shows an OK-only error dialog whose button action is empty.
     */
    private fun showXboxAccountCheckErrorDialog(errorMessage: String) {
        val errorMessageToDisplay = if ("production" == "staging") {
            getString(R.string.alert_xbox_account_check_error_text) + "\n\nDev Info: " + errorMessage
        } else {
            getString(R.string.alert_xbox_account_check_error_text)
        }
        showOKErrorDialog(
            context = this,
            title = getString(R.string.alert_xbox_account_check_error_title),
            message = errorMessageToDisplay,
            buttonAction = {}
        )
    }

    /**
     * Each setup makes the vote button clickable again at full opacity. With no submissions, a tap
     * only shows an alert.
     */
    private fun setupVoteButton() {

        findViewById<MaterialButton>(R.id.competitionDetailVoteButton).isClickable = true
        findViewById<MaterialButton>(R.id.competitionDetailVoteButton).alpha =
            1f

        findViewById<MaterialButton>(R.id.competitionDetailVoteButton).setOnClickListener {
            if (competition.submission_count > 0) {
                run {
                    // itemClicked blocks further launches from this button until the delayed reset
                    // runs 1000 ms later.
                    if (!itemClicked) {
                        itemClicked = true
                        WatchVideoActivity.launch(this, competition.id, null, screenReferrer)
                        findViewById<MaterialButton>(R.id.competitionDetailVoteButton).postDelayed(
                            { itemClicked = false },
                            1_000
                        )
                    }
                }
            } else {
                val dialog = AlertDialog.Builder(this).create()
                dialog.setTitle(R.string.alert_no_submissions_title)
                dialog.setMessage(getString(R.string.alert_no_submissions_text))
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { _, _ ->
                    //do nothing
                }
                dialog.show()
                // AlertDialog buttons exist only after show(), so the text colour has to be set
                // after that call.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(resources.getColor(R.color.white, null))
            }
        }
    }

    /**
     * On the ended layout, each winner's thumbnail opens the video viewer at that submission (a
     * null id when the winner is absent). The judge strip opens it with no submission. Each user
     * row opens that winner's profile only when created_by is set.
     */
    private fun setupCompEndedClickListeners() {
        findViewById<MaterialButton>(R.id.mtb_continue_watching).setOnClickListener {
            WatchVideoActivity.launch(this, competition.id, null, screenReferrer)
        }
        findViewById<View>(R.id.spotlight)
            .findViewById<View>(R.id.comp_ended_submission_image).setOnClickListener {
                WatchVideoActivity.launch(this, competition.id, competition.spotlight_award_winner?.id, screenReferrer)
            }
        findViewById<View>(R.id.winner).findViewById<View>(R.id.comp_ended_submission_image)
            .setOnClickListener {
                WatchVideoActivity.launch(this, competition.id, competition.winner?.id, screenReferrer)
            }

        findViewById<View>(R.id.runners_up).findViewById<View>(R.id.comp_ended_submission_image)
            .setOnClickListener {
                WatchVideoActivity.launch(
                    this,
                    competition.id,
                    competition.runner_up_winner?.id
                    , screenReferrer
                )
            }

        findViewById<View>(R.id.secondary_winner).findViewById<View>(R.id.comp_ended_submission_image)
            .setOnClickListener {
                WatchVideoActivity.launch(
                    this,
                    competition.id,
                    competition.secondary_award_winner?.id,
                    screenReferrer
                )
            }

        findViewById<View>(R.id.best_judge)
            .findViewById<View>(R.id.iJudgeSubmissions)
            .setOnClickListener {
                WatchVideoActivity.launch(
                    this,
                    competition.id,
                    null,
                    screenReferrer
                )
            }
        findViewById<View>(R.id.spotlight).findViewById<View>(R.id.user_price).setOnClickListener {
            competition.spotlight_award_winner?.created_by?.let { profile ->
                ProfileActivity.launch(this, profile)
            }
        }
        findViewById<View>(R.id.winner).findViewById<View>(R.id.user_price).setOnClickListener {
            competition.winner?.created_by?.let { profile ->
                ProfileActivity.launch(this, profile)
            }
        }
        findViewById<View>(R.id.runners_up).findViewById<View>(R.id.user_price).setOnClickListener {
            competition.runner_up_winner?.created_by?.let { profile ->
                ProfileActivity.launch(this, profile)
            }
        }
        findViewById<View>(R.id.secondary_winner).findViewById<View>(R.id.user_price)
            .setOnClickListener {
                competition.secondary_award_winner?.created_by?.let { profile ->
                    ProfileActivity.launch(this, profile)
                }
            }
    }

    /**
     * Sums the measured heights of every group, plus the children of each group that will be
     * expanded after this click, plus one divider between each pair of groups, and sets that as
     * the list height. Example: one 120 px group being expanded with a 300 px child gives 420 px.
     */
    private fun setExpandableListViewHeight(listView: ExpandableListView, group: Int) {
        val listAdapter =
            listView.expandableListAdapter
        var totalHeight = 0
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(
            listView.width,
            View.MeasureSpec.EXACTLY
        )
        for (i in 0 until listAdapter.groupCount) {
            val groupItem =
                listAdapter.getGroupView(i, false, null, listView)
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            totalHeight += groupItem.measuredHeight
            // A group counts as open after the click if it is open now and is not the clicked one,
            // or if it is closed now and is the clicked one.
            if (listView.isGroupExpanded(i) && i != group
                || !listView.isGroupExpanded(i) && i == group
            ) {
                for (j in 0 until listAdapter.getChildrenCount(i)) {
                    val listItem =
                        listAdapter.getChildView(i, j, false, null, listView)
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                    totalHeight += listItem.measuredHeight
                }
            }
        }
        val params = listView.layoutParams
        var height =
            totalHeight + listView.dividerHeight * (listAdapter.groupCount - 1)
        // A total below 10 px, as when nothing measured, is replaced with 200 px so the list does
        // not collapse to nothing.
        if (height < 10) height = 200
        params.height = height
        listView.layoutParams = params
        listView.requestLayout()
    }

    /**
     * Turns rule_max_length in seconds, with 0 meaning 60, into texts stored under durationRule
     * and timerText. 45 gives the seconds format, 120 gives 2 minutes, and 90 gives 1 minute 30
     * seconds.
     */
    private fun getTimeRulesInfo(): HashMap<String, String> {
        val durationTextMap = HashMap<String, String>()
        val maxDuration = if (competition.rule_max_length == 0) {
            60
        } else {
            competition.rule_max_length
        }
        val minutes = maxDuration / 60
        val seconds = maxDuration % 60
        if (minutes == 0) {
            durationTextMap["durationRule"] = resources.getString(R.string.submit_seconds, seconds)
            durationTextMap["timerText"] = resources.getString(R.string.seconds, seconds)
        } else {
            if (seconds == 0) {
                durationTextMap["durationRule"] = resources.getString(R.string.submit_minutes, minutes)
                durationTextMap["timerText"] = resources.getString(R.string.minutes, minutes)
            } else {
                durationTextMap["durationRule"] = resources.getString(R.string.submit_minutes_seconds, minutes, seconds)
                durationTextMap["timerText"] = resources.getString(R.string.minutes_seconds, minutes, seconds)
            }
        }
        return durationTextMap
    }

    /**
     * Sets a rule row's icon and text.
     */
    private fun setRuleRow(view: View, icon: Int, string: String?) {
        view.findViewById<ImageView>(R.id.rule_icon).apply {
            setImageDrawable(ContextCompat.getDrawable(applicationContext, icon))
        }
        view.findViewById<TextView>(R.id.rule_title).text = string
    }

    /**
     * The subtitle view is optional in the row layout; a row without award_subtitle just skips it.
     */
    private fun setAwardRow(view: View, icon: Int, title: String, amount: Int, subtitle: String = "") {
        view.findViewById<ImageView>(R.id.award_icon).apply {
            setImageDrawable(ContextCompat.getDrawable(applicationContext, icon))
        }
        view.findViewById<TextView>(R.id.award_title).text = title
        view.findViewById<TextView>(R.id.award_amount).text = applicationContext.getString(R.string.award, amount)
        view.findViewById<TextView>(R.id.award_subtitle)?.text = subtitle
    }

    /**
     * Fills the award and rule rows shared by the live and coming layouts. The spotlight row is
     * shown only when spotlight_active is true, and then spotlight_award_prize_amount must be
     * non-null or the !! throws.
     */
    private fun setTextForSoonAndActive(view: View) {
        if (competition.spotlight_active) {
            view.findViewById<View>(R.id.include_spotlight).visibility = View.VISIBLE
            setAwardRow(
                view.findViewById(R.id.include_spotlight),
                R.drawable.ic_nav_goblet_active,
                competition.spotlight_award_name ?: getString(R.string.spotlight_award),
                competition.spotlight_award_prize_amount!!,
            )
        }
        setAwardRow(
            view.findViewById(R.id.include_winner),
            R.drawable.ic_award_popular_vote_1,
            getString(R.string.popular_vote),
            competition.post_prize_amount
        )

        setAwardRow(
            view.findViewById(R.id.include_runnerup),
            R.drawable.ic_award_popular_vote_2,
            getString(R.string.popular_vote),
            competition.runnerup_prize_amount
        )

        setAwardRow(
            view.findViewById(R.id.include_most_creative),
            R.drawable.ic_bulb,
            competition.vote_actions?.action1?.name ?: getString(R.string.most_creative),
            competition.most_creative_prize_amount,
        )

        setAwardRow(
            view.findViewById(R.id.include_best_judge),
            R.drawable.ic_best_judge,
            getString(R.string.best_judge),
            competition.vote_prize_amount,
            getString(R.string.pick_your_superstars)
        )

        val timeRuleDataMap = getTimeRulesInfo()
        view.findViewById<TextView>(R.id.competitionTimeTextView).text = timeRuleDataMap["timerText"]

        // Enabled clip access picks the clip rule, combined with live recording if the camera is
        // also enabled. Otherwise rule_live_recording true shows the live recording rule. If
        // neither applies, the live rule row is left as laid out.
        val liveRecordingRuleResourceId = when {
            competition.enable_clip_access -> {
                if (competition.enable_camera_access) {
                    R.string.competition_details_rule_record_live_or_submit_game_clip
                } else {
                    R.string.competition_details_rule_game_clip
                }
            }
            competition.rule_live_recording == true -> R.string.live_recording
            else -> null
        }

        liveRecordingRuleResourceId?.let {
            setRuleRow(
                view.findViewById(R.id.include_live_rule),
                R.drawable.ic_record_live,
                getString(it)
            )
        }
        timeRuleDataMap["durationRule"]?.let {
            setRuleRow(
                view.findViewById(R.id.include_maximum_video_duration),
                R.drawable.ic_stopwatch,
                it
            )
        }

        // The deadline row is filled only when rule_submit_by is present, formatted as a local
        // date and time.
        competition.rule_submit_by?.let { submitBy ->
            val rule =
                getString(R.string.submit_by) + " " + DateUtil.getFormattedLongTimeLocalDate(submitBy)
            setRuleRow(
                view.findViewById(R.id.include_submission_deadline),
                R.drawable.ic_calendar,
                rule
            )
        }
    }

    /**
     * Only request code 10, sent by openCamera, is handled. Permissions are re-checked rather than
     * read from grantResults.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            if (hasPermissions(this)) {
                CameraActivity.launch(this, competition, leftSuperVote, null)
            } else {
                Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * While shown, FLAG_NOT_TOUCHABLE makes the window ignore all touches, so hiding must always
     * follow showing.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            findViewById<ProgressBar>(R.id.compDetailsProgressBar).visibility = View.VISIBLE
            findViewById<View>(R.id.compDetailsBlackoutView).visibility = View.VISIBLE
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            findViewById<ProgressBar>(R.id.compDetailsProgressBar).visibility = View.GONE
            findViewById<View>(R.id.compDetailsBlackoutView).visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Called by the post bottom sheet when the user picks a game clip instead of recording.
     */
    override fun onSelectGameClip() {
        openXboxClipSelection()
    }

    override fun onSelectCamera() {
        openCamera()
    }

    companion object {
        private const val EXTRA_SCREEN_REFERRER = "EXTRA_SCREEN_REFERRER"

        /**
         * True only when every permission in PERMISSIONS_REQUIRED is granted.
         */
        fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Passes no referrer, so onCreate falls back to ScreenReferrer.Competition.
         */
        fun launch(context: Context, competition: Competition) {
            val intent = Intent(context, CompetitionDetailActivity::class.java)
            intent.putExtra("EXTRA_COMPETITION", competition)
            context.startActivity(intent)
        }

        fun launch(context: Context, competition: Competition, screenReferrer: ScreenReferrer) {
            val intent = Intent(context, CompetitionDetailActivity::class.java).apply {
                putExtra("EXTRA_COMPETITION", competition)
                putExtra(EXTRA_SCREEN_REFERRER, screenReferrer)
            }
            context.startActivity(intent)
        }

        /**
         * Passes only the id, so the screen waits for the competition to load before drawing its
         * details.
         */
        fun launch(context: Context, competitionId: Int, screenReferrer: ScreenReferrer) {
            val intent = Intent(context, CompetitionDetailActivity::class.java).apply {
                putExtra("EXTRA_COMPETITION_ID", competitionId)
                putExtra(EXTRA_SCREEN_REFERRER, screenReferrer)
            }
            context.startActivity(intent)
        }
    }
}
