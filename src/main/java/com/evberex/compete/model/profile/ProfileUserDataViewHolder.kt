/*
 * Fills a profile header's name area from a possibly null User, choosing between a single title
 * line and a layout that pairs the username with the real name. After each call exactly one of
 * tvUserTitle and llUserWithRealName is visible.
 */
package com.evberex.compete.model.profile

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evberex.compete.R

fun User?.prepareUsernameText(view: View) {
    // A missing user shows placeholder dashes in the single title line.
    if(this == null) {
        view.findViewById<LinearLayout>(R.id.llUserWithRealName).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvUserTitle).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tvUserTitle).text = "---"
    }
    else {
        val buildString = StringBuilder()
        // The last name is appended only after a first name, so first "Ana" and last "Lee" give
        // "Ana Lee", while a user with only a last name gets an empty string.
        if (this.first_name != null) {
            buildString.append(this.first_name)
            if (this.last_name != null) {
                buildString.append(" ${this.last_name}")
            }
        }
        var str = buildString.toString()
        // With no usable real name, the username alone fills the title line.
        if (str.isEmpty()) {
            view.findViewById<LinearLayout>(R.id.llUserWithRealName).visibility = View.GONE
            view.findViewById<TextView>(R.id.tvUserTitle).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvUserTitle).text = this.username
        } else {
            view.findViewById<TextView>(R.id.tvUserTitle).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.llUserWithRealName).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.llUserWithRealName).findViewById<TextView>(R.id.tvUsername).text = this.username
            view.findViewById<LinearLayout>(R.id.llUserWithRealName).findViewById<TextView>(R.id.tvUserRealName).text = str
        }
    }
}
