/*
 * Copies a remote file into the app's private storage on a background coroutine while driving a
 * progress bar, then reports the result through a callback on the main thread. The three public
 * entry points choose a file name and a progress mode, and all of them call downloadFile. A file
 * size selects a determinate bar that is updated after each buffer. A null size shows an
 * indeterminate bar and blocks touches on the window until the download ends.
 */
package com.evberex.compete.util

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import java.io.BufferedInputStream
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaFileDownloader {
    companion object {
        private val TAG: String? = this::class.qualifiedName
        /**
         * One flag serves every running download, so setting it stops each active copy loop after
         * its current buffer. The result is then reported as cancelled. A value set before a
         * download starts is lost, because downloadFile resets the flag.
         */
        var cancelDownload = false

        fun downloadVideo(
            urlString: String,
            fileName: String,
            circularProgress: ProgressBar,
            activity: Activity,
            callback: (success: Boolean, failureMessage: String?) -> Unit
        ) {
            // indeterminate progress bar, screen is blocked from touches while downloading
            downloadFile(urlString, circularProgress, null, activity, fileName, callback)
        }

        fun downloadVideoWithProgress(
            urlString: String,
            fileName: String,
            progressBar: ProgressBar,
            fileSize: Long,
            activity: Activity,
            callback: (success: Boolean, failureMessage: String?) -> Unit
        ) {
            // determinate progress bar updated with the downloaded share of fileSize
            downloadFile(urlString, progressBar, fileSize, activity, fileName, callback)
        }

        /**
         * The file name is fixed, so each audio download overwrites the previous track.
         */
        fun downloadAudio(
            urlString: String,
            circularProgress: ProgressBar?,
            activity: Activity,
            callback: (success: Boolean, failureMessage: String?) -> Unit
        ) {
            // indeterminate progress bar
            downloadFile(
                urlString,
                circularProgress,
                null,
                activity,
                "compete_audio_track.mp3",
                callback
            )
        }

        private fun downloadFile(
            path: String,
            progressBar: ProgressBar?,
            fileSizeBytes: Long?,
            activity: Activity,
            outputPath: String,
            complete: (success: Boolean, failureMessage: String?) -> Unit
        ) {
            cancelDownload = false
            try {
                // In determinate mode the bar is left as the caller set it and touches stay
                // enabled. Only the indeterminate mode shows the bar and blocks the window, and
                // only that mode undoes both at the end.
                progressBar?.let {
                    if (fileSizeBytes == null) {
                        progressBar.visibility = View.VISIBLE
                        activity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                }
                // The outer catch only sees failures during setup and launch. Exceptions thrown
                // while downloading are caught inside the coroutine and reported through the
                // callback.
                CoroutineScope(Dispatchers.IO).launch {
                    var error: Exception? = null
                    try {
                        withContext(Dispatchers.IO) {
                            val url = URL(path)
                            val mediaConnection = url.openConnection()
                            mediaConnection.connect()
                            val mediaInput = BufferedInputStream(url.openStream())
                            try {
                                val output = activity.openFileOutput(outputPath, Context.MODE_PRIVATE)
                                try {

                                    // total feeds the percentage. For example, 512000 bytes of a
                                    // 1024000-byte file gives 0.5 * 100 = 50.
                                    val buffer = ByteArray(1024)
                                    var total = 0
                                    var bytesRead = mediaInput.read(buffer)
                                    total += bytesRead
                                    while (bytesRead != -1) {
                                        output.write(buffer, 0, bytesRead)
                                        bytesRead = mediaInput.read(buffer)
                                        total += bytesRead
                                        // The check runs after the buffer is written, so a
                                        // cancelled download keeps the bytes copied so far in the
                                        // output file.
                                        if (cancelDownload) {
                                            // test if cancelled
                                            break
                                        }
                                        // update pct complete if determinate progress indicator
                                        fileSizeBytes?.let {
                                            // Each 1024-byte buffer switches to the main thread,
                                            // and the copy waits until the bar is set.
                                            withContext(Dispatchers.Main) {
                                                // move main thread to update progress bar
                                                progressBar?.setProgress((((1f * total) / fileSizeBytes) * 100f).toInt(), true)
                                            }
                                        }
                                    }
                                    output.flush()
                                } finally {
                                    output.close()
                                }
                            } finally {
                                mediaInput.close()
                            }
                        }
                    } catch (ex: Exception) {
                        Log.e(TAG, ex.toString())
                        error = ex
                    }
                    // This runs after success, failure or cancellation, so the indeterminate bar
                    // is hidden and touches are re-enabled before the callback fires.
                    withContext(Dispatchers.Main) {
                        // move main thread to update progress bar
                        if (fileSizeBytes == null) {
                            progressBar?.let {
                                it.visibility = View.GONE
                                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            }
                        }
                        // A caught exception is reported ahead of cancellation, and its message
                        // may be null.
                        if (error != null) {
                            complete(false, error?.message)
                        } else if (cancelDownload) {
                            complete(false, "Download cancelled")
                        } else {
                            complete(true, null)
                        }
                    }
                }
            } catch (ex: Exception) {
                // Deletes any file at outputPath, then hides the bar and restores touches in
                // either progress mode. It then reports failure with the exception message.
                Log.e(TAG, ex.toString())
                val outFile = File(outputPath)
                if (outFile.exists()) {
                    outFile.delete()
                }
                progressBar?.visibility = View.GONE
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                ex.printStackTrace()
                complete(false, ex.message)
            }
        }
    }
}
