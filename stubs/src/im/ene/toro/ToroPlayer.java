/*
 * A stand-in for Toro's ToroPlayer, written for this project: what a Container's ViewHolder does to
 * be played. Java, because its callers read the getters as Kotlin properties (playerView, isPlaying).
 */
package im.ene.toro;

import android.view.View;
import androidx.annotation.NonNull;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

public interface ToroPlayer {

    @NonNull
    View getPlayerView();

    @NonNull
    PlaybackInfo getCurrentPlaybackInfo();

    /** Called by the Container when the holder is attached, before it may be played. */
    void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo);

    void play();

    void pause();

    boolean isPlaying();

    /** Called by the Container when the holder is detached. */
    void release();

    /** Whether the Container may pick this player now. */
    boolean wantsToPlay();

    /** Among the players that want to play, the Container plays the one of lowest order. */
    int getPlayerOrder();

    /** The player's states, as ExoPlayerViewHelper reports them. */
    interface EventListener {
        void onFirstFrameRendered();

        void onBuffering();

        void onPlaying();

        void onPaused();

        void onCompleted();
    }
}
