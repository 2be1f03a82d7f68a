package com.evberex.compete.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that needs runtime permissions. The subclass names them in desiredPermissions,
 * checks them with getPermissionsGranted and asks for them with askForPermission; the answer comes
 * back through onPermissionGranted or onPermissionDenied. Nothing is asked on its own.
 */
abstract class AbstractPermissionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) onPermissionGranted(null) else onPermissionDenied()
        }

    /** The permissions this sheet needs; an empty array needs none. */
    abstract val desiredPermissions: Array<String>

    /** True when every desired permission is held (always for an empty array). */
    fun getPermissionsGranted(): Boolean = desiredPermissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /** Asks the user for the desired permissions; the answer calls back one of the two below. */
    fun askForPermission() {
        permissionRequest.launch(desiredPermissions)
    }

    abstract fun onPermissionGranted(savedInstanceState: Bundle?)

    abstract fun onPermissionDenied()
}
