/*
 * Runs a multi-step sign-up flow inside one activity. launch copies the caller's intent and adds
 * token, backend, email and userId extras; onCreate reads them back and shows
 * SelectBirthdayFragment first. Callers then set birthday, gender, username and interests through
 * the public fields and setters, and move between steps with replaceFragment. finishSignUp must
 * run only after username and birthday are set, because both are lateinit. It signs up, logs in
 * with the collected profile, reports the registration, reloads the user and hands off to
 * MainActivity; on any failure a dialog appears that closes the activity.
 */
package com.evberex.compete.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.api.LoginRequester
import com.evberex.compete.api.ProfileBody
import com.evberex.compete.api.SocialSignInBody
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.extensions.showOKErrorDialog
import com.evberex.compete.model.AppData
import com.evberex.compete.model.login.SignupModel
import com.evberex.compete.model.profile.Profile

class SignUpActivity : AppCompatActivity() {

    private lateinit var token: String
    private lateinit var backend: String
    lateinit var email: String
    /**
     * Nullable because launch accepts a null userId, but onCreate stores an empty string when the
     * extra is absent.
     */
    private var userId: String? = null

    lateinit var birthday: String
    lateinit var gender: String
    private lateinit var username: String
    var interests: List<Int> = emptyList()

    private lateinit var backButton: ImageButton
    private var signupModel: SignupModel? = null

    private var previousFragment: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        // Missing extras become empty strings, so these lateinit fields are always initialized
        // once onCreate returns.
        token = intent.getStringExtra("token") ?: ""
        backend = intent.getStringExtra("backend") ?: ""
        email = intent.getStringExtra("email") ?: ""
        userId = intent.getStringExtra("userId") ?: ""

        findViewById<View>(R.id.signup_actionbar).visibility = View.VISIBLE
        setupFragmentContainer(savedInstanceState)
        setupBackButton()

        // Default answer, kept unless a later step overwrites gender before finishSignUp sends it.
        gender = "prefer_not_to_say"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the home arrow, steps back one fragment before default
        // handling runs.
        supportFragmentManager.popBackStack()
        return super.onOptionsItemSelected(item)
    }

    fun setUsername(username: String) {
        this.username = username
    }

    fun setPreviousFragment(fragmentId: Int) {
        previousFragment = fragmentId
    }

    private fun setupFragmentContainer(savedInstanceState: Bundle?) {
        if (findViewById<View?>(R.id.signup_fragment_container) != null) {
            // After recreation the fragment manager restores the current step itself; adding here
            // would stack a second birthday fragment on top.
            if (savedInstanceState != null) return
            supportFragmentManager.beginTransaction()
                    .add(R.id.signup_fragment_container, SelectBirthdayFragment())
                    .commit()
        }
    }

    private fun setupBackButton() {
        backButton = findViewById(R.id.signup_actionbar_back_button)
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // An empty back stack means the first step is showing, so back leaves the
                // activity; otherwise the next check returns to the previous step.
                if (supportFragmentManager.backStackEntryCount == 0) finish()
                if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
            }
        })
    }

    fun replaceFragment(fragment: Fragment, back: Boolean) {
        // Brings the action bar back if an earlier step hid it.
        if (findViewById<View>(R.id.signup_actionbar).visibility == View.INVISIBLE) findViewById<View>(R.id.signup_actionbar).setVisibility(View.VISIBLE)

        // The only difference between the branches is direction: forward slides in from the right,
        // back slides in from the left. Both push a back stack entry.
        if (!back) {
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                    .replace(R.id.signup_fragment_container, fragment, "fragment")
                    .addToBackStack("fragment")
                    .commit()
        } else {
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    .replace(R.id.signup_fragment_container, fragment, "fragment")
                    .addToBackStack("fragment")
                    .commit()
        }
    }

    fun finishSignUp() {
        // Three asynchronous calls chain here: sign up, then log in and update the profile, then
        // reload the user; each depends on the previous one succeeding.
        LoginRequester.signupUser(token, username, userId, backend) { success: Boolean, code: Int? ->
            Log.d("SignUpCode:", code.toString())
            if (success) {
                LoginRequester.loginAndUpdateUser(
                    SocialSignInBody(backend, token, userId, username),
                    ProfileBody(email, birthday, interests.toIntArray(), gender)
                ) { response, code ->
                    if (response) {
                        logSignUp()
                        AppData.loadUser(null) { success, profile ->
                            if(success && profile != null) {
                                // postValue lets this LiveData update happen from the request
                                // callback rather than the main thread.
                                AppData.user.postValue(Profile(profile))
                                EventLogger.userLoggedIn(profile.id.toString())
                            }

                            // Runs even when reloading the profile fails, so the user still
                            // reaches MainActivity.
                            TokenRequester.updateFragments()
                            // Passes this activity's intent on, which carries the data and extras
                            // that launch copied from the original caller.
                            MainActivity.launch(this, intent)
                        }

                    } else {
                        Log.d("ChangeUserData:", code.toString())
                        showErrorDialog()
                    }
                }
            } else {
                showErrorDialog()
            }
        }
    }

    fun logSignUp() {

        val logSignUpParams = hashMapOf(Pair("method", backend))
        EventLogger.logEvent(EventName.ACCOUNT_SIGN_UP, logSignUpParams)

        val eventValues: MutableMap<String, Any?> = HashMap()
        eventValues["af_registration_method"] = backend

        // The AppsFlyer device ID is attached so the registration event can be matched to this
        // install.
        val uid = AppsFlyerLib.getInstance().getAppsFlyerUID(this)
        eventValues["af_id"] = uid

        AppsFlyerLib.getInstance().logEvent(this, "af_complete_registration", eventValues)
    }

    fun showErrorDialog() {
        // Skips the dialog while the activity is already closing, since there is no live window to
        // attach it to.
        if (!isFinishing) {
            showOKErrorDialog(this, getString(R.string.alert_some_error_title), getString(R.string.alert_some_error_text)
            ) { finish() }
        }
    }

    fun showSoftKeyboard(view: View) {
        // The keyboard is requested only when the view actually took focus.
        if (view.requestFocus()) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideSoftKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        fun launch(context: Context, previousIntent: Intent, token: String, backend: String, email: String, userId: String?) {
            val intent = Intent(context, SignUpActivity::class.java)

            // Keeps the caller's data and extras so they reach MainActivity later; the putExtra
            // calls below override any keys with the same names.
            intent.data = previousIntent.data
            val extra = previousIntent.extras
            if (extra != null) intent.putExtras(extra)

            intent.putExtra("token", token)
            intent.putExtra("backend", backend)
            intent.putExtra("email", email)
            intent.putExtra("userId", userId)

            context.startActivity(intent)
        }
    }
}
