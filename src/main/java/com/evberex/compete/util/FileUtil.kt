package com.evberex.compete.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

import java.io.File
import java.io.FileOutputStream

object FileUtil {

    /**
     * Writes the bitmap to fileName in the app's files directory, replacing an older file, as PNG
     * for a .png name and JPEG otherwise. A null bitmap leaves an empty file.
     */
    fun createFileFromBitmap(context: Context, bitmap: Bitmap?, fileName: String): File {
        val file = File(context.filesDir, fileName)
        val format = if (fileName.endsWith(".png", ignoreCase = true)) {
            Bitmap.CompressFormat.PNG
        } else {
            Bitmap.CompressFormat.JPEG
        }
        FileOutputStream(file).use { output ->
            bitmap?.compress(format, 90, output)
        }
        return file
    }

    /**
     * The duration stored in the video's metadata; 0 when there is none.
     */
    fun getVideoDurationInMillis(uri: Uri?, context: Context): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                ?: 0L
        } finally {
            retriever.release()
        }
    }
}
