/*
 * A stand-in for Toro's ExoPlayerViewHelper, written for this project: plays [uri] for a ToroPlayer
 * with a SimpleExoPlayer set on its PlayerView (HLS for .m3u8, else progressive; http(s) media is
 * read through the app's cache, see exo/DownloadTracker.kt) and reports the player's states to the
 * added ToroPlayer.EventListeners.
 */
package im.ene.toro.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import im.ene.toro.ToroPlayer
import im.ene.toro.exoplayer.exo.ExoPlayerApplication
import im.ene.toro.media.PlaybackInfo
import im.ene.toro.widget.Container

class ExoPlayerViewHelper(private val player: ToroPlayer, private val uri: Uri) {

    private val listeners = mutableListOf<ToroPlayer.EventListener>()
    private var exoPlayer: SimpleExoPlayer? = null

    val isPlaying: Boolean
        get() = exoPlayer?.playWhenReady == true

    fun addPlayerEventListener(listener: ToroPlayer.EventListener) {
        listeners += listener
    }

    /** Prepares the player (not yet playing), from [playbackInfo]'s position when it has one. */
    fun initialize(container: Container, playbackInfo: PlaybackInfo) {
        if (exoPlayer != null) return
        val context = container.context
        val cached = (context.applicationContext as? ExoPlayerApplication)?.downloadTracker?.dataSourceFactory
        val dataSourceFactory = if (isRemote(uri) && cached != null) cached else DefaultDataSourceFactory(context)
        val mediaItem = MediaItem.fromUri(uri)
        val source = if (isHls(uri)) HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        else ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        // In this stub every initialize builds a new SimpleExoPlayer and release destroys it with
        // exo.release(), unlike Toro, which takes players from a shared pool and hands them back
        // to it on release.
        val exo = SimpleExoPlayer.Builder(context).build()
        exo.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() = dispatch { it.onFirstFrameRendered() }

            override fun onPlaybackStateChanged(state: Int) = when (state) {
                Player.STATE_BUFFERING -> dispatch { it.onBuffering() }
                Player.STATE_READY -> dispatchReady(exo)
                Player.STATE_ENDED -> dispatch { it.onCompleted() }
                else -> Unit
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                if (exo.playbackState == Player.STATE_READY) dispatchReady(exo)
            }
        })
        exo.setMediaSource(source)
        if (playbackInfo.resumePosition != C.TIME_UNSET) {
            exo.seekTo(maxOf(playbackInfo.resumeWindow, 0), playbackInfo.resumePosition)
        }
        exo.prepare()
        (player.playerView as PlayerView).player = exo
        exoPlayer = exo
    }

    fun play() {
        exoPlayer?.playWhenReady = true
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    fun release() {
        val exo = exoPlayer ?: return
        exoPlayer = null
        (player.playerView as PlayerView).let { if (it.player === exo) it.player = null }
        exo.release()
    }

    private fun dispatchReady(exo: SimpleExoPlayer) =
        if (exo.playWhenReady) dispatch { it.onPlaying() } else dispatch { it.onPaused() }

    private fun dispatch(call: (ToroPlayer.EventListener) -> Unit) = listeners.toList().forEach(call)

    companion object {
        internal fun isHls(uri: Uri) = uri.path?.endsWith(".m3u8") == true

        internal fun isRemote(uri: Uri) = uri.scheme == "http" || uri.scheme == "https"
    }
}
