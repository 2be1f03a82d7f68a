/*
 * A stand-in for the DownloadTracker of Toro's exoplayer extension, written for this project: the
 * app's ExoPlayer cache (a SimpleCache in cacheDir), the cached data source that playback reads
 * through, and the prefetches already asked for (see MediaCachingHelper).
 */
package im.ene.toro.exoplayer.exo

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.Collections

class DownloadTracker(context: Context) {

    val cache: SimpleCache = cacheIn(File(context.cacheDir, "media"), context)

    val dataSourceFactory: CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(DefaultDataSourceFactory(context))

    /** Uris prefetched or being prefetched. */
    internal val requested: MutableSet<Uri> = Collections.synchronizedSet(mutableSetOf())

    companion object {
        private const val MAX_BYTES = 200L * 1024 * 1024

        /** A folder can hold one SimpleCache per process. */
        private val caches = mutableMapOf<String, SimpleCache>()

        @Synchronized
        private fun cacheIn(dir: File, context: Context) = caches.getOrPut(dir.absolutePath) {
            SimpleCache(dir, LeastRecentlyUsedCacheEvictor(MAX_BYTES), ExoDatabaseProvider(context))
        }
    }
}
