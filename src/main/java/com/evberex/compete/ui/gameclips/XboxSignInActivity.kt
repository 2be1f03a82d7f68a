/*
 * Runs an OAuth authorization-code sign-in: the button opens the authorization page in a browser
 * with a random state, and the redirect comes back as an intent carrying a code or an error plus
 * that state. `handleIntent`, called from both `onCreate` and `onNewIntent`, accepts a redirect
 * only when its state matches the pending `oauthState`, which `onSaveInstanceState` keeps across
 * recreation. A matching code is uploaded through `XboxService`; on success the screen opens clip
 * selection with the competition and vote given to `launch`, then finishes. `showProgress` blocks
 * touches while waiting, and every outcome that ends the wait hides it again.
 */
package com.evberex.compete.ui.gameclips

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.evberex.compete.BuildConfig
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.api.XboxService
import com.evberex.compete.extensions.showOKErrorDialog
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.LeftSuperVote
import com.google.android.material.button.MaterialButton
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.security.SecureRandom

class XboxSignInActivity : AppCompatActivity() {

    companion object {
        fun launch(context: Context, competition: Competition, leftSuperVote: LeftSuperVote) {
            val intent = Intent(context, XboxSignInActivity::class.java)
            intent.putExtra("EXTRA_COMPETITION", competition)
            intent.putExtra("EXTRA_LEFT_SUPER_VOTE", leftSuperVote)
            context.startActivity(intent)
        }
    }

    /**
     * Nullable because an instance started by the redirect has no extras; both must be present to
     * move on to clip selection.
     */
    private var competition: Competition? = null
    private var leftSuperVote: LeftSuperVote? = null
    /**
     * State sent with the last authorization request, or null when none is pending; it is set
     * before the browser opens and cleared once a matching redirect arrives.
     */
    private var oauthState: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xbox_sign_in)

        // Restored before `handleIntent` runs, so a redirect that arrives after recreation can
        // still be checked against the pending state.
        oauthState = savedInstanceState?.getString("STATE_OAUTH_STATE")

        // A redirect that starts a fresh instance brings no extras, and no state is pending there.
        competition = intent.getSerializableExtra("EXTRA_COMPETITION") as? Competition
        leftSuperVote = intent.getSerializableExtra("EXTRA_LEFT_SUPER_VOTE") as? LeftSuperVote

        findViewById<MaterialButton>(R.id.btnXboxSignIn).setOnClickListener {
            // Touches stay blocked until a failure, an error, a server response or a return to
            // this screen without a redirect clears the progress view.
            showProgress(true)
            EventLogger.logEvent(EventName.GAME_CLIP_SIGN_IN_ACTION)
            // The OAuth redirect brings the authorization code back through onNewIntent
            val state = generateOAuthState()
            oauthState = state
            // The state is URL-encoded into the request, and the redirect URI returns code, error
            // and state as query parameters.
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://login.live.com/oauth20_authorize.srf?client_id=YOUR_XBOX_CLIENT_ID&redirect_uri=msauth.com.competitive.compete://auth&response_type=code&scope=XboxLive.signin%20XboxLive.offline_access&state=" + Uri.encode(state))))
        }

        findViewById<MaterialButton>(R.id.btnXboxExitSignIn).setOnClickListener {
            finish()
        }

        EventLogger.logScreenView(EventScreenName.GAME_CLIP_SIGN_IN)
        EventLogger.logEvent(EventScreenName.GAME_CLIP_SIGN_IN)

        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null state is saved as null, so nothing becomes pending after restore.
        outState.putString("STATE_OAUTH_STATE", oauthState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // A still pending state means no redirect was handled, so no upload is running.
        if (oauthState != null) {
            showProgress(false)
        }
    }

    private fun generateOAuthState(): String {
        val bytes = ByteArray(32)
        // 32 random bytes encoded URL-safe, without padding or line breaks, give a 43-character
        // string that needs no escaping in a query.
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /**
     * An intent with neither `code` nor `error`, such as the plain launch intent, passes every
     * branch and changes nothing.
     */
    private fun handleIntent(intent: Intent) {
        val data: Uri? = intent.data
        val code = data?.getQueryParameter("code")
        val error = data?.getQueryParameter("error")

        if (!code.isNullOrEmpty() || !error.isNullOrEmpty()) {
            val expectedState = oauthState
            val returnedState = data?.getQueryParameter("state")
            // A missing pending state, a missing returned state or a mismatch all end here with a
            // generic error; the pending state is kept, so a later matching redirect can still
            // succeed.
            if (expectedState == null || returnedState != expectedState) {
                showProgress(false)
                showSignInErrorDialog(null)
                return
            }
            // Cleared before the upload so the same state cannot be accepted twice, and `onResume`
            // no longer lifts the progress block while the upload runs.
            oauthState = null
        }

        if (!code.isNullOrEmpty()) {
            val service = RetrofitInstance.retrofitOAuth.create(XboxService::class.java)
            // Retrofit on Android delivers these callbacks on the main thread, so they can change
            // views directly.
            service.uploadXboxSignInCode(code = code).enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    showProgress(false)
                    showSignInErrorDialog(t.message)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    showProgress(false)
                    if (response.isSuccessful) {
                        EventLogger.logEvent(EventName.GAME_CLIP_SIGN_IN_SUCCESS)
                        // The clip selection screen gets the same competition and vote; an instance
                        // that a redirect started has none and only links the account. Finishing
                        // afterwards keeps this screen out of the back stack.
                        val competition = competition
                        val leftSuperVote = leftSuperVote
                        if (competition != null && leftSuperVote != null) {
                            GameClipSelectionActivity.launch(context = this@XboxSignInActivity, competition = competition, leftSuperVote = leftSuperVote)
                        }
                        this@XboxSignInActivity.finish()
                    } else {
                        // The progress block is already lifted and the screen stays open for
                        // another try; the raw error body reaches the dialog only in staging.
                        showSignInErrorDialog(response.errorBody()?.string())
                    }
                }

            })
        } else if (!error.isNullOrEmpty()) {
            showProgress(false)
            // An error redirect whose state matched shows the provider's error value as the detail
            // text.
            showSignInErrorDialog(error)
        }
    }

    /**
     * The progress bar, blackout view and touch-blocking flag always change together.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            findViewById<ProgressBar>(R.id.xboxSignInProgressBar).visibility = View.VISIBLE
            findViewById<View>(R.id.xboxSignInBlackoutView).visibility = View.VISIBLE
            this@XboxSignInActivity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            findViewById<ProgressBar>(R.id.xboxSignInProgressBar).visibility = View.GONE
            findViewById<View>(R.id.xboxSignInBlackoutView).visibility = View.GONE
            this@XboxSignInActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun showSignInErrorDialog(errorMessage: String?) {
        // Only the staging flavor appends the detail text; for a state mismatch it passes null,
        // which prints as "Dev Info: null".
        val message = if (BuildConfig.FLAVOR == "staging") {
            getString(R.string.alert_xbox_sign_in_error_text) + "\n\nDev Info: $errorMessage"
        } else {
            getString(R.string.alert_xbox_sign_in_error_text)
        }

        showOKErrorDialog(
                context = this@XboxSignInActivity,
                title = getString(R.string.alert_xbox_sign_in_error_title),
                message = message, buttonAction = { })
    }
}
