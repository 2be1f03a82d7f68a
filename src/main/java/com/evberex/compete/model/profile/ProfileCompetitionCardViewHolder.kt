/*
 * Binds a Competition to a profile card. It sets the title, subtitle and cropped image, and then
 * picks a rank badge from the competition's state and the user's results. If winners are shown for
 * an ended competition, the badge shows a placing or an award. Otherwise it shows "competing" or
 * "judging", depending on whether the user posted.
 */
package com.evberex.compete.model.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.evberex.compete.R
import com.evberex.compete.api.CardViewHolder
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.CompetitionType
import com.squareup.picasso.Picasso

class ProfileCompetitionCardViewHolder(
    private val view: View,
    private val cellClickListener: CellClickListener
) : CardViewHolder(view) {

    /**
     * Items that are not a Competition leave the views as they were, but they still get the click
     * listener.
     */
    override fun bind(item: CompeteRecyclerItem) {
        if (item is Competition) {
            view.findViewById<TextView>(R.id.profile_competition_title).text = item.title
            view.findViewById<TextView>(R.id.profile_competition_subtitle).text = item.subtitle
            // The image is scaled to 340×400 and center-cropped to fill that box.
            Picasso.get().load(item.main_image)
                .resize(COMP_IMAGE_WIDTH, COMP_IMAGE_HEIGHT)
                .centerCrop()
                .into(view.findViewById<ImageView>(R.id.profile_competition_icon))
            // Card views are reused, so every bind first sets the default: the icon is shown and
            // the rank-number group is hidden. The branches below then change only what they need.
            view.findViewById<View>(R.id.contestant_rank).findViewById<ImageView>(R.id.ivProfileRankIcon).visibility = View.VISIBLE
            view.findViewById<View>(R.id.contestant_rank).findViewById<Group>(R.id.gRankProfileComps).visibility = View.INVISIBLE
            // Awards are shown only when the competition has ended and show_winners is set. An
            // ended competition with show_winners false falls through to the competing or judging
            // branches.
            if (item.competitionType == CompetitionType.CompetitionEnded && item.show_winners) {
                // Only placings 1 and 2 show a number. For rank 2, the icon is hidden, the group
                // is shown, tvRankNumber reads "2" and the description says popular vote. Rank 3
                // falls through to the checks below.
                if (item.user_highest_rank == 1 || item.user_highest_rank == 2) {
                    view.findViewById<View>(R.id.contestant_rank).findViewById<ImageView>(R.id.ivProfileRankIcon).visibility = View.INVISIBLE
                    view.findViewById<View>(R.id.contestant_rank).findViewById<Group>(R.id.gRankProfileComps).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.contestant_rank).findViewById<TextView>(R.id.tvRankNumber).text = item.user_highest_rank.toString()
                    view.findViewById<View>(R.id.contestant_rank)
                        .findViewById<TextView>(R.id.tvProfileRankDescription).text = view.context.getString(R.string.popular_vote)
                } else if (item.user_spotlight_award_rank == true) {
                    view.findViewById<View>(R.id.contestant_rank).findViewById<ImageView>(R.id.ivProfileRankIcon)
                        .setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_award_goblet))
                    view.findViewById<View>(R.id.contestant_rank)
                        .findViewById<TextView>(R.id.tvProfileRankDescription).text = item.spotlight_award_name ?: view.context.getString(R.string.spotlight)
                } else if (item.user_secondary_award_ranking_place == 1) {
                    view.findViewById<View>(R.id.contestant_rank).findViewById<ImageView>(R.id.ivProfileRankIcon)
                        .setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_light_bulb))
                    view.findViewById<View>(R.id.contestant_rank)
                        .findViewById<TextView>(R.id.tvProfileRankDescription).text = view.context.getString(R.string.most_creative)
                } else if (item.user_judge_rank == 1) {
                    view.findViewById<View>(R.id.contestant_rank).findViewById<ImageView>(R.id.ivProfileRankIcon)
                        .setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_best_judge))
                    view.findViewById<View>(R.id.contestant_rank)
                        .findViewById<TextView>(R.id.tvProfileRankDescription).text = view.context.getString(R.string.best_judge)
                } else if (item.user_posted != false) {
                    view.findViewById<View>(R.id.contestant_rank).findViewById<ImageView>(R.id.ivProfileRankIcon)
                        .setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_person))
                    view.findViewById<View>(R.id.contestant_rank)
                        .findViewById<TextView>(R.id.tvProfileRankDescription).text = view.context.getString(R.string.contestant)
                } else {
                    // Reached only when user_posted is exactly false. That user took part as a
                    // judge.
                    view.findViewById<View>(R.id.contestant_rank).findViewById<ImageView>(R.id.ivProfileRankIcon)
                        .setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_person))
                    view.findViewById<View>(R.id.contestant_rank)
                        .findViewById<TextView>(R.id.tvProfileRankDescription).text = view.context.getString(R.string.judge)
                }
            } else if (item.user_posted != false) {
                if (item.user_top_ten_rank == true) {
                    view.findViewById<View>(R.id.contestant_rank).findViewById<ImageView>(R.id.ivProfileRankIcon)
                        .setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_fire_hot))
                    view.findViewById<View>(R.id.contestant_rank)
                        .findViewById<TextView>(R.id.tvProfileRankDescription).text = view.context.getString(R.string.competing)
                } else {
                    view.findViewById<View>(R.id.contestant_rank).findViewById<ImageView>(R.id.ivProfileRankIcon)
                        .setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_nav_fire_active))
                    view.findViewById<View>(R.id.contestant_rank)
                        .findViewById<TextView>(R.id.tvProfileRankDescription).text = view.context.getString(R.string.competing)
                }
            } else {
                view.findViewById<View>(R.id.contestant_rank).findViewById<ImageView>(R.id.ivProfileRankIcon)
                    .setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_person))
                view.findViewById<View>(R.id.contestant_rank)
                    .findViewById<TextView>(R.id.tvProfileRankDescription).text = view.context.getString(R.string.judging)
            }
        }
        // The listener is set for every item type, and it passes on the item unchanged.
        view.setOnClickListener { cellClickListener.onMainDataCellClickListener(item) }
    }

    companion object {
        private const val COMP_IMAGE_HEIGHT = 400
        private const val COMP_IMAGE_WIDTH = 340
    }
}
