/*
 * A stand-in for the video trimmer library's VideoTrimmingListener, written for this project: what
 * the trimmer view (ui.camera.preview.trimmerlib) reports to its host, on the UI thread.
 */
package com.lb.video_trimmer_library.interfaces

import android.net.Uri

interface VideoTrimmingListener {
    fun onVideoPrepared()

    fun onTrimStarted()

    /** [uri] is the trimmed video, or null when trimming failed. */
    fun onFinishedTrimming(uri: Uri?)

    fun onErrorWhileViewingVideo(what: Int, extra: Int)
}
