/*
 * Shows a horizontally scrolling row of discover items inside a card of a parent list, and
 * periodically refreshes the row's entries. The section holder sizes every item from the screen
 * width once, then on each bind installs a new inner adapter over the section's items. That
 * adapter starts a repeating coroutine timer whose job is kept in the holder's shared
 * coroutineImageChangerJob field. The timer is cancelled when the row's RecyclerView detaches from
 * the window and restarted when it attaches again.
 */
package com.evberex.compete.home.discover

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.DiscoverItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscoverSectionViewHolder(view: View, private val discoverItemClickListener: DiscoverItemClickListener) : CardViewHolder(view) {

    companion object {
        const val numberOfFullyVisibleItems = 3.05f //Number of visible items (3.05 means that item 0,1,2 are visible and item 3 is at 5% visibility)
    }

    /**
     * Shared by all adapters this holder creates: each restart cancels the previous job first, so
     * a rebind or reattach replaces the running timer rather than adding another.
     */
    private var coroutineImageChangerJob: Job? = null
    private val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview_discover)

    private val itemWidth:Int //Defines the width of a view holder (/view) for a discover item
    private val itemHeight:Int //Defines the height of a view holder (/view) for a discover item

    init {
        val mLayoutManager = LinearLayoutManager(view.context)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = mLayoutManager
        // Keeps this horizontal list from taking part in nested scrolling with the vertical list
        // that hosts the card.
        recyclerView.isNestedScrollingEnabled = false

        val itemSpacing = view.context.resources.getDimension(R.dimen.item_spacing_16)
        val devWidth = Resources.getSystem().displayMetrics.widthPixels
        // Subtracts one spacing per gap (numberOfFullyVisibleItems + 1) from the screen width and
        // divides by the visible count; e.g. 1080px width and 48px spacing gives (1080 - 194.4) /
        // 3.05 ≈ 290px.
        itemWidth = (((devWidth - (itemSpacing * (numberOfFullyVisibleItems + 1))) * 1/ numberOfFullyVisibleItems)).toInt()
        itemHeight = (itemWidth * DiscoverItemViewHolder.IMAGE_HEIGHT_MULTIPLICATOR).toInt()
    }

    override fun bind(item:CompeteRecyclerItem) {
        if (item is DiscoverSection) {
            // A fresh adapter is built on every bind, and its init starts a new timer, cancelling
            // the one left by the previous item.
            recyclerView.adapter = RecyclerAdapter(item.discoverSectionItems, discoverItemClickListener, itemWidth, itemHeight)
            if (item.discoverSectionItems.isEmpty()) {
                // Zero-size layout params let the empty section take up no space in the parent
                // list, not just stay invisible.
                itemView.visibility = View.GONE
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                // Restored explicitly because a recycled holder may still carry the hidden state
                // from an earlier empty section.
                itemView.visibility = View.VISIBLE
                itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    inner class RecyclerAdapter(val data: List<CompeteRecyclerItem>,
                                val discoverItemClickListener: DiscoverItemClickListener,
                                val itemWidth: Int,
                                val itemHeight: Int)
        : RecyclerView.Adapter<DiscoverItemViewHolder>() {

        /**
         * Pauses the refresh timer while the row is off-window and resumes it on return.
         */
        private val attachStateListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                startImageChanger()
            }

            override fun onViewDetachedFromWindow(v: View) {
                coroutineImageChangerJob?.cancel()
            }
        }

        /**
         * Starts the timer right away, before any attach callback fires.
         */
        init {
            startImageChanger()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_discover, parent, false)

            val lp = view.layoutParams
            // Fixed pixel sizes from the outer holder override whatever the layout declares, so
            // every item matches the computed width.
            lp.width = itemWidth // Set to the desired width for visible items
            lp.height = itemHeight // Set to the desired height


            view.layoutParams = lp

            return DiscoverItemViewHolder(view, discoverItemClickListener)
        }

        override fun getItemCount() = data.size

        /**
         * The listener is registered only while this adapter is set on a RecyclerView and removed
         * when it is replaced.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            recyclerView.addOnAttachStateChangeListener(attachStateListener)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            recyclerView.removeOnAttachStateChangeListener(attachStateListener)
        }


        override fun onBindViewHolder(holder: DiscoverItemViewHolder, position: Int) {
            holder.bind(data[position])
        }

        private fun startImageChanger(){
            coroutineImageChangerJob?.cancel()
            if (data.isNotEmpty()){
                startCoroutineTimer(3000, 3000) {
                    // Each tick launches one pass over the list, updating items 300ms apart; with
                    // 4 items a pass takes about 1.2s.
                    CoroutineScope(Dispatchers.IO).launch {
                        data.forEachIndexed { index, item ->
                            updateUI(index % data.size)
                            delay(300)
                        }
                    }
                }
            }
        }

        private suspend fun updateUI(position: Int) {
            withContext(Dispatchers.Main){
                // Only category items holding more than one sub-item are rebound; other positions
                // are left alone.
                if (position < data.size){
                    val discoverItem = data[position]
                    if (discoverItem is DiscoverSectionCategoryItem){
                        if (discoverItem.items.count() > 1) notifyItemChanged(position)
                    }
                }
            }
        }

        /**
         * After delayMillis, runs action on the main thread once if repeatMillis is 0, otherwise
         * repeatedly every repeatMillis until the stored job is cancelled.
         */
        private fun startCoroutineTimer(delayMillis: Long = 0, repeatMillis: Long = 0, action: () -> Unit) {
            coroutineImageChangerJob?.cancel()
            coroutineImageChangerJob = GlobalScope.launch {
                delay(delayMillis)
                if (repeatMillis > 0) {
                    while (true) {
                        withContext(Dispatchers.Main) {
                            action()
                        }
                        delay(repeatMillis)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        action()
                    }
                }
            }
        }
    }
}
