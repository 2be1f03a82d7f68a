/*
 * Feeds a paged list of mixed rows into a RecyclerView in one of two modes: search header,
 * category list, trending cards and adverts. getItemViewType returns each item's own type, and
 * onCreateViewHolder treats that type as a layout id, remaps it for the mode, inflates it and
 * pairs it with a view holder. onBindViewHolder hides non-trending rows in WATCH_VIDEO mode, wires
 * the click, profile and share handlers, copies the stored category state into CategoryListItem
 * rows and then binds. activeCategory must be assigned before any category row is bound, and
 * TrendingComparator drives diffing when the paged data changes.
 */
package com.evberex.compete.ui.trending

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.interfaces.MenuClickListener
import com.evberex.compete.interfaces.PlayCountListener
import com.evberex.compete.interfaces.SearchIconClickListener
import com.evberex.compete.interfaces.ShareClickListener
import com.evberex.compete.interfaces.VideoScrollListener
import com.evberex.compete.interfaces.VideoStateListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.TitleHeaderItem
import com.evberex.compete.model.TitleHeaderViewHolder
import com.evberex.compete.model.advertisment.AdvertisementTrendingCardViewHolder
import com.evberex.compete.model.advertisment.AdvertisementVoteCardViewHolder
import com.evberex.compete.model.category.CategoryListItem
import com.evberex.compete.model.category.CategoryListViewHolder
import com.evberex.compete.model.data.Advert
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.trending.TrendingCardViewHolder
import com.evberex.compete.ui.profile.ProfileActivity
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.VideoDetailClickListener
import com.evberex.compete.ui.watchvideo.WatchVideoCardViewHolder
import com.evberex.compete.ui.watchvideo.WatchVideoFragment
import java.io.Serializable

class TrendingRecyclerAdapter(
    val fragment: Fragment,
    private val type: TrendingRecyclerAdapterType,
    private var videoStateListener: VideoStateListener?,
    private val playCountListener: PlayCountListener?,
    private val clickListener: CellClickListener? = null,
    private val searchIconClickListener: SearchIconClickListener? = null,
    private val shareClickListener: ShareClickListener? = null,
    private val videoScrollListener: VideoScrollListener? = null,
    private val menuClickListener: MenuClickListener? = null,
    private val videoDetailClickListener: VideoDetailClickListener?,
    private val screenReferrer: ScreenReferrer,
) : PagingDataAdapter<CompeteRecyclerItem, CardViewHolder>(TrendingComparator) {

    /**
     * Holds the last reported scroll state of the category row, set through
     * updateCategoryScrollPosition and copied into each CategoryListItem at bind time.
     */
    private var firstVisiblePosition = 0
    private var scrollPositionOffset = 0
    /**
     * Binding a CategoryListItem reads this lateinit property, so it must be set first or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activeCategory: Category


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // Maps trending & advertisement view types to the layouts used by this adapter type

        val finalViewType = when(type) {
            // OVERVIEW only swaps the competition advert layout for the trending advert layout,
            // and every other type passes through unchanged.
            TrendingRecyclerAdapterType.OVERVIEW -> when(viewType) {
                R.layout.recycler_item_competition_advert -> R.layout.recycler_item_trending_advert
                else -> viewType
            }

            // WATCH_VIDEO swaps both cards: for example recycler_item_trending becomes
            // recycler_item_watch_video, so that row gets a WatchVideoCardViewHolder instead of a
            // TrendingCardViewHolder.
            TrendingRecyclerAdapterType.WATCH_VIDEO -> when(viewType) {
                R.layout.recycler_item_competition_advert -> R.layout.recycler_item_watch_video_advert
                R.layout.recycler_item_trending -> R.layout.recycler_item_watch_video
                else -> viewType
            }

            else -> viewType
        }

        // WATCH_VIDEO: compare the top-most video fragment id to determine if video should be played initially

        val shouldPlayInitially:Boolean = if(AppData.topMostVideoFragmentId != -1) {
            // When a top-most id is recorded, only a WatchVideoFragment whose fragmentId matches
            // autoplays, and any other fragment yields null, which never equals it. An id of -1
            // means none is recorded, so autoplay defaults to true.
            val fragmentId: Int? = (fragment as? WatchVideoFragment)?.fragmentId
            fragmentId == AppData.topMostVideoFragmentId
        } else true

        val view = LayoutInflater.from(parent.context).inflate(finalViewType, parent, false)
        // The holder is chosen from the remapped layout, and a layout not listed here throws
        // IllegalStateException, so every item type must end up as one of these six layouts.
        return when(finalViewType) {
            R.layout.recycler_item_trending -> TrendingCardViewHolder(view)

            R.layout.recycler_item_search_header -> TitleHeaderViewHolder(view, searchIconClickListener)

            R.layout.recycler_item_category_list -> CategoryListViewHolder(view, clickListener)

            R.layout.recycler_item_trending_advert -> AdvertisementTrendingCardViewHolder(view, clickListener)

            // Watch Video View Holders
            R.layout.recycler_item_watch_video -> WatchVideoCardViewHolder(
                view,
                videoScrollListener,
                menuClickListener,
                profileUser = null,
                videoStateListener = videoStateListener,
                playCountListener = playCountListener,
                videoDetailClickListener = videoDetailClickListener,
                autoPlay = shouldPlayInitially,
                screenReferrer = screenReferrer,
            )

            // Advert
            R.layout.recycler_item_watch_video_advert -> AdvertisementVoteCardViewHolder(view)

            else ->  throw IllegalStateException("Unsupported viewType $finalViewType")
        }
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // This is a var because the advert branch below reassigns it before bind.
        var item = getItem(position)

        // In Watch Video View, only render Trending Items
        if (type == TrendingRecyclerAdapterType.WATCH_VIDEO && (item is TitleHeaderItem || item is CategoryListItem || item is Advert)) {
            // Header, category and advert rows stay in the paged data but are hidden and given
            // zero size, so they take no space in the video feed.
            holder.itemView.isVisible = false
            holder.itemView.layoutParams = LinearLayout.LayoutParams(0,0)
            return
        }

        // Renders everything else
        else {
            // Re-shows a holder that may have been hidden when it last held a skipped row.
            holder.itemView.isVisible = true
        }

        holder.itemView.setOnClickListener {
            // The snapshot is read when the tap happens, not at bind time, and only Item entries
            // are passed, along with this row's bound position.
            val currentList = this.snapshot().items
            clickListener?.onTrendingCellClickListener(
                currentList.filterIsInstance<Item>().toMutableList(),
                position
            )
        }
        // Playlist progress bar listener & shares
        if (holder is WatchVideoCardViewHolder) {
            // Tapping the progress bar opens ProfileActivity with the card's creator passed as the
            // Serializable EXTRA_USER extra.
            holder.videoProgressBar.setOnClickListener {
                val intent = Intent(fragment.requireContext(), ProfileActivity::class.java)
                intent.putExtra("EXTRA_USER", (item as Trending).created_by as Serializable)
                fragment.requireContext().startActivity(intent)
            }
            // Share button
            val tvShareText: TextView = holder.view.findViewById(R.id.tvShareText)
            // Zero shares shows an empty label rather than 0, while 12 shares shows 12.
            tvShareText.text =
                if ((item as Trending).number_shares == 0) ""
                else (item as Trending).number_shares.toString()

            holder.shareButton.setOnClickListener {
                shareClickListener?.onShareClicked(item as Trending)
            }
        }

        // Update the category list item with the current scrolling position data
        if(item !is TitleHeaderItem) {
            when (item) {
                is CategoryListItem -> item.apply {
                    activeCategory = this@TrendingRecyclerAdapter.activeCategory
                    scrollPositionOffset = this@TrendingRecyclerAdapter.scrollPositionOffset
                    firstVisiblePosition = this@TrendingRecyclerAdapter.firstVisiblePosition
                }

                else -> if (item !is Trending) item = item as Advert
            }
        }

        holder.bind(item)
    }


    // Cancel the vote animation when the card is recycled
    override fun onViewRecycled(holder: CardViewHolder) {
        super.onViewRecycled(holder)
        if (holder is WatchVideoCardViewHolder) holder.cancelVoteAnimation()
    }

    /**
     * Only stores the values and rebinds nothing, so a category row already on screen sees them on
     * its next bind.
     */
    fun updateCategoryScrollPosition(scrollPositionOffset: Int, firstVisiblePosition: Int) {
        this.scrollPositionOffset = scrollPositionOffset
        this.firstVisiblePosition = firstVisiblePosition
    }


    /**
     * The returned type is later used as a layout id in onCreateViewHolder. Any item that is not a
     * header, category list or Trending must be an Advert, or the cast throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is TitleHeaderItem -> item.type
        is CategoryListItem -> item.type
        is Trending -> item.type
        else -> (item as Advert).type
    }

    object TrendingComparator : DiffUtil.ItemCallback<CompeteRecyclerItem>() {
        override fun areItemsTheSame(
            oldItem: CompeteRecyclerItem,
            newItem: CompeteRecyclerItem
        ): Boolean {
            // Items match by id, so two rows with id 42 are the same item. Rows that are not both
            // Items match whenever their type, which is also their layout, is equal.
            return if(oldItem is Item && newItem is Item) oldItem.id  == newItem.id else oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: CompeteRecyclerItem,
            newItem: CompeteRecyclerItem
        ): Boolean {
            // Trending rows compare with equals, so an equal fresh copy does not rebind. Every
            // other row compares by reference, so a new header or advert instance always counts as
            // changed.
            return if(oldItem is Trending && newItem is Trending) oldItem == newItem else oldItem === newItem
        }
    }
}
