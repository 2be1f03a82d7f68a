/*
 * Search pager fragment whose `position` is fixed at 1.
 */
package com.evberex.compete.ui.search

class SearchUsersPagerFragment: SearchPagerFragment() {
    override val position: Int = 1
}
