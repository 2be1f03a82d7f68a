/*
 * Lets the user pick one game clip for a competition: it pages clips from a GameClipViewModel into
 * a two-column grid, previews the tapped clip in an ExoPlayer view covered by its thumbnail, and
 * on confirmation passes the clip, its index and the loaded item count to
 * GameClipDownloadActivity. Data flows from viewModel.flow through a collecting coroutine into
 * gameClipAdapter, whose load-state listener can send the user to GameClipsMissingActivity when no
 * clips load or to XboxSignInActivity when the refresh fails. The player is built in onStart or
 * onResume and released in onStop, with its position and window kept in fields so the next
 * preparation can seek back. A local BROADCAST_UPLOAD_FINISHED broadcast closes the screen; its
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.evberex.compete.ui.gameclips

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.api.XboxService
import com.evberex.compete.extensions.getDisplayCutoutTopMargin
import com.evberex.compete.extensions.switchToFullscreen
import com.evberex.compete.interfaces.GameClipClickListener
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.GameClip
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.ThumbnailType
import com.evberex.compete.model.gameclips.GameClipViewModel
import com.evberex.compete.model.gameclips.GameClipViewModelFactory
import com.evberex.compete.paging.LoadingStateAdapter
import com.evberex.compete.util.DisplayMetricsUtil
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Implements OnRefreshListener for the swipe-to-refresh gesture and GameClipClickListener so the
 * adapter can report taps through onGameClipSelected.
 */
class GameClipSelectionActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener, GameClipClickListener {
    companion object {
        /**
         * The extra keys must match the ones read back with getSerializableExtra in onCreate.
         */
        fun launch(context: Context, competition: Competition, leftSuperVote: LeftSuperVote) {
            val intent = Intent(context, GameClipSelectionActivity::class.java)
            intent.putExtra("EXTRA_COMPETITION", competition)
            intent.putExtra("EXTRA_LEFT_SUPER_VOTE", leftSuperVote)
            context.startActivity(intent)
        }
    }

    private lateinit var recyclerView: RecyclerView
    internal lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var thumbnailView: ImageView
    private lateinit var playerView: PlayerView
    private lateinit var progressBar: ProgressBar
    private lateinit var playIconView: ImageView

    /**
     * Null and -1 until the first tap; onGameClipSelected always sets both together.
     */
    private var selectedGameClip: GameClip? = null
    private var selectedClipIndex: Int = -1

    private lateinit var leftSuperVote: LeftSuperVote

    internal lateinit var viewModel: GameClipViewModel
    private lateinit var competition: Competition

    /**
     * Null whenever the player has been released, which onStart and onResume check to decide
     * whether to build a new one.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Position and window outlive the player, so a re-prepared clip resumes where it stopped;
     * choosing a new clip resets them to 0.
     */
    private var playbackPosition: Long = 0
    private var playWhenReady: Boolean = false
    private var currentWindow: Int = 0

    internal lateinit var gameClipAdapter: GameClipRecyclerAdapter
    /**
     * Held so reloadData can cancel the old collector before starting another; otherwise two
     * collectors would submit data to the same adapter.
     */
    private var clipsJob: Job? = null

    private val broadcastReceiver = object : BroadcastReceiver() {
        // Only BROADCAST_UPLOAD_FINISHED closes the screen; any other action is ignored.
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                "BROADCAST_UPLOAD_FINISHED" -> finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_clip_selection)

        // Paired with unregisterReceiver in onDestroy, so the receiver stays active while the
        // screen is stopped.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter("BROADCAST_UPLOAD_FINISHED"))

        recyclerView = findViewById(R.id.rvGameClipSelection)
        swipeRefreshLayout = findViewById(R.id.srlGameClipSelection)
        thumbnailView = findViewById(R.id.ivGameClipSelectionThumbnail)
        playIconView = findViewById(R.id.ivGameClipPlay)
        progressBar = findViewById(R.id.pbGameClip)

        // Both extras are required as launch() puts them; if either is missing, the non-null cast
        // throws.
        competition = intent.getSerializableExtra("EXTRA_COMPETITION") as Competition
        leftSuperVote = intent.getSerializableExtra("EXTRA_LEFT_SUPER_VOTE") as LeftSuperVote

        val btnExit = findViewById<MaterialButton>(R.id.btnExitGameClipSelection)
        btnExit.setOnClickListener {
            logCancelClipSelection()
            finish()
        }

        val btnSelectClip = findViewById<MaterialButton>(R.id.btnSelectGameClip)
        // Does nothing until a clip is chosen; the button is also hidden until onGameClipSelected
        // first shows it. itemCount counts only the clips loaded so far.
        btnSelectClip.setOnClickListener {
            selectedGameClip?.let {
                GameClipDownloadActivity.launch(
                    this,
                    competition,
                    leftSuperVote,
                    it,
                    selectedClipIndex,
                    gameClipAdapter.itemCount
                )
            }
        }

        EventLogger.logScreenView(EventScreenName.GAME_CLIP_SELECTION)
        EventLogger.logEvent(EventScreenName.GAME_CLIP_SELECTION)

        playerView = findViewById(R.id.pvGameClipSelectionPreview)
        // With the built-in controls off, play and pause are driven by the click listener set in
        // updateVideoSrcForSelectedClip.
        playerView.useController = false

        initDataModel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handleDisplayCutout()
    }

    /**
     * Pushes the exit button below a display cutout. With a cutout margin of 80 px and 18dp
     * converting to 49 px, the top margin becomes 129 px.
     */
    private fun handleDisplayCutout() {
        val paddingTop = getDisplayCutoutTopMargin()
        // When there is no cutout margin, the button keeps its layout margins.
        if (paddingTop != null) {
            // Display cutout margin plus the exit button's 18dp top margin, in pixels
            val padding = paddingTop + DisplayMetricsUtil.convertDpToPixel(
                18.0f
            ).toInt()
            val exitBtnParams = findViewById<MaterialButton>(R.id.btnExitGameClipSelection)
                .layoutParams as ConstraintLayout.LayoutParams
            // Keeps the left margin but sets the right and bottom margins to 0.
            exitBtnParams.setMargins(exitBtnParams.leftMargin, padding, 0, 0)
            // Assigning layoutParams again requests a new layout; changing the margins alone would
            // not.
            findViewById<MaterialButton>(R.id.btnExitGameClipSelection).layoutParams =
                exitBtnParams
        }
    }

    override fun onStart() {
        super.onStart()
        if (exoPlayer == null) initPlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    /**
     * onStart has usually built the player already, so this normally takes the else branch and
     * re-prepares the selected clip at the saved position. On first launch nothing is selected
     * yet, so that call does nothing.
     */
    override fun onResume() {
        super.onResume()
        window.switchToFullscreen()
        if (exoPlayer == null) initPlayer()
        else updateVideoSrcForSelectedClip()
    }

    /**
     * Saves the position even when the player is not released, so a pause without a stop still
     * resumes at the same point in onResume.
     */
    override fun onPause() {
        super.onPause()
        if (isPlaying()) pausePlayer()
        exoPlayer?.let {
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Logs a cancel just as the exit button does.
     */
    override fun onBackPressed() {
        logCancelClipSelection()
        super.onBackPressed()
    }

    private fun initDataModel() {
        val retrofitService =
            RetrofitInstance.retrofitOAuth.create(XboxService::class.java)

        val competitionId = competition.id

        val factory = GameClipViewModelFactory(
            retrofitService,
            competitionId
        )
        // ViewModelProvider keeps the same view model across configuration changes; the factory
        // supplies the service and competition id.
        viewModel = ViewModelProvider(this, factory).get(GameClipViewModel::class.java)

        gameClipAdapter = GameClipRecyclerAdapter(this)
        val gridLayoutManager = GridLayoutManager(this, 2)
        // Gives both columns to the position equal to the clip count and one column to every other
        // position. With 10 clips and no header row shown, position 10 is the footer row and spans
        // the full width.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == gameClipAdapter.itemCount) {
                    2
                } else {
                    1
                }
            }
        }
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.isNestedScrollingEnabled = true
        // The header and footer rows show loading or error states and retry through the adapter.
        recyclerView.adapter =
            gameClipAdapter.withLoadStateHeaderAndFooter(
                header = LoadingStateAdapter({ gameClipAdapter.retry() }),
                footer = LoadingStateAdapter({ gameClipAdapter.retry() })
            )
        swipeRefreshLayout.setOnRefreshListener(this)

        // lifecycleScope cancels this collector when the activity is destroyed.
        clipsJob = lifecycleScope.launch {
            viewModel.flow.collect { data ->
                gameClipAdapter.submitData(data)
            }
        }
        // Runs on every load-state change. The empty case returns first, so a finished, empty list
        // never also opens the sign-in screen.
        gameClipAdapter.addLoadStateListener { loadState ->
            // Display no clips found view
            if (loadState.append.endOfPaginationReached) {
                // endOfPaginationReached with zero items means the source returned no clips at
                // all.
                if (gameClipAdapter.itemCount == 0) {
                    GameClipsMissingActivity.launch(this, competition)
                    finish()
                    return@addLoadStateListener
                }
            }
            // Send the user back to Xbox sign-in if fetching clips failed
            val error = loadState.refresh as? LoadState.Error
            // Any error on the refresh load, not on append, leads to sign-in.
            error?.error?.let {
                XboxSignInActivity.launch(this, competition, leftSuperVote)
                finish()
            }
        }
    }

    override fun onRefresh() {
        // Shows the spinner and also asks the view model to reload.
        reloadData(true, true)
    }

    /**
     * By default it neither shows the spinner nor reloads the view model, and only restarts
     * collection.
     */
    private fun reloadData(showReloadIndication: Boolean = false, reloadItem: Boolean = false) {
        swipeRefreshLayout.isRefreshing = showReloadIndication

        if (reloadItem) viewModel.reloadData()

        // Posting defers the restart until this call has returned. The spinner is cleared when the
        // first new PagingData arrives.
        swipeRefreshLayout.post {
            clipsJob?.cancel()
            clipsJob = lifecycleScope.launch {
                viewModel.flow.collect { data ->
                    swipeRefreshLayout.isRefreshing = false
                    gameClipAdapter.submitData(data)
                }
            }
        }
    }

    override fun onGameClipSelected(gameClip: GameClip, position: Int) {
        // Shows the select button on the first selection only; later taps find it already visible.
        if (selectedGameClip == null) {
            val btnSelectClip = findViewById<MaterialButton>(R.id.btnSelectGameClip)
            btnSelectClip.visibility = View.VISIBLE
        }

        logGameClipPreview(gameClip.clipName, position)

        selectedGameClip = gameClip
        selectedClipIndex = position
        // Starts the new clip from the beginning instead of the previous clip's saved point.
        playbackPosition = 0
        currentWindow = 0
        updateVideoSrcForSelectedClip()
    }

    private fun updateVideoSrcForSelectedClip() {
        // Prefers the LARGE thumbnail and falls back to the first one listed.
        var thumbnail = selectedGameClip?.thumbnail?.firstOrNull { it.type == ThumbnailType.LARGE }
        if (thumbnail == null) {
            thumbnail = selectedGameClip?.thumbnail?.first()
        }
        val videoUrl = selectedGameClip?.gameClipsUris?.first()?.uri

        // Does nothing while the player is released or no clip is selected; onResume calls this
        // again once a player exists.
        if (exoPlayer != null && videoUrl != null) {
            Picasso.get()
                .load(thumbnail?.uri)
                .into(findViewById<View>(R.id.ivGameClipSelectionThumbnail) as ImageView)

            showCover(true)
            showPlayIcon(true)
            showProgress(false)

            // Seeks before preparing, and resetPosition=false in prepare keeps that seek. Playback
            // waits for a tap.
            exoPlayer?.playWhenReady = false
            exoPlayer?.seekTo(currentWindow, playbackPosition)
            exoPlayer?.prepare(buildMediaSource(videoUrl), false, false)

            // The listener is replaced for each clip and toggles between pause and play.
            playerView.setOnClickListener {
                if (isPlaying()) pausePlayer()
                else startPlayer()
            }
        }
    }

    /**
     * INVISIBLE rather than GONE, so the views keep their layout space.
     */
    fun showCover(show: Boolean) {
        if (show) thumbnailView.visibility = View.VISIBLE
        else thumbnailView.visibility = View.INVISIBLE
    }

    fun showPlayIcon(show: Boolean) {
        if (show) playIconView.visibility = View.VISIBLE
        else playIconView.visibility = View.INVISIBLE
    }

    fun showProgress(show: Boolean) {
        if (show) progressBar.visibility = View.VISIBLE
        else progressBar.visibility = View.INVISIBLE
    }

    /**
     * The listener clears the cover, progress and play icon only when the player is READY with
     * playWhenReady set, meaning real playback has begun, not merely buffering.
     */
    private fun initPlayer() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        playerView.player = exoPlayer

        exoPlayer?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        if (playWhenReady) {
                            showProgress(false)
                            showCover(false)
                            showPlayIcon(false)
                        }
                    }
                    Player.STATE_ENDED -> {
                        // Rewinds to the start once playback ends.
                        playerView.player?.seekTo(0)
                    }
                }
            }
        })
    }

    /**
     * Saves state before release and clears the field so onStart or onResume builds a new player.
     */
    private fun releasePlayer() {
        if (exoPlayer == null) return
        playWhenReady = exoPlayer!!.playWhenReady
        playbackPosition = exoPlayer!!.currentPosition
        currentWindow = exoPlayer!!.currentWindowIndex
        exoPlayer!!.release()
        exoPlayer = null
    }

    private fun pausePlayer() {
        showProgress(false)
        showPlayIcon(true)
        exoPlayer?.playWhenReady = false
    }

    private fun startPlayer() {
        showPlayIcon(false)
        // The spinner appears only while the player is not READY; the READY callback hides it
        // again.
        if (exoPlayer?.playbackState != Player.STATE_READY) showProgress(true)
        exoPlayer?.playWhenReady = true
    }

    /**
     * True only in the BUFFERING or READY state with playWhenReady set.
     */
    private fun isPlaying(): Boolean {
        return exoPlayer != null
                && exoPlayer!!.playbackState != Player.STATE_ENDED
                && exoPlayer!!.playbackState != Player.STATE_IDLE
                && exoPlayer!!.playWhenReady

    }

    /**
     * Builds a progressive (single-file) HTTP source, with a user agent based on the app name.
     */
    private fun buildMediaSource(videoUrl: String): MediaSource {
        val userAgent = Util.getUserAgent(this, getString(R.string.app_name))
        val httpDataSourceFactory = DefaultHttpDataSourceFactory(userAgent)
        return ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(
            Uri.parse(videoUrl)
        )
    }

    private fun logCancelClipSelection() {
        val params = hashMapOf(
            "competition_id" to competition.id
        )
        EventLogger.logEvent(EventName.GAME_CLIP_CANCEL, params)
    }

    /**
     * clip_count is the number of items loaded so far, which can be lower than the total
     * available.
     */
    private fun logGameClipPreview(clipName: String, clipPosition: Int) {
        val params = hashMapOf(
            "competition_id" to competition.id,
            "clip_name" to clipName,
            "clip_index" to clipPosition.toString(),
            "clip_count" to gameClipAdapter.itemCount.toString()
        )
        EventLogger.logEvent(EventName.GAME_CLIP_PREVIEW, params)
    }
}
