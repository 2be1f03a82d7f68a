/*
 * Helpers for getting a user image into a file: start a gallery pick or a camera capture as an
 * activity result, decode a content Uri into a Bitmap, and write a Bitmap out as a JPEG file. The
 * launchers only start activities; when the result arrives the caller uses the picked Uri, or the
 * Uri takePicture returned, then passes it through getBitmap and convertBitmaptoFile in that
 * order.
 */
package com.evberex.compete.model.access

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.evberex.compete.model.Constants
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun pickImageFromGallery(activity: Activity) {
    val intent = Intent(Intent.ACTION_PICK)
    intent.type = "image/*"
    // The chosen image's Uri comes back in the activity's result under Constants.IMAGE_PICK_CODE.
    ActivityCompat.startActivityForResult(activity,intent,Constants.IMAGE_PICK_CODE,null)
}

/**
 * Opens the camera app, which writes the photo to the Uri returned here; the activity hears back
 * in onActivityResult under request code 1002. Null when the file cannot be made.
 */
fun takePicture(activity: Activity): Uri? {
    val picturesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
    // Each call targets the same camera_pic.jpg, so a new photo replaces the previous one; the
    // authority must match a declared FileProvider.
    val photoUri = FileProvider.getUriForFile(
        activity, "com.evberex.compete.provider", File(picturesDir, "camera_pic.jpg")
    )
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    ActivityCompat.startActivityForResult(activity, intent, Constants.TAKE_PICTURE_CODE, null)
    return photoUri
}

@Throws(IOException::class)
fun getBitmap(context: Context, imageUri: Uri):Bitmap? {
    // API 28 and up use ImageDecoder; older versions decode a stream and return null if the
    // resolver gives no stream or decoding fails.
    return if (Build.VERSION.SDK_INT >= 28) {
        val source: ImageDecoder.Source = ImageDecoder.createSource(context.contentResolver, imageUri)
        ImageDecoder.decodeBitmap(source)
    } else {
        context.contentResolver.openInputStream(imageUri)?.use {
            BitmapFactory.decodeStream(it)
        }
    }
}

@Throws(IOException::class)
fun convertBitmaptoFile(destinationFile:File, bitmap: Bitmap) {
    destinationFile.createNewFile()
    val bos = ByteArrayOutputStream()
    // Compresses at JPEG quality 50 into memory, then writes the bytes at once; an existing file
    // is truncated and overwritten.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
    val bitmapdata = bos.toByteArray()

    //write the bytes in file
    FileOutputStream(destinationFile).use { fos ->
        fos.write(bitmapdata)
        fos.flush()
    }
}
