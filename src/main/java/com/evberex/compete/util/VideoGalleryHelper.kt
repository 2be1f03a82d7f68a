/*
 * Saves MP4 videos into the shared Movies collection, either by downloading them over HTTP or by
 * copying a local file, and finds existing gallery entries by display name. Each public save entry
 * point picks a path by SDK level: from Android Q on, it inserts a MediaStore row marked pending,
 * streams bytes into that row and then clears the flag, while older versions write a real file
 * into the public Movies directory, ask the media scanner to index it and build a FileProvider
 * URI. Every save reports through a completion callback, which runs inside the IO dispatcher
 * context.
 */
package com.evberex.compete.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink
import okio.source

/**
 * Matches rows whose display name equals the single bound argument, which getLocalUri supplies.
 */
private const val QUERY = MediaStore.MediaColumns.DISPLAY_NAME + " = ?"
private val PROJECTION = arrayOf(MediaStore.Video.Media._ID)
private const val AUTHORITY = "com.evberex.compete.provider"
/**
 * Shared by every instance, so each use is wrapped in synchronized because SimpleDateFormat keeps
 * mutable state; the stamp yields names shaped like COMPETE_VID_yyyyMMdd_HHmmss.mp4.
 */
private val dateFormatter: SimpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")

class VideoGalleryHelper(private val context: Context) {
    // The same collection is used both for lookups and for inserts, so queried rows and written
    // rows share one volume.
    private val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    companion object {
        const val FILE_NAME_PREFIX = "COMPETE_VID_"
        const val FILE_EXTENSION = ".mp4"
    }


    private val ok: OkHttpClient = OkHttpClient()

    // Runs the query on the IO dispatcher and returns a content URI for the first matching row, or
    // null when nothing matches or the resolver returns no cursor.
    suspend fun getLocalUri(filename: String): Uri? {
        return withContext(Dispatchers.IO) {
            context.contentResolver.query(collection, PROJECTION, QUERY, arrayOf(filename), null)
                ?.use { cursor ->
                    if (cursor.count <= 0) return@withContext null
                    cursor.moveToFirst()
                    // Column 0 is _ID because the projection holds only that column.
                    val id = cursor.getLong(0)
                    return@withContext ContentUris.withAppendedId(collection, id)
                }
            return@withContext null
        }
    }

    suspend fun downloadToGallery(videoUrl: String, completion: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadQ(videoUrl, completion);
        } else {
            downloadLegacy(videoUrl, completion);
        }
    }

    private suspend fun downloadQ(videoUrl: String, completion: (Boolean) -> Unit) {
        withContext(Dispatchers.IO) {
            val req = Request.Builder().url(videoUrl).build()
            // execute blocks until headers arrive, which is why the call sits on the IO
            // dispatcher; use closes the response and its body.
            ok.newCall(req).execute().use { res ->
                val now = synchronized(dateFormatter) { dateFormatter.format(Date()) }
                if (res.isSuccessful) {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, FILE_NAME_PREFIX + now + FILE_EXTENSION)
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + "Compete")
                        put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                        // Keep the entry hidden until the write has finished
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    }

                    val resolver = context.contentResolver
                    val uri = resolver.insert(collection, values)

                    // When insert returns null nothing is written, the update is skipped and
                    // completion receives false.
                    uri?.let {
                        resolver.openOutputStream(it)?.use {
                            val sink = it.sink().buffer()
                            res.body?.source()?.let { source -> sink.writeAll(source) }
                            // Closing the buffered sink flushes its remaining bytes before the
                            // outer use closes the stream; a null body still leaves an empty entry
                            // that gets published.
                            sink.close()
                        }
                    }

                    // Clearing first makes the update touch only IS_PENDING, turning it to 0 so
                    // the entry becomes visible to other apps.
                    values.clear()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    uri?.let { resolver.update(it, values, null, null) }
                    // True only reports that a row was created; the number of bytes written is not
                    // checked.
                    completion(uri != null);
                } else {
                    completion(false)
                }
            }
        }
    }

    private suspend fun downloadLegacy(videoUrl: String, completion: (Boolean) -> Unit) {
        withContext(Dispatchers.IO) {
            val now = synchronized(dateFormatter) { dateFormatter.format(Date()) }
            val filename = FILE_NAME_PREFIX + now + FILE_EXTENSION;
            // The target path is fixed before the request is sent, so a failed response leaves no
            // file behind.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), filename)

            val req = Request.Builder().url(videoUrl).build()
            ok.newCall(req).execute().use { res ->
                if (res.isSuccessful) {
                    file.sink().buffer().use { sink ->
                        res.body?.source()?.let { source -> sink.writeAll(source) }
                    }

                    // scanFile runs asynchronously with no callback, so completion can fire before
                    // the file is indexed.
                    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("video/mp4"), null)
                    // The authority must match a FileProvider whose configured paths cover the
                    // public Movies directory.
                    val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
                    completion(uri != null);
                } else {
                    completion(false);
                }
            }
        }
    }

    suspend fun copyToGallery(videoFileUri: String, completion: (Boolean) -> Unit) {
        // The string is used as a plain filesystem path, not parsed as a URI.
        val videoFile = File(videoFileUri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            copyToGalleryQ(videoFile, completion);
        } else {
            copyToGalleryLegacy(videoFile, completion);
        }
    }

    private suspend fun copyToGalleryQ(videoFile: File, completion: (Boolean) -> Unit) {
        withContext(Dispatchers.IO) {
            val now = synchronized(dateFormatter) { dateFormatter.format(Date()) }
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, FILE_NAME_PREFIX + now + FILE_EXTENSION)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + "Compete")
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                // Keep the entry hidden until the write has finished
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val resolver = context.contentResolver
            val uri = resolver.insert(collection, values)

            uri?.let {
                resolver.openOutputStream(it)?.use {
                    val sink = it.sink().buffer()
                    // The file source is closed by use, while the sink is closed on the next line
                    // to flush its remaining bytes.
                    videoFile.source().use { source -> sink.writeAll(source) }
                    sink.close()
                }
            }

            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            uri?.let { resolver.update(it, values, null, null) }
            completion(uri != null);
        }
    }

    private suspend fun copyToGalleryLegacy(videoFile: File, completion: (Boolean) -> Unit) {
        withContext(Dispatchers.IO) {
            val now = synchronized(dateFormatter) { dateFormatter.format(Date()) }
            // Spells out the same prefix and extension that the companion constants hold.
            val filename = "COMPETE_VID_$now.mp4"
            // copyTo does not overwrite an existing target and returns the new file, which is then
            // scanned.
            val file = videoFile.copyTo(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), filename))

            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("video/mp4"), null)
            val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
            completion(uri != null);
        }
    }

}
