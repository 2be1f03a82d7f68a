package com.evberex.compete.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * An activity that needs runtime permissions. The subclass names them in getDesiredPermissions,
 * checks them with getPermissionsGranted and asks for them with askForPermission; the answer comes
 * back through onPermissionGranted or onPermissionDenied. Nothing is asked on its own.
 */
abstract class AbstractPermissionActivity : AppCompatActivity() {

    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) onPermissionGranted(null) else onPermissionDenied()
        }

    /** The permissions this screen needs; an empty array needs none. */
    abstract fun getDesiredPermissions(): Array<String>

    /** True when every desired permission is held (always for an empty array). */
    fun getPermissionsGranted(): Boolean = getDesiredPermissions().all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Asks the user for the desired permissions; the answer calls back one of the two below. */
    fun askForPermission() {
        permissionRequest.launch(getDesiredPermissions())
    }

    abstract fun onPermissionGranted(savedInstanceState: Bundle?)

    abstract fun onPermissionDenied()
}
