/*
 * An advert entry with scheduling dates, image, target URL, priority and category ids. It is shown
 * as a recycler item via Item.
 */
package com.evberex.compete.model.data

import com.evberex.compete.R

class Advert(
    val end_date: String,
    val start_date: String,
    val created_by: Int,
    val name: String,
    val ad_product: String,
    val client_id: Any,
    val created_at: String,
    val deleted: Boolean,
    val image: String,
    val priority: Int,
    val staff_id: Any,
    val updated_at: String,
    val updated_by: Int,
    val url: String,
    val status: String,
    val categories: List<Int>,
    override val id: Int,

    override val obj_type: String
) : Item() {

    /**
     * The layout resource id doubles as the recycler view type, so adverts use the advert item
     * layout.
     */
    override val type: Int
        get() = R.layout.recycler_item_competition_advert
}
