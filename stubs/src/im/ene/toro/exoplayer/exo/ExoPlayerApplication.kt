/*
 * A stand-in for the ExoPlayerApplication of Toro's exoplayer extension, written for this project:
 * an Application base holding the media cache (downloadTracker) that playback and prefetching share.
 */
package im.ene.toro.exoplayer.exo

import android.app.Application

open class ExoPlayerApplication : Application() {
    val downloadTracker: DownloadTracker by lazy { DownloadTracker(this) }
}
