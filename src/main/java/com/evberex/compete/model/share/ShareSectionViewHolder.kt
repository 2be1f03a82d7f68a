/*
 * Shows or collapses a share-prompt card in a RecyclerView according to the item's showSection
 * flag, and sends taps on the prompt image to the ShareSectionListener.
 */
package com.evberex.compete.model.share

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.ShareSectionListener

/**
 * View holder for a share prompt for feed/competition view.
 */
class ShareSectionViewHolder(
    view: View,
    private val shareSectionListener: ShareSectionListener
) : CardViewHolder(view) {

    private val sharePrompt: ImageView = view.findViewById(R.id.ivSharePrompt)

    /**
     * Captured once at construction, so a holder that was collapsed and is then reused can get its
     * original size back; it may be null, hence the let below.
     */
    private val defaultLayoutParams = view.layoutParams

    override fun bind(item: CompeteRecyclerItem) {
        if (item is ShareListItem) {
            if (item.showSection) {
                itemView.visibility = View.VISIBLE
                defaultLayoutParams?.let { itemView.layoutParams = it }
                sharePrompt.setOnClickListener {
                    shareSectionListener.onShareClicked()
                }
            } else {
                itemView.visibility = View.GONE
                // The hidden row gets zero-size params as well as GONE, so it takes no space in
                // the list.
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }
    }
}
