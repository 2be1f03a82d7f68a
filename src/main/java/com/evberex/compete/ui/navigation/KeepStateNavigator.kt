/*
 * Overrides fragment navigation so that switching destinations detaches fragments instead of
 * destroying them, which keeps their state. Each destination maps to one fragment, found by a tag
 * built from its id. navigate detaches the current primary fragment, attaches or creates the
 * target, and makes it primary so the next call can find it. Reselecting the current destination
 * resets or scrolls its content.
 */
package com.evberex.compete.ui.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.evberex.compete.interfaces.ScrollToTopFragment
import com.evberex.compete.ui.challengestream.ChallengeStreamFragment

//TODO FIND SUB OPTIMAL CASES
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {


    @SuppressLint("CommitTransaction")
    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {

        // One tag per destination id, so a revisit finds the same fragment instance rather than
        // creating a new one.
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()

        val currentFragment = manager.primaryNavigationFragment
        if (currentFragment != null) {
            // A detached fragment keeps its instance and state but loses its view.
            transaction.detach(currentFragment)
        }

        var fragment = manager.findFragmentByTag(tag)

        if (fragment == null) {
            val className = destination.className
            fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.attach(fragment)
        }

        // Reference comparison; it is false when the target is already the primary fragment, which
        // means the destination was reselected.
        val isNewDestination = currentFragment != fragment
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)

        // Runs synchronously so the fragment's views exist for the code below, and it does not
        // fail if the activity has already saved its state.
        transaction.commitNowAllowingStateLoss()

        if (fragment is ChallengeStreamFragment) {
            // A stream destination always returns to its first page, both on arrival and on
            // reselect.
            fragment.viewPager.currentItem = 0
        } else {
            val currentState = fragment.activity?.lifecycle?.currentState
            val isResumed = currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
            // Scrolls only when the same destination is reselected while the activity is resumed.
            if (!isNewDestination && isResumed && fragment is ScrollToTopFragment) {
                fragment.scrollToTop()
            }
        }


        // Every navigation after the first returns null, which under the Navigator contract adds
        // nothing to NavController's back stack.
        return if (currentFragment == null) destination else null
    }
}
