/*
 * A stand-in for Toro's Container, written for this project: a RecyclerView that plays one of its
 * ToroPlayer ViewHolders. A holder is initialised when attached and released when detached; on
 * layout and when scrolling settles, the attached player of lowest getPlayerOrder() whose
 * wantsToPlay() is true is played and the others that play are paused.
 */
package im.ene.toro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import im.ene.toro.CacheManager
import im.ene.toro.ToroPlayer
import im.ene.toro.media.PlaybackInfo

class Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** When set, a released player's PlaybackInfo is kept under its key and handed back. */
    var cacheManager: CacheManager? = null

    private val players = mutableListOf<ToroPlayer>()
    private val playbackInfos = HashMap<Any, PlaybackInfo>()

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        val player = getChildViewHolder(child) as? ToroPlayer ?: return
        if (player !in players) {
            players += player
            val info = cacheManager?.getKeyForOrder(player.playerOrder)?.let { playbackInfos.remove(it) }
            player.initialize(this, info ?: PlaybackInfo())
        }
    }

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        (getChildViewHolder(child) as? ToroPlayer)?.let { release(it) }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (scrollState == SCROLL_STATE_IDLE) updatePlayback()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) updatePlayback()
    }

    override fun onDetachedFromWindow() {
        players.toList().forEach { release(it) }
        super.onDetachedFromWindow()
    }

    private fun updatePlayback() {
        val chosen = players.filter { it.wantsToPlay() }.minByOrNull { it.playerOrder }
        players.filter { it !== chosen && it.isPlaying }.forEach { it.pause() }
        if (chosen != null && !chosen.isPlaying) chosen.play()
    }

    private fun release(player: ToroPlayer) {
        if (!players.remove(player)) return
        cacheManager?.getKeyForOrder(player.playerOrder)?.let { playbackInfos[it] = player.currentPlaybackInfo }
        player.release()
    }
}
