/*
 * Reports scroll direction to the callback: 0 when idle, 1 while dragging with dy above 1, -1 for
 * any other drag; settling scrolls report nothing.
 */
package com.evberex.compete.ui.watchvideo

import androidx.recyclerview.widget.RecyclerView

class WatchVideoScrollListener(
    private val completion: (Int) -> Unit
): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        when(recyclerView.scrollState) {
            RecyclerView.SCROLL_STATE_IDLE -> completion(0)
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if(dy > 1){
                    completion(1)
                }else{
                    completion(-1)
                }
            }
        }
    }
}
