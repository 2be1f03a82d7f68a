/*
 * Helpers used by screens for three jobs: checking the network, adjusting the status bar, and
 * sending a Trending submission to a share target. isConnected only looks at the active network's
 * transports, while online makes a real HTTP request on the IO dispatcher and so must be called
 * from a coroutine. openShareSheet chooses between an immediate link share and
 * SharingBottomSheetDialog, depending on whether the Instagram package is installed.
 * selectShareOption turns one SharingOption into its action: a video download followed by an app
 * share, a clipboard copy, or a link share.
 */
package com.evberex.compete.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.evberex.compete.api.interfaces.ShareClickListener
import com.evberex.compete.model.SharingOption
import com.evberex.compete.model.data.Trending
import com.evberex.compete.ui.sharing.SharingBottomSheetDialog
import com.evberex.compete.util.MediaFileDownloader
import com.evberex.compete.util.PackageChecker
import com.evberex.compete.util.ShareUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns true only when the active network reports a cellular, Wi-Fi or Ethernet transport, and
 * false for any other transport. It does not prove the internet is reachable; online checks that
 * with a request.
 */
fun Context.isConnected(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    // A missing ConnectivityManager, no active network, or null capabilities each end the function
    // early with false.
    val networkCapabilities =
        connectivityManager?.run {
            this.getNetworkCapabilities(this.activeNetwork)
        } ?: return false

    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

/**
 * The blocking connect runs on the IO dispatcher, not on the caller's thread, and any exception,
 * such as a timeout or having no network, becomes false.
 */
suspend fun online(): Boolean = withContext(Dispatchers.IO) {
    try {
        val con = FirebasePerfUrlConnection.instrument(
            URL("https://www.google.com")
                .openConnection()
        ) as HttpURLConnection
        // Connection setup is limited to 1500 ms, so an unreachable network fails quickly instead
        // of hanging.
        con.connectTimeout = 1500
        con.connect()
        // Any of these responses means the host was reached
        con.responseCode == 200 ||
            con.responseCode == 401 ||
            con.responseCode == 403 ||
            con.responseCode == 404
    } catch (e: Exception) {
        false
    }
}

/**
 * Returns the top edge of the window's visible display frame, which is read as the height of the
 * status bar above it.
 */
inline fun getStatusBarHeight(window: Window): Int {
    val rectangle = Rect()
    val view: View = window.decorView
    view.getWindowVisibleDisplayFrame(rectangle)
    return rectangle.top
}

/**
 * Clearing translucency and enabling system bar background drawing are both needed before
 * statusBarColor takes effect, which lets content show through a transparent status bar.
 */
inline fun Window.switchToFullscreen() {

    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Assigning this replaces every other systemUiVisibility flag with layout-fullscreen alone, so
    // content is laid out under the status bar while the bar stays visible.
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    statusBarColor = Color.TRANSPARENT
}

/**
 * Only the systemUiVisibility flags are reset; the window flags and the transparent color set by
 * switchToFullscreen stay in place.
 */
inline fun Window.switchToNormal() {
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}

fun Activity.selectShareOption(
    option: SharingOption,
    selectedItem: Trending,
    competitionTitle: String,
    progressBar: ProgressBar
) {
    when (option) {
        SharingOption.INSTAGRAM, SharingOption.TIK_TOK -> {
            // The video has to be downloaded before it can be shared. The share runs in the
            // completion lambda, where option is checked again to pick the target package, and
            // progressBar is handed to the downloader.
            MediaFileDownloader.downloadVideo(selectedItem.wm_video, progressBar, this) {
                when (option) {
                    SharingOption.INSTAGRAM ->
                        ShareUtil.shareSubmission(
                            this,
                            "com.instagram.android",
                            selectedItem.id
                        )
                    else ->
                        ShareUtil.shareSubmission(
                            this,
                            "com.zhiliaoapp.musically",
                            selectedItem.id
                        )
                }
            }
        }

        SharingOption.COPY_LINK -> {
            // Puts the submission's share link on the clipboard.
            PackageChecker.copyToClipboard(
                "https://www.app-host.example/share/" + selectedItem.id,
                this@selectShareOption
            )
        }

        SharingOption.MORE_OPTIONS, SharingOption.WHATS_APP -> {
            // WHATS_APP sends the share to the WhatsApp package, while MORE_OPTIONS passes a null
            // packageName.
            ShareUtil.shareSubmissionWithLink(
                this,
                competitionTitle,
                "https://www.app-host.example/share/submission/" + selectedItem.id,
                selectedItem.id,
                packageName = when (option) {
                    SharingOption.WHATS_APP -> "com.whatsapp"
                    else -> null
                }
            )
        }
    }
}

fun FragmentActivity.openShareSheet(
    selectedItem: Trending,
    competitionTitle: String,
    shareClickListener: ShareClickListener
) {
    // All three checks run first because every flag is passed to the dialog.
    val isInstagramPackageInstalled = PackageChecker.isPackageInstalled("com.instagram.android", this)
    val isWaPackageInstalled = PackageChecker.isPackageInstalled("com.whatsapp", this)
    val isTikTokPackageInstalled = PackageChecker.isPackageInstalled("com.zhiliaoapp.musically", this)

    // Without Instagram the sheet is skipped and the link is shared at once, even if other apps
    // are installed. For example, with only WhatsApp present the result is still the direct link
    // share.
    when (isInstagramPackageInstalled) {
        false -> {
            ShareUtil.shareSubmissionWithLink(
                this@openShareSheet,
                competitionTitle,
                "https://www.app-host.example/share/submission/" + selectedItem.id,
                selectedItem.id
            )
        }
        else -> {
            // The dialog is shown on supportFragmentManager with a null tag.
            SharingBottomSheetDialog(
                shareClickListener,
                selectedItem,
                isInstagramPackageInstalled,
                isWaPackageInstalled,
                isTikTokPackageInstalled
            ).show(supportFragmentManager, null)
        }
    }
}
