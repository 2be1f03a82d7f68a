/*
 * Fills one follows-feed card from a FollowsItem, and which of three subtypes the item is decides
 * the activity text and which award counters appear. Each of the three subtype branches sets the
 * winner banner and all three counter views, so a recycled view never keeps another item's state.
 * Then come the shared parts: the avatar, video frame and competition image load through Picasso
 * at fixed pixel sizes, three click areas report to FollowsItemClickListener, and the share count
 * is written. Views are looked up by id on every bind, with no cached references.
 */
package com.evberex.compete.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.FollowsItemClickListener
import com.evberex.compete.model.RoundedImageView
import com.evberex.compete.model.data.FollowsGivenSupervote
import com.evberex.compete.model.data.FollowsItem
import com.evberex.compete.model.data.FollowsNewEntry
import com.evberex.compete.model.data.FollowsWin
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class FollowsCardViewHolder(private val view: View, private val followsItemClickListener: FollowsItemClickListener) : CardViewHolder(view) {

    override fun bind(item: CompeteRecyclerItem) {
        if (item is FollowsItem) {
            // Stays -1 only when the item is a FollowsItem of none of the three handled subtypes;
            // the image click then reports -1 as the submission id.
            var submissionId: Int = -1
            val followsItem = item
            val video_first_frame = followsItem.video_first_frame

            // A supervote card points at the submission the star was given to (item.submission),
            // whereas wins and new entries use their own id.
            if (item is FollowsGivenSupervote) {
                submissionId = item.submission
                view.findViewById<TextView>(R.id.person_activity).setText(view.context.getString(R.string.awarded_superstar))
                view.findViewById<TextView>(R.id.person_activity_time).setText(getActivityTimeText(item.last_update))
                // Hiding the banner and all three counters here matters because the holder is
                // reused, and a view last bound to a FollowsWin would otherwise keep showing them.
                view.findViewById<View>(R.id.winner_banner).visibility = View.GONE
                view.findViewById<View>(R.id.follows_secondary_award_count).visibility = View.GONE
                view.findViewById<View>(R.id.follows_star_count).visibility = View.GONE
                view.findViewById<View>(R.id.follows_vote_count).visibility = View.GONE
            } else if (item is FollowsWin) {
                submissionId = item.id
                // Cleared rather than left alone, so text from a previously bound supervote or
                // new-entry card does not linger; the banner carries the meaning instead.
                view.findViewById<TextView>(R.id.person_activity).setText("")
                view.findViewById<TextView>(R.id.person_activity_time).setText(getActivityTimeText(item.last_update))
                view.findViewById<View>(R.id.winner_banner).visibility = View.VISIBLE
                // Each counter shows only when its count is positive, so a zero hides the view
                // rather than showing "0". All three counters share the awardCount/awardIcon child
                // ids, which is why the icon is set on every bind.
                if (item.secondary_award_votes_count > 0) {
                    view.findViewById<View>(R.id.follows_secondary_award_count).findViewById<TextView>(R.id.awardCount).text = item.secondary_award_votes_count.toString()
                    view.findViewById<View>(R.id.follows_secondary_award_count).findViewById<ImageView>(R.id.awardIcon).setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.ic_award_most_creative))
                    view.findViewById<View>(R.id.follows_secondary_award_count).visibility = View.VISIBLE
                } else {
                    view.findViewById<View>(R.id.follows_secondary_award_count).visibility = View.GONE
                }
                if (item.supervotes_count > 0) {
                    view.findViewById<View>(R.id.follows_star_count).findViewById<TextView>(R.id.awardCount).text = item.supervotes_count.toString()
                    view.findViewById<View>(R.id.follows_star_count).findViewById<ImageView>(R.id.awardIcon).setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.ic_superstar))
                    view.findViewById<View>(R.id.follows_star_count).visibility = View.VISIBLE
                } else {
                    view.findViewById<View>(R.id.follows_star_count).visibility = View.GONE
                }
                if (item.votes_count > 0) {
                    view.findViewById<View>(R.id.follows_vote_count).findViewById<TextView>(R.id.awardCount).text = item.votes_count.toString()
                    view.findViewById<View>(R.id.follows_vote_count).findViewById<ImageView>(R.id.awardIcon).setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.ic_heart))
                    view.findViewById<View>(R.id.follows_vote_count).visibility = View.VISIBLE
                } else {
                    view.findViewById<View>(R.id.follows_vote_count).visibility = View.GONE
                }
            } else if (item is FollowsNewEntry) {
                submissionId = item.id
                view.findViewById<TextView>(R.id.person_activity).setText(view.context.getString(R.string.posted_video))
                view.findViewById<TextView>(R.id.person_activity_time).setText(getActivityTimeText(item.last_update))
                view.findViewById<View>(R.id.winner_banner).visibility = View.GONE
                view.findViewById<View>(R.id.follows_secondary_award_count).visibility = View.GONE
                view.findViewById<View>(R.id.follows_star_count).visibility = View.GONE
                view.findViewById<View>(R.id.follows_vote_count).visibility = View.GONE
            }

            // Decodes the avatar to 30x30 pixels; centerCrop scales it to cover that square and
            // cuts off the overflow, so non-square avatars are not stretched.
            Picasso.get()
                .load(followsItem.created_by.avatar_pic)
                .resize(FOLLOWS_USER_ICON_SIZE, FOLLOWS_USER_ICON_SIZE)
                .centerCrop()
                .into(view.findViewById<RoundedImageView>(R.id.person_icon_rounded))
            view.findViewById<TextView>(R.id.person_name).setText(followsItem.created_by.username)
            // The lambda captures this bind's followsItem; rebinding replaces the listener, so
            // clicks always report the current user.
            view.findViewById<View>(R.id.user_view).setOnClickListener {
                followsItemClickListener.onFollowsUserClicked(followsItem.created_by)
            }

            // The first frame is decoded at 360x480, a 3:4 portrait crop.
            Picasso.get()
                .load(video_first_frame)
                .resize(FOLLOWS_IMAGE_WIDTH, FOLLOWS_IMAGE_HEIGHT)
                .centerCrop()
                .into(view.findViewById<ImageView>(R.id.follows_image))
            // submissionId is read here after the subtype branches have set it, so the click
            // carries the id chosen for this card.
            view.findViewById<ImageView>(R.id.follows_image).setOnClickListener {
                followsItemClickListener.onFollowsImageClicked(followsItem.competition_id, submissionId)
            }

            Picasso.get()
                .load(followsItem.competition_main_image)
                .resize(FOLLOWS_COMP_ICON_SIZE, FOLLOWS_COMP_ICON_SIZE)
                .centerCrop()
                .into(view.findViewById<ImageView>(R.id.iv_competition_image))
            view.findViewById<TextView>(R.id.tvCompetitionTitle).setText(followsItem.competition_title)
            view.findViewById<TextView>(R.id.tvCompetitionSubTitle).setText(followsItem.competition_subtitle)
            view.findViewById<View>(R.id.competition_view).setOnClickListener {
                followsItemClickListener.onFollowsCompetitionClicked(followsItem.competition_id)
            }

            val shareNumberTextView = view.findViewById<TextView>(R.id.tv_share_text_follow)
            val number_shares = followsItem.number_shares
            // Zero shares shows empty text rather than "0"; for example, 3 shares shows "3".
            val numberTextShare =
                if (number_shares == 0) {
                    ""
                } else {
                    number_shares.toString()
                }
            shareNumberTextView.setText(numberTextShare)

        }
    }

    /**
     * Treats lastUpdate as a duration in milliseconds and reports only the largest whole unit,
     * truncated. For example, 9,000,000 ms is 9,000 s, 150 min and 2 h (0 days), so it returns
     * "2h". Anything under 60,000 ms returns "recently", and so do negative values, because
     * truncating division keeps every unit at zero or below and no branch matches.
     */
    private fun getActivityTimeText(lastUpdate: Long): String {
        val timeDiffInSeconds = lastUpdate / 1000
        val timeDiffInMinutes = timeDiffInSeconds / 60
        val timeDiffInHours = timeDiffInMinutes / 60
        val timeDiffInDays = timeDiffInHours / 24

        return when {
            timeDiffInDays > 0 -> "${timeDiffInDays}d"
            timeDiffInHours > 0 -> "${timeDiffInHours}h"
            timeDiffInMinutes > 0 -> "${timeDiffInMinutes}m"
            else -> "recently"
        }
    }

    companion object {
        /**
         * Pixel sizes passed to Picasso's resize, so they set the decoded bitmap size, not the
         * on-screen view size.
         */
        private const val FOLLOWS_IMAGE_WIDTH = 360
        private const val FOLLOWS_IMAGE_HEIGHT = 480
        private const val FOLLOWS_USER_ICON_SIZE = 30
        private const val FOLLOWS_COMP_ICON_SIZE = 50
    }
}
