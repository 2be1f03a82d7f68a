/*
 * Runs the sign-in screen, where the user signs in with Google or Facebook and a terms and privacy
 * line links out to web pages. Each provider's token becomes a Firebase credential. After the
 * Firebase sign-in, a fresh Firebase ID token is sent to the server through TokenRequester. The
 * server's answer leads to the main screen, sign-up, a cooldown or blacklist screen, or an error
 * dialog. While a flow runs, showProgress shows an overlay and blocks touches on the window, so
 * every ending path calls showProgress(false). All lateinit fields are set in onCreateView, so
 * clicks and activity results depend on that having run first.
 */
package com.evberex.compete.ui.login

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.evberex.compete.BlacklistActivity
import com.evberex.compete.CoolDownActivity
import com.evberex.compete.LaunchActivity
import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.extensions.showOKErrorDialog
import com.evberex.compete.model.AppData
import com.evberex.compete.model.SignInProvider
import com.evberex.compete.ui.WebViewActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

/**
 * Acts as its own click listener for the two sign-in buttons; onClick tells them apart by view id.
 */
class LoginFragment : Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView to the last Google account signed in on this device, or null when there
     * is none.
     */
    private var googleAccount: GoogleSignInAccount? = null

    /**
     * Created in onCreateView; onActivityResult forwards every non-Google result here so the
     * Facebook SDK can call the callback registered below.
     */
    private lateinit var facebookCallbackManager: CallbackManager

    /**
     * Shown and hidden together with blackoutView, only through showProgress.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var blackoutView: View
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var googleButton: MaterialButton
    private lateinit var facebookButton: MaterialButton
    private lateinit var termsPrivacyTextView: TextView

    private lateinit var auth: FirebaseAuth
    /**
     * Request code used when the Google intent is started. Its value 1 equals RC_GOOGLE_SIGN_IN,
     * which is what onActivityResult checks, so the two must stay equal or Google results go to
     * the Facebook manager.
     */
    val RC_SIGN_IN = 1

    companion object {
        private const val RC_GOOGLE_SIGN_IN = 1
        private val TAG = LoginFragment::class.qualifiedName
    }

    /**
     * Inflates the layout, builds the linked legal text, wires the buttons, and sets up Firebase,
     * the Google client and the Facebook callbacks before logging the screen view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_login, container, false)
        progressBar = root.findViewById(R.id.login_progress_bar)
        blackoutView = root.findViewById(R.id.login_blackout_view)
        termsPrivacyTextView = root.findViewById(R.id.login_terms_privacy_textView)

        // The trailing space here and the spaces around privacyText keep the four pieces apart
        // once joined: terms text, space, terms title, space, privacy text, space, privacy title.
        val termsText = getString(R.string.terms_info) + " "
        val termsTitle = getString(R.string.terms_of_service)
        val termsSpannableString =
            createInfoText(termsText, termsTitle, "https://legal.example/terms/terms_of_service")
        val privacyText = " " + getString(R.string.privacy_info) + " "
        val privacyTitle = getString(R.string.privacy)
        val privacySpannableString =
            createInfoText(privacyText, privacyTitle, "https://legal.example/terms/privacy_policy")

        // TextUtils.concat keeps the spans of both parts, so both titles stay bold and clickable
        // in the joined text.
        val spannableString = TextUtils.concat(
            termsSpannableString, privacySpannableString
        )
        termsPrivacyTextView.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would not open.
        termsPrivacyTextView.movementMethod = LinkMovementMethod.getInstance()

        googleButton = root.findViewById(R.id.sign_in_google_button)
        googleButton.setOnClickListener(this)

        facebookButton = root.findViewById(R.id.sign_in_facebook_button)
        facebookButton.setOnClickListener(this)

        // Initialize Firebase Auth
        auth = Firebase.auth

        // Configure Google Sign In to request the user's ID, email address, and basic profile. ID and basic
        // profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)

        // Check for existing Google Sign In account, if the user is already signed in the
        // GoogleSignInAccount will be non-null.
        googleAccount = GoogleSignIn.getLastSignedInAccount(requireContext())

        // Setup Facebook login callbacks
        facebookCallbackManager = CallbackManager.Factory.create()
        // Each outcome either goes on to the Firebase step or shows an alert and calls
        // showProgress(false) to undo what onClick showed.
        LoginManager.getInstance().registerCallback(facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult?) {
                    Log.i(TAG, "Facebook SignIn successful!")

                    // A null result counts as a failure and gets the generic sign-up failure
                    // message.
                    if (loginResult != null) {
                        handleFacebookSignInResult(loginResult)
                    } else {
                        displayLoginFailedAlert(
                            getString(R.string.alert_signup_error_title),
                            getString(R.string.alert_signup_failed),
                            false
                        )
                        showProgress(false)
                    }
                }

                override fun onCancel() {
                    Log.i(TAG, "Facebook SignIn cancelled!")
                    displayLoginFailedAlert(
                        getString(R.string.alert_signup_error_title),
                        getString(R.string.alert_signup_cancelled),
                        false
                    )
                    showProgress(false)
                }

                override fun onError(exception: FacebookException?) {
                    Log.e(TAG, "Facebook SignIn ERROR")
                    displayLoginFailedAlert(
                        getString(R.string.alert_signup_error_title), exception?.toString()
                            ?: getString(R.string.alert_signup_failed), false
                    )
                    showProgress(false)
                }

            })

        EventLogger.logScreenView(EventScreenName.ACCOUNT_SIGN_IN)
        EventLogger.logEvent(EventScreenName.ACCOUNT_SIGN_IN)
        return root
    }

    /**
     * If a Firebase user already exists, this screen is hidden and the bottom navigation switches
     * to the profile tab instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (FirebaseAuth.getInstance().currentUser != null) {
            view.visibility = View.INVISIBLE
            // Posting defers the navigation change until the current callback has returned,
            // instead of changing the selected tab in the middle of creating this view.
            Handler().post {
                MainActivity.navView.menu.findItem(R.id.navigation_profile).isVisible = true
                MainActivity.navView.menu.findItem(R.id.navigation_login).isVisible = false
                MainActivity.navView.selectedItemId = R.id.navigation_profile
            }
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Routes Google results by request code; every other code goes to the Facebook callback
     * manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Starts the chosen provider's flow and shows the blocking overlay; the overlay stays until
     * one of the result paths hides it.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.sign_in_facebook_button -> {
                Log.d(TAG, "Facebook login")
                // Log out any existing Facebook session before signing in
                AccessToken.getCurrentAccessToken()?.let {
                    LoginManager.getInstance().logOut()
                }
                signIn(SignInProvider.FACEBOOK)
                showProgress(true)
            }
            R.id.sign_in_google_button -> {
                Log.d(TAG, "Google login")
                signIn(SignInProvider.GOOGLE)
                showProgress(true)
            }
        }
    }

    /**
     * Logs the login event with the provider's display name, then starts that provider's UI; any
     * other provider value does nothing.
     */
    private fun signIn(signInProvider: SignInProvider) {
        EventLogger.logEvent(
            EventName.ACCOUNT_LOGIN,
            hashMapOf(Pair("method", signInProvider.displayName))
        )

        when (signInProvider) {
            SignInProvider.GOOGLE -> {
                // Signing out first keeps the sign-in intent from reusing the previously chosen
                // Google account.
                googleSignInClient.signOut()
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }
            SignInProvider.FACEBOOK -> {
                // The email permission is asked for because the Graph response must contain an
                // email, or the Facebook flow stops with an "email required" alert.
                LoginManager.getInstance().logInWithReadPermissions(
                    this,
                    listOf("public_profile", "email")
                )
            }
            else -> {
            }
        }
    }

    /** Signs in to Firebase with the Facebook token, then fetches the user's id and email from Facebook */
    private fun handleFacebookSignInResult(loginResult: LoginResult) {
        val credential = FacebookAuthProvider.getCredential(loginResult.accessToken.token)
        this.auth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    // This runs only after the Firebase sign-in has succeeded. A Graph error signs
                    // Firebase out again. Because the task here succeeded, signInFailed finds no
                    // exception and shows the generic failure message.
                    val request =
                        GraphRequest.newMeRequest(loginResult.accessToken) { facebookResponse, response ->
                            if (response.error != null) {
                                auth.signOut()
                                signInFailed(task)
                            } else {
                                // getString throws if "id" is missing, while optString gives an
                                // empty string for a missing email, which the next check treats as
                                // a rejection.
                                val userId = facebookResponse.getString("id")
                                val email = facebookResponse.optString("email")
                                if (email.isEmpty()) {
                                    auth.signOut()
                                    displayLoginFailedAlert(
                                        getString(R.string.alert_signup_error_title),
                                        getString(R.string.alert_email_required_text),
                                        false
                                    )
                                    showProgress(false)
                                } else {
                                    // Sign in success, upload the login data to the server
                                    Log.d(TAG, "signInWithCredential:success")
                                    uploadFirebaseLoginData(task, email, userId)
                                }
                            }
                        }
                    // Limits the Graph response to the id, name and email fields.
                    val parameters = Bundle()
                    parameters.putString("fields", "id,name,email")
                    request.parameters = parameters
                    request.executeAsync()
                } else {
                    signInFailed(task)
                }
            }
    }

    /**
     * The isAdded and activity checks matter because this can run after the fragment is detached,
     * when getString and requireContext would throw.
     */
    private fun signInFailed(task: Task<AuthResult>) {
        // If sign in fails, display a message to the user.
        Log.w(TAG, "signInWithCredential:failure", task.exception)
        if (isAdded && activity != null) {
            displayLoginFailedAlert(
                getString(R.string.alert_signup_error_title),
                task.exception?.localizedMessage ?: getString(R.string.alert_signup_failed),
                false
            )
            showProgress(false)
        }
    }

    /**
     * uploads Firebase Auth to the server and redirect based on result
     * if user doesn't exist -> register screen
     * if rejected -> show rejected reason
     * if error -> show error message
     * if success -> Home Screen
     */
    private fun uploadFirebaseLoginData(
        task: Task<AuthResult>,
        email: String,
        userId: String? = null
    ) {
        // Forces a token refresh. If the Firebase user is null, none of the three listeners are
        // attached, and nothing further happens.
        task.result.user?.getIdToken(true)?.addOnSuccessListener {
            val token = it.token

            if (token != null) {
                // The backend name sent is FIREBASE's display name, not the provider the user
                // tapped; userId is the Facebook id or null for Google.
                uploadSocialLogInToken(token, userId, SignInProvider.FIREBASE.displayName, email)
            } else {
                // A null token logs out through TokenRequester, and the cancelled alert is shown
                // only after that.
                TokenRequester.logout {
                    displayLoginFailedAlert(
                        getString(R.string.alert_signup_error_title),
                        getString(R.string.alert_signup_cancelled),
                        false
                    )
                    showProgress(false)
                }
            }
        }
        // Cancel and failure are handled on separate getIdToken(true) calls. Each is guarded
        // because the fragment may be gone by then.
        task.result.user?.getIdToken(true)
            ?.addOnCanceledListener {
                if (isAdded && activity != null) {
                    displayLoginFailedAlert(
                        getString(R.string.alert_signup_error_title),
                        getString(R.string.alert_signup_cancelled),
                        false
                    )
                    showProgress(false)
                }
            }
        task.result.user?.getIdToken(true)
            ?.addOnFailureListener {
                if (isAdded && activity != null) {
                    displayLoginFailedAlert(
                        getString(R.string.alert_signup_error_title),
                        it.toString(),
                        false
                    )
                    showProgress(false)
                }
            }
    }

    /**
     * Sends the Firebase ID token to the server. The callback gives a success flag, an HTTP-style
     * error code and an error text, and these choose where the user goes next.
     */
    private fun uploadSocialLogInToken(
        token: String,
        userId: String?,
        backend: String,
        email: String
    ) {
        TokenRequester.requestTokenWithSocialSignIn(backend, userId, token) { signInSuccess, errorCode, error ->
            if (isAdded && activity != null) {
                if (signInSuccess) {
                    // Uses the fragment as lifecycle owner; the lambda runs each time AppData.user
                    // delivers a value to this observer, so its navigation steps can run more than
                    // once.
                    AppData.user.observe(this) {
                        // In a standalone LoginActivity the app opens MainActivity; when hosted
                        // inside MainActivity, it swaps the login tab for the profile tab instead.
                        if (activity is LoginActivity) {
                            AppData.loggedInUserId?.let { loggedInUserId ->
                                EventLogger.userLoggedIn(
                                    userId = loggedInUserId.toString()
                                )
                            }
                            MainActivity.launch(requireContext(), requireActivity().intent)
                        } else {
                            MainActivity.navView.menu.findItem(R.id.navigation_profile).isVisible = true
                            MainActivity.navView.menu.findItem(R.id.navigation_login).isVisible =
                                false
                            MainActivity.navView.selectedItemId = R.id.navigation_profile
                            TokenRequester.updateFragments()
                        }

                        showProgress(false)
                    }
                } else {
                    // 401 means there is no account yet for this sign-in, so go to sign-up
                    if (errorCode != null && errorCode == 401) {
                        // Passes the token, backend, email and userId on, so sign-up can finish
                        // with the credential already obtained.
                        SignUpActivity.launch(
                            requireContext(),
                            requireActivity().intent,
                            token,
                            backend,
                            email,
                            userId
                        )
                        showProgress(false)
                    } else {
                        // Logs out first, then picks the next step by matching the error text. For
                        // example, an error containing "Login Too Soon" opens CoolDownActivity,
                        // and one containing "Device Restricted" opens BlacklistActivity.
                        TokenRequester.logout {
                            if (error != null && error.contains("Login Too Soon")) {
                                CoolDownActivity.launch(requireContext())
                                showProgress(false)
                            } else if (error != null && error.contains("Device Restricted")) {
                                BlacklistActivity.launch(requireContext())
                                showProgress(false)
                            } else {
                                // Only this catch-all server failure passes restartApp as true.
                                displayLoginFailedAlert(
                                    getString(R.string.alert_some_error_title),
                                    getString(R.string.alert_some_error_text),
                                    true
                                )
                                showProgress(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows an OK dialog. When restartApp is true, pressing OK starts LaunchActivity and finishes
     * every activity in this task's affinity, so the app starts again from launch.
     */
    internal fun displayLoginFailedAlert(title: String, message: String, restartApp: Boolean) {
        showOKErrorDialog(requireContext(), title, message) {
            if (restartApp) {
                val launchIntent = Intent(requireContext(), LaunchActivity::class.java)
                startActivity(launchIntent)
                ActivityCompat.finishAffinity(requireActivity())
            }
        }
    }

    /**
     * getResult throws ApiException when the Google sign-in failed, so the catch block is the
     * failure path. A null account or ID token ends the flow silently.
     */
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)

            if (account != null) {
                val idToken = account.idToken
                if (idToken != null) {
                    // The access token argument is null because only the ID token is needed.
                    val credential = GoogleAuthProvider.getCredential(idToken, null)
                    this.auth.signInWithCredential(credential)
                        .addOnCompleteListener(requireActivity()) { task ->
                            if (task.isSuccessful) {
                                // Sign in success, upload the login data to the server
                                Log.d(TAG, "signInWithCredential:success")
                                // If the Google account has no email, toString turns the null into
                                // the text "null", which is what gets passed along.
                                uploadFirebaseLoginData(task, account.email.toString())
                            } else {
                                signInFailed(task)
                            }
                        }
                }
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w(TAG, "signInResult:failed code=" + e.statusCode)
            displayLoginFailedAlert(
                getString(R.string.alert_signup_error_title),
                getString(R.string.alert_signup_failed),
                false
            )
            showProgress(false)
        }
    }

    /**
     * Builds part1 followed by part2, where only part2 is bold and opens url in WebViewActivity.
     * For example, part1 "Read " and part2 "Terms" get both spans over offsets 5 to 10.
     */
    private fun createInfoText(
        part1: String,
        part2: String,
        url: String
    ): SpannableString {
        val spannableString = SpannableString(part1 + part2)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later joined at either edge out of the span, so the
        // neighbouring pieces from concat are not bolded or linked.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            part1.length,
            part1.length + part2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.launch(requireContext(), url)
            }
        }
        spannableString.setSpan(
            clickableSpan,
            part1.length,
            part1.length + part2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Does nothing when the fragment is detached. When shown, FLAG_NOT_TOUCHABLE makes the whole
     * window ignore touches, so any path that leaves it set keeps the screen unresponsive.
     */
    internal fun showProgress(show: Boolean) {
        if (isAdded && activity != null) {
            if (show) {
                progressBar.visibility = View.VISIBLE
                blackoutView.visibility = View.VISIBLE
                requireActivity().window.addFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } else {
                progressBar.visibility = View.GONE
                blackoutView.visibility = View.GONE
                requireActivity().window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }
}
