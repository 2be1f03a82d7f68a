/*
 * Collects a username and an email during sign-up and checks each one as the user types. The
 * continue button is enabled only while both emailValid and usernameValid are true. onCreateView
 * wires the username field, then the email field, then the button. A click re-checks the email,
 * stores it on the hosting SignUpActivity and asks AppData.checkUniqueness about the username.
 * That callback either finishes sign-up or marks the username as invalid.
 */
package com.evberex.compete.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.customviews.SafeEditText
import com.evberex.compete.model.AppData
import com.evberex.compete.security.proveEmailValidation
import com.google.android.material.button.MaterialButton

class SelectUsernameEmailFragment : Fragment() {

    private lateinit var usernameTextField: SafeEditText
    private lateinit var usernameWarningTextView: TextView
    private lateinit var emailWarningTextView: TextView
    private lateinit var emailTextField: SafeEditText
    private lateinit var continueButton: MaterialButton
    /**
     * These two flags are the shared state. Each watcher sets its own flag and enables the button
     * only if the other flag is already true.
     */
    var emailValid = false
    var usernameValid = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_select_username_email, container, false)

        setupUsernameFields(view)
        setupEmailFields(view)
        // The button is created last but starts disabled, so an email prefilled from the activity
        // still needs a typed username before the button turns on.
        setupButton(view)

        EventLogger.logScreenView(EventScreenName.ACCOUNT_REGISTER_DETAILS)
        EventLogger.logEvent(EventScreenName.ACCOUNT_REGISTER_DETAILS)
        return view
    }

    private fun setupUsernameFields(root: View) {
        usernameWarningTextView = root.findViewById(R.id.tvUsernameWarning)
        usernameTextField = root.findViewById(R.id.editTextTextUsername)

        // The username field takes focus first, although setupEmailFields later calls
        // showSoftKeyboard again for the email field.
        usernameTextField.requestFocus()
        (activity as SignUpActivity).showSoftKeyboard(usernameTextField)

        usernameTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty username is invalid. Any non-empty text passes locally, because
                // uniqueness is only checked when the button is clicked.
                if (s.toString().isEmpty()) {
                    // A null reason leaves the current warning text as it is, and the logged
                    // message falls back to the username_not_available string.
                    usernameNotValid(null)
                } else  {
                    usernameWarningTextView.visibility = View.INVISIBLE
                    usernameValid = true
                    if (emailValid) {
                        continueButton.isEnabled = true
                    }
                    usernameTextField.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Disables the button, turns the username red and shows the warning. It then logs a
     * VALIDATION_ERROR event with the given reason, or with the default string when the reason is
     * null.
     */
    internal fun usernameNotValid(failureReason: String?) {
        usernameValid = false
        continueButton.isEnabled = false
        deniedSelectionUsername()
        if (failureReason != null) {
            usernameWarningTextView.text = failureReason
        }
        val reason = failureReason ?: getString(R.string.username_not_available)
        val params = hashMapOf(
            "screen" to EventScreenName.ACCOUNT_REGISTER_DETAILS.displayName,
            "field" to "username",
            "message" to reason
        )
        EventLogger.logEvent(EventName.VALIDATION_ERROR, params)
    }

    private fun setupEmailFields(root: View) {
        emailWarningTextView = root.findViewById(R.id.tvEmailWarning)
        emailTextField = root.findViewById(R.id.editTextTextEmail)

        // An email prefilled from the activity is marked valid without calling
        // proveEmailValidation. setText runs before the watcher is added, so the watcher does not
        // fire for it.
        if ((activity as SignUpActivity).email.isNotEmpty()) {
            emailTextField.setText((activity as SignUpActivity).email, TextView.BufferType.EDITABLE)
            emailValid = true // we assume here that the email catch from activity it's ok
        }
        (activity as SignUpActivity).showSoftKeyboard(emailTextField)
        emailTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This reads the field's text rather than s, which holds the same content.
                if (proveEmailValidation(emailTextField.text.toString())) {
                    emailValid = true
                    emailWarningTextView.visibility = View.INVISIBLE
                    if (usernameValid) {
                        continueButton.isEnabled = true
                    }
                    emailTextField.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else  {
                    emailNotValid()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Unlike usernameNotValid, this path logs no analytics event and leaves the warning text
     * unchanged.
     */
    private fun emailNotValid() {
        continueButton.isEnabled = false
        emailValid = false
        emailTextField.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedEnded))
        emailWarningTextView.visibility = View.VISIBLE
    }

    private fun setupButton(root: View) {
        continueButton = root.findViewById(R.id.continue_button)
        continueButton.isEnabled = false
        continueButton.setOnClickListener {
            val activity = this.activity as SignUpActivity
            // The email is checked again on click and written to the activity only when it passes.
            if (proveEmailValidation(emailTextField.text.toString())) {
                emailWarningTextView.visibility = View.INVISIBLE
                activity.email = emailTextField.text.toString()
                emailValid = true
            } else  {
                emailNotValid()
            }
            val usernameText = usernameTextField.text.toString()
            // The button stays disabled after the callback in every branch. Only a watcher
            // re-enables it, after the user edits a field.
            continueButton.isEnabled = false

            AppData.checkUniqueness(usernameText) { unique, failureReason ->
                // The fragment may have been detached while the check was running
                if (unique == null || !isAdded || this.activity == null) {
                    this.usernameValid = false
                } else if (unique) {
                    this.usernameValid = true
                    // The username is saved on the activity even when the email is invalid;
                    // sign-up finishes only if emailValid is also true.
                    activity.setUsername(usernameText)
                    if (emailValid) {
                        activity.setPreviousFragment(R.layout.fragment_select_username_email)
                        activity.finishSignUp()
                    }
                } else  {
                    // The failure reason from checkUniqueness becomes the warning text when it is
                    // non-null.
                    usernameNotValid(failureReason)
                }
            }
        }
    }

    /**
     * Only changes the visuals; the caller is responsible for the usernameValid flag and the
     * button.
     */
    private fun deniedSelectionUsername() {
        usernameTextField.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedEnded))
        usernameWarningTextView.visibility = View.VISIBLE
    }
}
