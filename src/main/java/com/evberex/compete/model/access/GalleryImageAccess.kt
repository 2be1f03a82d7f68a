package com.evberex.compete.model.access

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The picked image comes back to the activity's onActivityResult under request code 1000.
 */
fun pickImageFromGallery(activity: Activity) {
    val intent = Intent(Intent.ACTION_PICK)
    intent.type = "image/*"
    ActivityCompat.startActivityForResult(activity,intent,1000,null)
}

@Throws(IOException::class)
fun getBitmap(context: Context, imageUri: Uri):Bitmap? {
    // ImageDecoder needs API 28; older devices fall back to BitmapFactory.
    return if (Build.VERSION.SDK_INT >= 28) {
        val source: ImageDecoder.Source = ImageDecoder.createSource(context.contentResolver, imageUri)
        ImageDecoder.decodeBitmap(source)
    } else {
        // Returns null when the stream cannot be opened or the data does not decode.
        context.contentResolver.openInputStream(imageUri)?.use {
            BitmapFactory.decodeStream(it)
        }
    }
}

@Throws(IOException::class)
fun convertBitmaptoFile(destinationFile:File, bitmap: Bitmap) {
    // createNewFile leaves an existing file alone; FileOutputStream then overwrites its contents.
    destinationFile.createNewFile()
    val bos = ByteArrayOutputStream()
    // JPEG at quality 50 has no alpha channel, so transparent pixels are not kept.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
    val bitmapdata = bos.toByteArray()

    //write the bytes in file
    val fos = FileOutputStream(destinationFile)
    fos.write(bitmapdata)
    fos.flush()
    fos.close()
}
