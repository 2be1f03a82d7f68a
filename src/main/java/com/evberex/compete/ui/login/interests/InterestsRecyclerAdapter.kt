/*
 * Turns a list of categories into interest cells for the sign-up grid, inflating one cell layout
 * per holder and binding the category at each position. Taps go to the CellClickListener with the
 * category's id before the holder toggles its own selection state.
 */
package com.evberex.compete.ui.login.interests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.R
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.login.InterestsViewHolder

class InterestsRecyclerAdapter(private val data: List<Category>, private val clickListener: CellClickListener): RecyclerView.Adapter<InterestsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val cell = inflater.inflate(R.layout.recycler_item_login_interests, parent, false)
        return InterestsViewHolder(cell)
    }

    override fun onBindViewHolder(holder: InterestsViewHolder, position: Int) {
        // A new listener is set on every bind and replaces the one a recycled holder carried, so
        // the captured position matches the category just bound.
        holder.itemView.setOnClickListener {
            clickListener.onCategoryCellClickListener(
                category = data[position],
                selectedPosition = data[position].id,
                scrollPositionOffset = null,
                firstVisiblePosition = null
            )
            holder.toggleSelected()
        }
        holder.bind(data[position])
    }

    /**
     * Read from the shared list each time, so appends by the owner show up after
     * notifyDataSetChanged.
     */
    override fun getItemCount(): Int {
        return data.size
    }

}
