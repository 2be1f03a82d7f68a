/*
 * Competitions search page, declaring pager position 0 to its SearchPagerFragment base.
 */
package com.evberex.compete.ui.search

class SearchCompetitionsPagerFragment : SearchPagerFragment() {
    override val position = 0
}
