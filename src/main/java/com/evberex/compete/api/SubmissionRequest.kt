/*
 * Runs the whole upload on an IO coroutine and routes every outcome through one callback posted to
 * the main looper. submitVideo calls SubmitService on the authenticated Retrofit instance, and
 * each call blocks via execute. It returns at the first step that fails. VideoBody streams the
 * content URI and feeds the upload share back while OkHttp sends it. Only the application context
 * is kept.
 */
package com.evberex.compete.api

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.evberex.compete.interfaces.SubmitService
import com.evberex.compete.model.data.GameClip
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.profile.UserLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import java.io.File

/**
 * Uploads an entry in three steps: asks for a secure upload URL, PUTs the video there, then
 * creates the submission with its first frame. The callback runs on the main thread with the
 * progress: 0 to 99 while the video uploads, 100 with the new submission, or -1 with a message
 * when a step fails.
 */
class SubmissionRequest(context: Context) {

    private val context = context.applicationContext
    /**
     * The work runs on IO threads, so every report is posted here to reach the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun submitVideo(
        videoUri: Uri,
        thumbnailFile: File,
        competitionId: Int,
        orientation: Int,
        isMirrored: Boolean,
        gameClip: GameClip?,
        callback: (Int, Trending?, String?) -> Unit
    ) {
        // The trailing Unit drops the Boolean from post, so report(...) can also be the value of
        // return@launch.
        val report = { progress: Int, submission: Trending?, message: String? ->
            mainHandler.post { callback(progress, submission, message) }
            Unit
        }
        val service = RetrofitInstance.retrofitOAuth.create(SubmitService::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                report(0, null, null)
                // Example: a last segment decoded to primary:Movies/clip.mp4 gives clip.mp4, and a
                // URI with no path gives video.mp4.
                val fileName = videoUri.lastPathSegment?.substringAfterLast('/') ?: "video.mp4"
                val urlResponse = service.getSecureVideoUploadUrl(fileName).execute()
                // The URL may come as plain text or as a JSON string.
                val uploadUrl = urlResponse.body()?.trim()?.removeSurrounding("\"")
                    ?: return@launch report(-1, null, "upload url: ${urlResponse.code()}")

                // The length is needed before the upload, for contentLength and for the progress
                // share. The !! throws when the provider gives no descriptor, and the catch below
                // reports that as -1.
                val length = context.contentResolver.openAssetFileDescriptor(videoUri, "r")!!.use { it.length }
                // Starts at 0 because 0 was reported already; only changed values are posted.
                var lastProgress = 0
                val videoBody = VideoBody(videoUri, length) { progress ->
                    if (progress != lastProgress) report(progress, null, null)
                    lastProgress = progress
                }
                val putResponse = service.uploadVideo(uploadUrl, length.toString(), videoBody).execute()
                if (!putResponse.isSuccessful) return@launch report(-1, null, "video upload: ${putResponse.code()}")

                // A missing thumbnail leaves the part null instead of failing the submission.
                val firstFrame = thumbnailFile.takeIf { it.exists() }?.let {
                    MultipartBody.Part.createFormData(
                        "video_first_frame", it.name, it.asRequestBody("image/png".toMediaType())
                    )
                }
                // The submission names the video by the same uploadUrl the PUT went to.
                val postResponse = service.uploadPost(
                    competitionId, uploadUrl, UserLocation(0.0, 0.0), orientation, isMirrored,
                    gameClip, firstFrame
                ).execute()
                val submission = postResponse.body()
                    ?: return@launch report(-1, null, "submission: ${postResponse.code()}")
                submission.localVideoUri = videoUri.toString()
                report(100, submission, null)
            } catch (e: Exception) {
                e.printStackTrace()
                report(-1, null, e.message)
            }
        }
    }

    /**
     * Streams the video and reports the share written so far, 0 to 99.
     */
    private inner class VideoBody(
        private val uri: Uri,
        private val length: Long,
        private val onProgress: (Int) -> Unit
    ) : RequestBody() {
        override fun contentType() = "video/mp4".toMediaType()

        override fun contentLength() = length

        /**
         * OkHttp may write a body more than once, for example when retrying, so the stream is
         * opened anew on each call and progress starts again from 0.
         */
        override fun writeTo(sink: BufferedSink) {
            context.contentResolver.openInputStream(uri)!!.use { input ->
                val output = sink.outputStream()
                val buffer = ByteArray(64 * 1024)
                var written = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    written += read
                    // Example: 5,000,000 of 10,000,000 bytes gives 49. The product is a Long, so
                    // large files do not overflow Int, and a zero length reports nothing.
                    if (length > 0) onProgress((written * 99 / length).toInt())
                }
                output.flush()
            }
        }
    }
}
