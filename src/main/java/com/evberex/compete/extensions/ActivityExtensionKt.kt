/*
 * Gathers Activity, Window and Context helpers: a server reachability probe, the status-bar
 * height, orientation switching and locking, a single-button alert, and sharing of a Trending
 * submission. Sharing has two stages. openShareSheet chooses between an immediate link share and a
 * bottom sheet, based on which apps are installed. selectShareOption turns one chosen
 * SharingOption into a clipboard copy, a link share, or a video download followed by a share aimed
 * at one app. Several functions come in extension and plain-argument pairs that compile to the
 * same JVM signature, so one function of each pair carries its own @JvmName.
 */
package com.evberex.compete.extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.view.Window
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.evberex.compete.R
import com.evberex.compete.interfaces.ShareClickListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.SharingOption
import com.evberex.compete.model.data.Trending
import com.evberex.compete.ui.sharing.SharingBottomSheetDialog
import com.evberex.compete.util.MediaFileDownloader
import com.evberex.compete.util.PackageChecker
import com.evberex.compete.util.ShareUtil
import java.net.HttpURLConnection
import com.evberex.compete.model.Constants
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the blocking HTTP probe on the IO dispatcher and counts a reply of 200, 401, 403 or 404 as
 * online, because the server answered at all. A 500 reply, or a connect that takes longer than
 * 1500 ms and throws, gives false.
 */
suspend fun online(): Boolean {
    return withContext(Dispatchers.IO) {
        try {
            // a setting (system property) points the check at another host, e.g. this machine
            val url = URL(System.getProperty("compete.online_check_url", Constants.ONLINE_CHECK_URL))
            val urlc = url.openConnection() as HttpURLConnection
            try {
                urlc.connectTimeout = 1500
                urlc.connect()
                val responseCode = urlc.responseCode
                responseCode == 200 || responseCode == 401 || responseCode== 403|| responseCode == 404
            } finally {
                // Disconnecting in finally releases the connection even when reading the response
                // code throws, and the outer catch then turns that failure into false.
                urlc.disconnect()
            }
        } catch (e: Exception) {
            false
        }
    }
}

/**
 * Returns the top of the window's visible display frame, i.e. the height taken by the status bar.
 */
fun getStatusBarHeight(window: Window): Int {
    val r = Rect()
    window.decorView.getWindowVisibleDisplayFrame(r)
    return r.top
}
@JvmName("statusBarHeightOf")
fun Window.getStatusBarHeight(): Int = getStatusBarHeight(this)

/**
 * Flips between portrait and landscape based on the current configuration, and any other
 * configuration value leaves AppData untouched.
 */
fun Activity.changeOrientation() {
    var targetOrientation = this.resources.configuration.orientation
    when (targetOrientation) {
        Configuration.ORIENTATION_PORTRAIT -> {
            // AppData keeps the Configuration form of the new orientation, while
            // requestedOrientation receives the matching ActivityInfo form.
            AppData.manuallySetOrientation = Configuration.ORIENTATION_LANDSCAPE
            targetOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        Configuration.ORIENTATION_LANDSCAPE -> {
            AppData.manuallySetOrientation = Configuration.ORIENTATION_PORTRAIT
            targetOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        else -> {}
    }
    requestedOrientation = targetOrientation
}

fun Activity.lockScreenOrientation() {
    val currentOrientation = this.resources.configuration.orientation
    // The USER_ variants hold the current side but still allow its normal or reversed form under
    // the user's rotation settings, and an undefined orientation falls back to ignoring the
    // sensor.
    requestedOrientation =
        when (currentOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }
}
@JvmName("lockScreenOrientationOf")
fun lockScreenOrientation(activity: Activity) = activity.lockScreenOrientation()

/**
 * buttonAction runs only when the OK button is pressed.
 */
fun showOKErrorDialog(context: Context, title: String, message: String, buttonAction: () -> Unit) {
    val dialog = AlertDialog.Builder(context).create()
    dialog.setTitle(title)
    dialog.setMessage(message)
    dialog.setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.ok)) { _, _ ->
        buttonAction()
    }
    dialog.show()
    // getButton returns the button only after show(), so the white text colour has to be applied
    // at this point and not before.
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
        .setTextColor(context.resources.getColor(R.color.white, null))
}
@JvmName("showOKErrorDialogOn")
fun Context.showOKErrorDialog(title: String, message: String, buttonAction: () -> Unit) =
    showOKErrorDialog(this, title, message, buttonAction)

/**
 * COPY_LINK copies the /share/<id> address, WHATS_APP and MORE_OPTIONS share the
 * /share/submission/<id> link, and INSTAGRAM or TIK_TOK first download wm_video.
 */
fun Activity.selectShareOption(
    option: SharingOption,
    selectedItem: Trending,
    competitionTitle: String,
    progressBar: ProgressBar
) {
    when (option) {
        SharingOption.COPY_LINK -> {
            PackageChecker.copyToClipboard("https://www.competeapp.net/share/${selectedItem.id}", this)
        }

        SharingOption.MORE_OPTIONS,
        SharingOption.WHATS_APP ->{
            this.let {
                // The last argument targets WhatsApp by its package name, and MORE_OPTIONS passes
                // null there instead.
                ShareUtil.shareSubmissionWithLink(
                    it,
                    competitionTitle,
                    "https://www.competeapp.net/share/submission/"+selectedItem.id,
                    selectedItem.id,
                    if (option == SharingOption.WHATS_APP) "com.whatsapp" else null
                )
            }
        }

        SharingOption.INSTAGRAM,
        SharingOption.TIK_TOK -> {
            this.let {
                // The video is saved under a fixed file name with progressBar handed to the
                // downloader, and the app-specific share happens only when the callback reports
                // success.
                MediaFileDownloader.downloadVideo(selectedItem.wm_video,
                    "compete_sharing_video.mov",
                    progressBar,
                    it){ success, message ->
                    if (success){
                        if (option == SharingOption.INSTAGRAM) {
                            ShareUtil.shareSubmission(
                                this, "com.instagram.android", selectedItem.id
                            )
                        } else { // tiktok
                            ShareUtil.shareSubmission(
                                this, "com.zhiliaoapp.musically", selectedItem.id
                            )
                        }
                    } else{
                        // On failure an error alert with a no-op OK action is shown, and the
                        // downloader's message is not used.
                        showOKErrorDialog(
                            this,
                            getString(R.string.alert_error_title),
                            getString(R.string.video_download_failure),
                        ) { }

                    }
                }
            }

        }
    }
}

/**
 * All three package checks run up front so their flags can be passed to SharingBottomSheetDialog.
 */
fun FragmentActivity.openShareSheet(
    selectedItem: Trending,
    competitionTitle: String,
    shareClickListener: ShareClickListener
){
    val isInstagramInstalled: Boolean =
        PackageChecker.isPackageInstalled(
            "com.instagram.android",
            this
        )
    val isWhatsAppInstalled: Boolean =
        PackageChecker.isPackageInstalled(
            "com.whatsapp",
            this
        )
    val isTikTokInstalled: Boolean =
        PackageChecker.isPackageInstalled(
            "com.zhiliaoapp.musically",
            this
        )
    // Instagram alone decides whether the sheet appears. Without it, the submission link goes
    // through the four-argument shareSubmissionWithLink call, even when WhatsApp and TikTok are
    // both installed.
    if (!isInstagramInstalled){
        this.let {
            ShareUtil.shareSubmissionWithLink(
                it,
                competitionTitle,
                "https://www.competeapp.net/share/submission/"+selectedItem.id,
                selectedItem.id
            )
        }
    } else{
        SharingBottomSheetDialog(
            shareClickListener,
            selectedItem,
            isInstagramInstalled,
            isWhatsAppInstalled,
            isTikTokInstalled,
        )
            .show(supportFragmentManager, null)
    }
}
