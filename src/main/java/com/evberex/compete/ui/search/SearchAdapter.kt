/*
 * Supplies SearchActivity's pager pages: the count is fixed at construction, position 0 is the
 * competitions fragment, 1 the users fragment, and any other position throws.
 */
package com.evberex.compete.ui.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SearchAdapter(activity: SearchActivity, private val itemCount: Int) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SearchCompetitionsPagerFragment()
            1 -> SearchUsersPagerFragment()
            else -> throw IllegalStateException()
        }
    }

}
