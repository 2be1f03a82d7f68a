package com.evberex.compete.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.ImageView

import androidx.exifinterface.media.ExifInterface

import com.squareup.picasso.Picasso

object ImageUtil {

    /** Largest side of a picture taken with the camera after sampling, in pixels. */
    private const val MAX_PICTURE_SIDE = 1024
    /** The blur works on a copy this many times smaller, which also softens it. */
    private const val BLUR_SCALE = 4
    private const val BLUR_RADIUS = 6

    /**
     * Loads the picture at url into the view; without a url the view is emptied.
     */
    fun prepareImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
        } else {
            Picasso.get().load(url).into(view)
        }
    }

    /**
     * A blurred copy of bmp, of the same size, for backgrounds behind videos and covers.
     */
    fun blur(context: Context, bmp: Bitmap): Bitmap {
        val width = maxOf(1, bmp.width / BLUR_SCALE)
        val height = maxOf(1, bmp.height / BLUR_SCALE)
        val small = Bitmap.createScaledBitmap(bmp, width, height, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, horizontal = true)
        boxBlur(pixels, width, height, horizontal = false)
        val blurred = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        return Bitmap.createScaledBitmap(blurred, bmp.width, bmp.height, true)
    }

    /**
     * Averages each pixel with its BLUR_RADIUS neighbours on either side along one direction.
     */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) {
                line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            }
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                val from = maxOf(0, i - BLUR_RADIUS)
                val to = minOf(length - 1, i + BLUR_RADIUS)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24
                    r += (c shr 16) and 0xff
                    g += (c shr 8) and 0xff
                    b += c and 0xff
                }
                val n = to - from + 1
                pixels[if (horizontal) l * width + i else i * width + l] =
                    ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    /**
     * Reads a camera picture at most MAX_PICTURE_SIDE pixels on its longer side and turns it
     * upright as its EXIF orientation says. Null when the picture cannot be read.
     */
    fun handleSamplingAndRotationBitmap(context: Context, uri: Uri): Bitmap? {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_PICTURE_SIDE) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: return null
        val orientation = resolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
        }
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The first frame of the video file at path; null when it has none.
     */
    fun createThumbnailFromVideo(path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(0)
        } finally {
            retriever.release()
        }
    }

    fun createFlippedBitmap(bmp: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix().apply {
            preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
        }
        return Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
    }
}
