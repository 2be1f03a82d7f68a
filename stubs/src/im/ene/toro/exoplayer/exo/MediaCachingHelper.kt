/*
 * A stand-in for the MediaCachingHelper of Toro's exoplayer extension, written for this project:
 * prefetches http(s) videos (HLS for .m3u8, else progressive) into the tracker's cache, one at a time
 * on a background thread, so that ExoPlayerViewHelper then plays them from the cache.
 */
package im.ene.toro.exoplayer.exo

import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader
import im.ene.toro.exoplayer.ExoPlayerViewHelper
import java.io.IOException
import java.util.concurrent.Executors

class MediaCachingHelper(private val tracker: DownloadTracker) {

    fun cache(uris: List<Uri>) {
        uris.filter { ExoPlayerViewHelper.isRemote(it) && tracker.requested.add(it) }.forEach { uri ->
            executor.execute {
                val item = MediaItem.fromUri(uri)
                val downloader = if (ExoPlayerViewHelper.isHls(uri)) HlsDownloader(item, tracker.dataSourceFactory)
                else ProgressiveDownloader(item, tracker.dataSourceFactory)
                try {
                    downloader.download(null)
                } catch (e: IOException) {
                    Log.w("MediaCachingHelper", "Prefetch of $uri failed", e)
                    tracker.requested.remove(uri)
                }
            }
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "media-prefetch").apply { isDaemon = true } }
    }
}
