/*
 * Pages a mixed list of a title header, a category list, competition cards and adverts into a
 * RecyclerView. Each item's type doubles as its view type, and onCreateViewHolder inflates that
 * value as a layout resource and picks the holder for it. On bind, a CategoryListItem is given the
 * adapter's activeCategory and the scroll values that updateCategoryScrollPosition recorded
 * beforehand. When both items are Item they are diffed by id, otherwise by type.
 */
package com.evberex.compete.ui.competition

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.interfaces.SearchIconClickListener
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

class CompetitionRecyclerAdapter(
        private val clickListener: CellClickListener,
        private val searchIconClickListener: SearchIconClickListener
    ): PagingDataAdapter<CompeteRecyclerItem, CardViewHolder>(CompetitionComparator) {

    /**
     * Must be set before any CategoryListItem is bound, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activeCategory: Category

    /**
     * Both values start at 0 and are copied into the category list item on each bind.
     */
    private var scrollPositionOffset: Int = 0
    private var firstVisiblePosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {

        // The view type is the layout resource id
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Any view type without a branch here throws, so a new item type needs its own layout
        // case.
        return when (viewType) {
            R.layout.recycler_item_category_list -> CategoryListViewHolder(view, clickListener)
            R.layout.recycler_item_search_header -> TitleHeaderViewHolder(view, searchIconClickListener)
            R.layout.recycler_item_competition -> CompetitionCardViewHolder(view, clickListener)
            R.layout.recycler_item_competition_advert -> AdvertisementCompetitionCardViewHolder(view, clickListener)
            else -> throw IllegalStateException("Unsupported viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {

        val currentItem = getItem(position)!!
        val viewItem: Any?

        if (currentItem is TitleHeaderItem) {

            viewItem = currentItem

        } else if (currentItem is CategoryListItem) {

            // These values are copied on every bind, so a rebind passes the latest category and
            // scroll state to the holder.
            currentItem.activeCategory = this.activeCategory
            currentItem.scrollPositionOffset = this.scrollPositionOffset
            currentItem.firstVisiblePosition = this.firstVisiblePosition

            viewItem = currentItem

        } else if (currentItem is Competition) {

            viewItem = currentItem

        } else {

            // Any item that is not one of the three earlier types is cast to Advert, and a
            // different type throws ClassCastException.
            viewItem = currentItem as Advert

        }

        holder.bind(viewItem)
    }

    /**
     * Only stores the values. Nothing is rebound until the category list item is next bound.
     */
    fun updateCategoryScrollPosition(scrollPositionOffset: Int, firstVisiblePosition: Int) {
        this.scrollPositionOffset = scrollPositionOffset
        this.firstVisiblePosition = firstVisiblePosition
    }

    override fun getItemViewType(position: Int): Int {

        return when (val currentItem = getItem(position)!!) {
            is TitleHeaderItem -> currentItem.type
            is CategoryListItem -> currentItem.type
            is Competition -> currentItem.type
            else -> (currentItem as Advert).type
        }

    }

    object CompetitionComparator: DiffUtil.ItemCallback<CompeteRecyclerItem>() {

        override fun areItemsTheSame(oldItem: CompeteRecyclerItem, newItem: CompeteRecyclerItem): Boolean {
            // Non-Item pairs match by type, so an old and a new title header count as the same
            // item even when they are different objects.
            return if (oldItem is Item && newItem is Item) oldItem.id == newItem.id
                    else oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: CompeteRecyclerItem, newItem: CompeteRecyclerItem): Boolean {
            // Items other than competitions count as unchanged only when they are the same object,
            // so a newly built header or category list item is always rebound.
            return if (oldItem is Competition && newItem is Competition) oldItem == newItem
                    else oldItem === newItem
        }
    }
}
