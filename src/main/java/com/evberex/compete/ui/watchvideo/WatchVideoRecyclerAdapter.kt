/*
 * Feeds a RecyclerView with a mixed list of Trending videos and Advert cards, using each item's
 * own type field as the view type. getItemViewType returns that layout id, onCreateViewHolder maps
 * it to a watch-video layout and builds the matching holder, and onBindViewHolder sets up sharing
 * before the holder binds its item. Playback is enabled only when this fragment is the top-most
 * video fragment recorded in AppData.
 */
package com.evberex.compete.ui.watchvideo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.interfaces.MenuClickListener
import com.evberex.compete.interfaces.PlayCountListener
import com.evberex.compete.interfaces.ShareClickListener
import com.evberex.compete.interfaces.VideoScrollListener
import com.evberex.compete.interfaces.VideoStateListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.advertisment.AdvertisementVoteCardViewHolder
import com.evberex.compete.model.data.Advert
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.profile.User

class WatchVideoRecyclerAdapter(
    val fragment: Fragment,
    private val data: List<Item>,
    private val shareClickListener: ShareClickListener,
    private val videoScrollListener: VideoScrollListener,
    private val menuClickListener: MenuClickListener,
    private var videoStateListener: VideoStateListener?,
    private val competition: Competition? = null,
    private val user: User?,
    private val playCountListener: PlayCountListener?,
    private val onVideoDetailClickListener: VideoDetailClickListener?,
    private val screenReferrer: ScreenReferrer
) : RecyclerView.Adapter<CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {

        // The competition advert and trending layouts are swapped for their watch-video versions.
        // Any other id passes through unchanged and must already be a watch-video layout, or
        // creation throws below.
        val layoutId = when(viewType) {
            R.layout.recycler_item_competition_advert -> R.layout.recycler_item_watch_video_advert
            R.layout.recycler_item_trending -> R.layout.recycler_item_watch_video
            else -> viewType
        }

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)

        var enableVideoPlay = true

        // Only the top-most video fragment may play videos
        if(AppData.topMostVideoFragmentId != -1) {
            // The elvis operator binds before ==, so a fragment that is not a WatchVideoFragment
            // compares -1. That never matches the non -1 top-most id, so its videos cannot play.
            enableVideoPlay = (fragment as? WatchVideoFragment)?.fragmentId ?: -1 == AppData.topMostVideoFragmentId
        }

        return when(layoutId) {
            R.layout.recycler_item_watch_video -> WatchVideoCardViewHolder(
                view,
                videoScrollListener,
                menuClickListener,
                competition,
                user,
                videoStateListener,
                playCountListener,
                onVideoDetailClickListener,
                enableVideoPlay,
                screenReferrer
            )
            R.layout.recycler_item_watch_video_advert -> AdvertisementVoteCardViewHolder(view)
            else -> throw IllegalStateException("Unsupported viewType $layoutId")
        }
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {

        if(holder is WatchVideoCardViewHolder) {
            // Assumes every item shown by a watch-video holder is a Trending; anything else fails
            // the cast.
            val trending = data[position] as Trending
            // A zero share count shows empty text instead of "0".
            holder.view.findViewById<TextView>(R.id.tvShareText).text = if(trending.number_shares == 0) "" else  "${trending.number_shares}"
            holder.shareButton.setOnClickListener { shareClickListener.onShareClicked(trending) }
        }

        holder.bind(
            if (data[position] is Trending) data[position] as Trending else data[position] as Advert
        )
    }

    override fun onViewRecycled(holder: CardViewHolder) {
        super.onViewRecycled(holder)
        if(holder is WatchVideoCardViewHolder) {
            // Stops the vote animation before this view is reused for another item.
            holder.cancelVoteAnimation()
        }
    }

    /**
     * Any item that is not a Trending is cast to Advert, so other Item subtypes throw here.
     */
    override fun getItemViewType(position: Int): Int {
        return if(data[position] is Trending) {
            (data[position] as Trending).type
        }else{
            (data[position] as Advert).type
        }
    }

    /**
     * Refreshes every row except excludedPosition, in up to two ranges. For size 5 and excluded 2,
     * rows 0–1 and 3–4 are refreshed. For excluded 0 only the second range runs, and for excluded
     * 4 only the first.
     */
    fun notifyDataSetChanged(excludedPosition: Int) {
        if(excludedPosition > 0) {
            notifyItemRangeChanged(0, excludedPosition)
        }
        if(excludedPosition < data.size-1) {
            notifyItemRangeChanged(excludedPosition +1, data.size - 1 - excludedPosition)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }


}
