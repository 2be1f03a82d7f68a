/*
 * A ViewPager2 adapter with a fixed number of pages. Each page is a ProfilePagerFragment built
 * from its position and the same profile, which may be null.
 */
package com.evberex.compete.model.profile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evberex.compete.ui.profile.ProfilePagerFragment

class ProfileAdapter(
    fragment: Fragment,
    private val itemsCount: Int,
    private val user: Profile?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = itemsCount

    override fun createFragment(position: Int): Fragment {
        return ProfilePagerFragment.getInstance(position, user)
    }
}
