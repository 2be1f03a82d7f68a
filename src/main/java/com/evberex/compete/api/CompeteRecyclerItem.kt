/*
 * Items shown in the app's recycler lists report their kind through type. Each kind constant is a
 * layout resource id, so one value both identifies the item kind and names a layout resource.
 * Because of this, two constants given the same layout are the same number.
 */
package com.evberex.compete.api

import com.evberex.compete.R

interface CompeteRecyclerItem {
    val type: Int

    companion object {
        const val TYPE_COMPETITION = R.layout.recycler_item_competition
        const val TYPE_HEADER = R.layout.recycler_item_header
        const val TYPE_SUPERVOTE = R.layout.recycler_item_user_superstars
        const val TYPE_USER = R.layout.recycler_item_user
        const val TYPE_TRENDING = R.layout.recycler_item_trending
        const val TYPE_CATEGORY = R.layout.recycler_item_top_category
        const val TYPE_CATEGORY_LIST = R.layout.recycler_item_category_list
        const val TYPE_COMPETITION_CAROUSEL_SECTION = R.layout.recycler_item_comp_carousel
        const val TYPE_COMPETITION_CAROUSEL_SECTION_ITEM = R.layout.recycler_item_comp_carousel_item
        /**
         * It equals TYPE_DISCOVER_SECTION_SUBMISSION_ITEM because both use recycler_item_discover,
         * so code that checks type cannot tell the two apart.
         */
        const val TYPE_DISCOVER_SECTION_CATEGORY_ITEM = R.layout.recycler_item_discover
        const val TYPE_DISCOVER_SECTION = R.layout.recycler_item_discover_list
        const val TYPE_TITLE_HEADER = R.layout.recycler_item_search_header
        const val TYPE_DISCOVER_SECTION_SUBMISSION_ITEM = R.layout.recycler_item_discover
        const val TYPE_REVIEW_SECTION = R.layout.recycler_item_review_section
        const val TYPE_SHARE_SECTION = R.layout.recycler_item_share_section
        const val TYPE_ADVERT = R.layout.recycler_item_competition_advert
        const val TYPE_GAME_CLIP_ITEM = R.layout.recycler_item_game_clip
        const val TYPE_FOLLOWS = R.layout.recycler_item_follows
    }
}
