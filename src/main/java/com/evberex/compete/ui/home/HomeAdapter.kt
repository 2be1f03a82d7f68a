/*
 * Displays the home screen as a paged RecyclerView list in which each item's type field is a
 * layout resource that also serves as its view type. getItemViewType reads that type,
 * onCreateViewHolder inflates the layout and builds the matching holder with its listener, and
 * onBindViewHolder copies adapter-level state into section items just before binding them. That
 * state (carousel position, share and review visibility, active category and category scroll
 * position) is set from outside between binds. HomeComparator decides which rows the paging diff
 * treats as the same and unchanged.
 */
package com.evberex.compete.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.home.competitioncarousel.CompetitionCarouselSection
import com.evberex.compete.home.competitioncarousel.CompetitionCarouselSectionViewHolder
import com.evberex.compete.home.discover.DiscoverSection
import com.evberex.compete.home.discover.DiscoverSectionViewHolder
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.interfaces.CompetitionCarouselListener
import com.evberex.compete.interfaces.DiscoverItemClickListener
import com.evberex.compete.interfaces.ReviewSectionListener
import com.evberex.compete.interfaces.SearchIconClickListener
import com.evberex.compete.interfaces.ShareSectionListener
import com.evberex.compete.model.TitleHeaderItem
import com.evberex.compete.model.TitleHeaderViewHolder
import com.evberex.compete.model.advertisment.AdvertisementCompetitionCardViewHolder
import com.evberex.compete.model.category.CategoryListItem
import com.evberex.compete.model.category.CategoryListViewHolder
import com.evberex.compete.model.competition.CompetitionCardViewHolder
import com.evberex.compete.model.data.Advert
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.review.ReviewListItem
import com.evberex.compete.model.review.ReviewSectionViewHolder
import com.evberex.compete.model.share.ShareListItem
import com.evberex.compete.model.share.ShareSectionViewHolder

class HomeAdapter(
    private val cellClickListener: CellClickListener,
    private val searchIconClickListener: SearchIconClickListener,
    private val discoverItemClickListener: DiscoverItemClickListener,
    private val competitionCarouselListener: CompetitionCarouselListener,
    private val reviewSectionListener: ReviewSectionListener,
    private val shareSectionListener: ShareSectionListener
) : PagingDataAdapter<CompeteRecyclerItem, CardViewHolder>(HomeComparator) {


    /**
     * Copied into each CompetitionCarouselSection on bind, so a change here shows only when the
     * carousel row is next bound.
     */
    var competitionCarouselPosition = 0

    /**
     * Pushed into the showSection of ShareListItem and ReviewListItem on each bind; changing these
     * has no visible effect until those rows are rebound.
     */
    var showReviewSection = false
    var showShareSection = false

    /**
     * Must be assigned before any CategoryListItem is bound, or the lateinit read in
     * onBindViewHolder throws UninitializedPropertyAccessException.
     */
    lateinit var activeCategory: Category
    /**
     * Category list scroll state kept on the adapter and handed to the CategoryListItem on every
     * bind.
     */
    private var firstVisiblePosition = 0
    private var scrollPositionOffset = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardViewHolder {
        // Maps the advert layout to itself and passes every other value through, so newViewType
        // always equals viewType.
        val newViewType = when(viewType) {
            R.layout.recycler_item_competition_advert -> R.layout.recycler_item_competition_advert
            else -> viewType
        }

        // The view type is the layout resource to inflate
        val view = LayoutInflater.from(parent.context).inflate(newViewType, parent, false)

        // Each known layout gets its own holder and the listener its rows report to; an unlisted
        // layout id throws, so a new item type needs a branch here as well as in getItemViewType.
        val holder: CardViewHolder = when (newViewType) {
            R.layout.recycler_item_competition_advert -> AdvertisementCompetitionCardViewHolder(
                view, cellClickListener
            )
            R.layout.recycler_item_competition -> CompetitionCardViewHolder(
                view, cellClickListener
            )
            R.layout.recycler_item_search_header -> TitleHeaderViewHolder(
                view, searchIconClickListener
            )
            R.layout.recycler_item_comp_carousel -> CompetitionCarouselSectionViewHolder(
                view, competitionCarouselListener
            )
            R.layout.recycler_item_share_section -> ShareSectionViewHolder(
                view, shareSectionListener
            )
            R.layout.recycler_item_review_section -> ReviewSectionViewHolder(
                view, reviewSectionListener
            )
            R.layout.recycler_item_category_list -> CategoryListViewHolder(
                view, clickListener = cellClickListener
            )
            R.layout.recycler_item_discover_list -> DiscoverSectionViewHolder(
                view, discoverItemClickListener = discoverItemClickListener
            )

            else -> throw IllegalStateException("Unsupported viewType $newViewType")
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: CardViewHolder,
        position: Int
    ) {
        // getItem must return a non-null item here; the !! throws for a null position.
        val item = getItem(position)!!

        // The state is written onto the item object itself, so the holder receives it through
        // bind; the final Advert cast throws ClassCastException for any other unlisted type.
        when(item) {
            is TitleHeaderItem -> null
            is CompetitionCarouselSection -> {
                item.competitionCarouselPosition = competitionCarouselPosition
            }
            is ShareListItem -> item.showSection = showShareSection
            is ReviewListItem -> item.showSection = showReviewSection
            is CategoryListItem -> {
                item.activeCategory = activeCategory
                item.scrollPositionOffset = scrollPositionOffset
                item.firstVisiblePosition = firstVisiblePosition
            }
            is Competition -> null
            is DiscoverSection -> null
            else -> item as Advert
        }
        holder.bind(item)
    }

    /**
     * Only records the values; they reach the category row on its next bind.
     */
    fun updateCategoryScrollPosition(scrollPositionOffset: Int, firstVisiblePosition: Int) {
        this.scrollPositionOffset = scrollPositionOffset
        this.firstVisiblePosition = firstVisiblePosition
    }

    object HomeComparator : DiffUtil.ItemCallback<CompeteRecyclerItem>() {
        override fun areItemsTheSame(
            oldItem: CompeteRecyclerItem,
            newItem: CompeteRecyclerItem
        ): Boolean {
            // Items that are Item compare by id; sections without an id compare by type, so two
            // CategoryListItem objects with the same layout type count as the same row.
            return if (oldItem is Item && newItem is Item) {
                oldItem.id == newItem.id
            } else {
                oldItem.type == newItem.type
            }
        }

        override fun areContentsTheSame(
            oldItem: CompeteRecyclerItem,
            newItem: CompeteRecyclerItem
        ): Boolean {
            // Competitions compare by equals, so a reloaded competition with equal fields is not
            // redrawn; every other item is unchanged only when it is the same instance, so a new
            // section object always rebinds.
            return if (oldItem is Competition && newItem is Competition) oldItem == newItem
            else oldItem === newItem
        }
    }

    // Each item's type is the layout resource used as its view type
    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)
        // Advert is the fallback, so an item of any other unlisted type fails here with
        // ClassCastException before a holder is created.
        return when (currentItem) {
            is TitleHeaderItem -> currentItem.type
            is CompetitionCarouselSection -> currentItem.type
            is ShareListItem -> currentItem.type
            is ReviewListItem -> currentItem.type
            is CategoryListItem -> currentItem.type
            is Competition -> currentItem.type
            is DiscoverSection -> currentItem.type
            else -> (currentItem as Advert).type
        }

    }
}
