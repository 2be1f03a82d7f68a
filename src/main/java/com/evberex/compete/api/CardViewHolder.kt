/*
 * A base RecyclerView view holder whose subclasses fill their view from a CompeteRecyclerItem
 * through bind.
 */
package com.evberex.compete.api

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: CompeteRecyclerItem)
}
