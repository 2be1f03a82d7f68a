/*
 * Hosts the login flow in one fragment container. Its launch helper restarts the task at this
 * screen and carries over the data and extras of the intent that led there.
 */
package com.evberex.compete.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evberex.compete.R

class LoginActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Adding LoginFragment only on first creation stops a second copy from stacking on the
        // restored one after a configuration change.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.login_fragment_container, LoginFragment())
            .commit()
    }


    companion object {
        /**
         * Launch the LoginActivity and clear the back stack of the given context
         */
        fun launch(context: Context, previousIntent: Intent) {
            val loginIntent = Intent(context, LoginActivity::class.java)
            loginIntent.data = previousIntent.data
            previousIntent.extras?.let { loginIntent.putExtras(it) }
            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Using += works like OR here only because the line above assigns the flags fresh, so
            // NO_ANIMATION is not already set.
            loginIntent.flags += Intent.FLAG_ACTIVITY_NO_ANIMATION
            context.startActivity(loginIntent)
        }
    }
}
