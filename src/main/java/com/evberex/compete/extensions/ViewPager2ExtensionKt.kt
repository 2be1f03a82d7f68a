package com.evberex.compete.extensions

import androidx.viewpager2.widget.ViewPager2

/**
 * Runs [change], which may add or remove the page at [index], in a step of its own after the
 * layout or fragment transaction running now, and tells the pager of a page added or removed.
 */
fun ViewPager2.changePageCount(index: Int, change: () -> Unit) {
    post {
        val pageCount = adapter!!.itemCount
        change()
        when (adapter!!.itemCount - pageCount) {
            1 -> adapter!!.notifyItemInserted(index)
            -1 -> adapter!!.notifyItemRemoved(index)
        }
    }
}
