/*
 * Shows a read-only summary of the user's result in one competition: the cover image and title,
 * the user's own entry with any awards, vote totals and the entries they supervoted as a judge.
 * All data comes from the Intent extras that launch writes, so nothing is fetched here except
 * images through Picasso. onCreate does all the work once: it reads the extras, logs the screen,
 * then fills the contestant section, the three stat tiles and the judge section in turn.
 * setCompetitionAward fills one award slot for the contestant section, and onWindowFocusChanged
 * switches the orientation lock as focus comes and goes.
 */
package com.evberex.compete.ui.profile

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.CompetitionRank
import com.evberex.compete.model.data.CompetitionType
import com.evberex.compete.ui.SlidrActivity
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.WatchVideoActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso

class CompetitionStatsActivity : SlidrActivity() {

    lateinit var competition: Competition
    private lateinit var screenReferrer: ScreenReferrer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comp_stats)
        // The cast is not nullable, so a missing or wrongly typed EXTRA_COMP_STATS throws here.
        // The rank extra may be absent, in which case every later rank lookup falls back through
        // safe calls.
        val competition = intent.getSerializableExtra("EXTRA_COMP_STATS") as Competition
        // This local shadows the competition property, so the rest of onCreate reads the Intent
        // copy.
        val competitionRank: CompetitionRank? =
            intent.getSerializableExtra("EXTRA_COMP_RANK") as CompetitionRank?
        screenReferrer = intent.getSerializableExtra(EXTRA_SCREEN_REFERRER) as? ScreenReferrer
            ?: ScreenReferrer.Competition

        Picasso.get()
            .load(competition.main_image)
            .into(findViewById<ImageView>(R.id.competitionImage))

        findViewById<TextView>(R.id.competitionTitle).text = competition.title

        EventLogger.logScreenView(EventScreenName.PROFILE_COMPETITION_SUMMARY)
        // When there is no rank or no best submission, the logged submission id is the string
        // "-1", so the key is always present.
        EventLogger.logEvent(
            EventScreenName.PROFILE_COMPETITION_SUMMARY,
            hashMapOf(
                "competition_id" to competition.id.toString(),
                "category_id" to competition.main_category.toString(),
                "EXTRA_SUBMISSION_ID" to (competitionRank?.user_best_submission?.id ?: -1).toString()
            )
        )

        // If they participated in the competition their competition view is shown with results.
        if (competition.user_posted == true) {
            // The whole contestant section, including its click-through to the best submission,
            // appears only when user_posted is exactly true; false and null both leave it as the
            // layout defines it.
            findViewById<View>(R.id.contestantView).isVisible = true
            // INVISIBLE rather than GONE keeps the award row's space reserved, so the card has the
            // same height whether or not awards are shown later.
            findViewById<View>(R.id.contestantView).findViewById<LinearLayout>(R.id.llAwards).visibility =
                View.INVISIBLE
            findViewById<View>(R.id.contestantView).setOnClickListener {
                WatchVideoActivity.launch(
                    this, competition.id,
                    competitionRank?.user_best_submission?.id, screenReferrer
                )
            }

            // Awards are revealed only for an ended competition; while it runs, the row stays
            // invisible.
            if (competition.competitionType == CompetitionType.CompetitionEnded) {
                findViewById<View>(R.id.contestantView).findViewById<LinearLayout>(R.id.llAwards)
                    .isVisible = true

                // Checks if first or second place for the popular vote
                if (competition.user_highest_rank == 1 || competition.user_highest_rank == 2) {
                    // The rank is passed as text, so rank 2 shows "2" in the rank number field,
                    // while any other rank shows no popular-vote slot at all.
                    setCompetitionAward(
                        findViewById<View>(R.id.contestantView).findViewById<LinearLayout>(R.id.llAwards)
                            .findViewById<View>(R.id.iFirstAward),
                        true, getString(R.string.popular_vote), competition.user_highest_rank.toString(), null
                    )
                }

                // Checks if they received a spotlight award
                if (competition.user_spotlight_award_rank == true) {
                    // Each award branch makes the award row visible again, so the order of the
                    // three checks does not affect the row's visibility.
                    findViewById<View>(R.id.contestantView).findViewById<LinearLayout>(R.id.llAwards).isVisible =
                        true
                    setCompetitionAward(
                        findViewById<View>(R.id.contestantView).findViewById<LinearLayout>(R.id.llAwards)
                            .findViewById<View>(R.id.iSecondAward),
                        false, getString(R.string.spotlight), null, R.drawable.ic_award_goblet
                    )
                }

                // Checks if they received the most_creative award
                if (competition.user_secondary_award_ranking_place == 1
                    && ((findViewById<View>(R.id.contestantView).findViewById<LinearLayout>(R.id.llAwards)
                        .findViewById<View>(R.id.iFirstAward)).visibility != View.VISIBLE
                        || (findViewById<View>(R.id.contestantView).findViewById<LinearLayout>(R.id.llAwards)
                        .findViewById<View>(R.id.iSecondAward)).visibility != View.VISIBLE)
                ) {
                    findViewById<View>(R.id.contestantView).findViewById<LinearLayout>(R.id.llAwards).isVisible =
                        true
                    // Most creative is added only while one of the first two slots is still not
                    // visible. For example, a popular vote rank of 1 plus a spotlight award fills
                    // both slots, so a most-creative rank of 1 is then not shown.
                    setCompetitionAward(
                        findViewById<View>(R.id.contestantView).findViewById<LinearLayout>(R.id.llAwards)
                            .findViewById<View>(R.id.iThirdAward),
                        false, getString(R.string.most_creative), null, R.drawable.ic_light_bulb
                    )
                }
            }
        }
        // This and the three stat tiles below are filled whether or not the contestant section was
        // made visible.
        Picasso.get()
            .load(competitionRank?.user_best_submission?.video_first_frame)
            .into(findViewById<View>(R.id.contestantView).findViewById<ImageView>(R.id.ivRoundedCorner))

        findViewById<View>(R.id.compStatsSuperstarCount).findViewById<TextView>(R.id.tvAwardCount).text =
            competitionRank?.user_best_submission?.supervotes_count.toString()

        findViewById<View>(R.id.compStatsSuperstarCount).findViewById<TextView>(R.id.tvAwardDescription).text =
            getString(R.string.superstars)

        findViewById<View>(R.id.compStatsSuperstarCount).findViewById<ImageView>(R.id.ivAwardIcon)
            .setImageDrawable(
                AppCompatResources.getDrawable(
                    applicationContext,
                    R.drawable.ic_superstar
                )
            )

        findViewById<View>(R.id.compStatsVoteCount).findViewById<TextView>(R.id.tvAwardCount).text =
            competitionRank?.user_best_submission?.votes_count.toString()
        findViewById<View>(R.id.compStatsVoteCount).findViewById<TextView>(R.id.tvAwardDescription).text =
            getString(R.string.vote)
        findViewById<View>(R.id.compStatsVoteCount).findViewById<ImageView>(R.id.ivAwardIcon)
            .setImageDrawable(
                AppCompatResources.getDrawable(
                    applicationContext,
                    R.drawable.ic_heart
                )
            )

        findViewById<View>(R.id.compStatsSecondaryAwardCountOrRank).findViewById<TextView>(R.id.tvAwardCount).text =
            competitionRank?.user_best_submission?.secondary_award_votes_count.toString()
        findViewById<View>(R.id.compStatsSecondaryAwardCountOrRank).findViewById<TextView>(R.id.tvAwardDescription).text =
            getString(R.string.most_creative)
        findViewById<View>(R.id.compStatsSecondaryAwardCountOrRank).findViewById<ImageView>(R.id.ivAwardIcon)
            .setImageDrawable(
                AppCompatResources.getDrawable(
                    applicationContext,
                    R.drawable.ic_light_bulb
                )
            )

        // The judge section is built only when the rank holds a non-empty supervote list; a null
        // rank, a null list or an empty list all skip it.
        competitionRank?.user_supervotes?.let {
            if (it.isNotEmpty()) {
                findViewById<View>(R.id.judgeView).isVisible = true
                // The rank badge starts invisible and is revealed only for an ended competition,
                // as with the contestant awards.
                findViewById<View>(R.id.judgeView).findViewById<View>(R.id.contestantRank).visibility =
                    View.INVISIBLE
                // Three fixed thumbnail slots; the supervote at index i fills slot i.
                val judges = listOf<View>(
                    findViewById<View>(R.id.judgeImage1),
                    findViewById<View>(R.id.judgeImage2), findViewById<View>(R.id.judgeImage3)
                )
                if (competition.competitionType == CompetitionType.CompetitionEnded) {
                    findViewById<View>(R.id.judgeView).findViewById<View>(R.id.contestantRank).isVisible =
                        true
                    // Ranks map to three displays: 1 shows the best-judge icon with no number,
                    // null or 0 show the plain judge label with no icon, and any other rank, say
                    // 4, shows the judge_rank string formatted with 4.
                    when (competition.user_judge_rank) {
                        1 -> {
                            findViewById<View>(R.id.judgeView).findViewById<View>(R.id.contestantRank)
                                .findViewById<Group>(R.id.gRank).visibility = View.INVISIBLE
                            findViewById<View>(R.id.judgeView).findViewById<View>(R.id.contestantRank)
                                .findViewById<TextView>(R.id.tvRankDescription).text =
                                getString(R.string.best_judge)
                            findViewById<View>(R.id.judgeView).findViewById<View>(R.id.contestantRank)
                                .findViewById<ImageView>(R.id.ivRankIcon).isVisible = true
                            findViewById<View>(R.id.judgeView).findViewById<View>(R.id.contestantRank)
                                .findViewById<ImageView>(R.id.ivRankIcon).setImageDrawable(
                                    ContextCompat.getDrawable(
                                        applicationContext,
                                        R.drawable.ic_best_judge
                                    )
                                )
                        }
                        // Both inner branches set the same judge text, so null and 0 render
                        // identically.
                        null, 0 -> {
                            findViewById<View>(R.id.judgeView).findViewById<View>(R.id.contestantRank)
                                .findViewById<ConstraintLayout>(R.id.clIconRank).visibility =
                                View.GONE

                            when (competition.user_judge_rank) {
                                0 ->
                                    findViewById<View>(R.id.judgeView).findViewById<View>(R.id.contestantRank)
                                        .findViewById<TextView>(R.id.tvRankDescription)
                                        .text = getString(R.string.judge)
                                else ->
                                    findViewById<View>(R.id.judgeView).findViewById<View>(R.id.contestantRank)
                                        .findViewById<TextView>(R.id.tvRankDescription).text =
                                        getString(R.string.judge)
                            }
                        }
                        else -> {
                            findViewById<View>(R.id.judgeView).findViewById<View>(R.id.contestantRank)
                                .findViewById<ConstraintLayout>(R.id.clIconRank).visibility =
                                View.GONE
                            findViewById<View>(R.id.judgeView).findViewById<View>(R.id.contestantRank)
                                .findViewById<TextView>(R.id.tvRankDescription).text =
                                getString(R.string.judge_rank, competition.user_judge_rank)
                        }
                    }
                }

                // Slots beyond the list size keep their layout visibility, so with two supervotes
                // only the first two are turned on.
                for (i in it.indices) {
                    judges[i].isVisible = true
                    Picasso.get()
                        .load(it[i].video_first_frame)
                        .into(judges[i].findViewById<ImageView>(R.id.ivRoundedCorner))
                    // The clicked view is ignored so that `it` still refers to the supervote list
                    judges[i].setOnClickListener { _ ->
                        WatchVideoActivity.launch(this, competition.id, it[i].id, screenReferrer)
                    }
                }

                // The extra explanation text is set only when fewer than three entries were
                // supervoted.
                if ((competitionRank.user_supervotes?.size ?: 0) < 3) {
                    findViewById<TextView>(R.id.tvJudgeExplanation).text = getString(R.string.judge_explanation)
                }
            }
        }

        findViewById<FloatingActionButton>(R.id.ibBack).setOnClickListener { onBackPressed() }
    }

    /**
     * While the window has focus the screen is locked to portrait; on losing focus the lock is
     * relaxed to follow the sensor. The lock is set again each time focus returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        requestedOrientation =
            if (hasFocus) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
    }

    /**
     * Fills one award slot in one of two modes. The popular vote mode shows the rank number group
     * and hides the icon, using userHighestRankStringOrAmount as the number. The other mode hides
     * the number group and shows awardIcon, but only when awardIcon is not null; otherwise the
     * slot is made visible with just its name. A null awardView makes every step a no-op through
     * the safe calls.
     */
    private fun setCompetitionAward(
        awardView: View?,
        isPopularVote: Boolean,
        awardName: String,
        userHighestRankStringOrAmount: String?,
        awardIcon: Int?
    ) {
        awardView?.isVisible = true
        awardView?.findViewById<TextView>(R.id.tvRankDescription)?.text = awardName
        if (isPopularVote) {
            awardView?.findViewById<Group>(R.id.gRank)?.visibility = View.VISIBLE
            // INVISIBLE keeps the icon's space, so the slot keeps the same size in both modes.
            awardView?.findViewById<ImageView>(R.id.ivRankIcon)?.visibility = View.INVISIBLE
            awardView?.findViewById<TextView>(R.id.tvRankNumber)?.text = userHighestRankStringOrAmount
        } else {
            awardIcon?.let {
                awardView?.findViewById<Group>(R.id.gRank)?.visibility = View.INVISIBLE
                awardView?.findViewById<ImageView>(R.id.ivRankIcon)?.visibility = View.VISIBLE
                awardView?.findViewById<ImageView>(R.id.ivRankIcon)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        it
                    )
                )
            }
        }
    }

    companion object {
        private const val EXTRA_SCREEN_REFERRER = "EXTRA_SCREEN_REFERRER"

        /**
         * The two extras are read back in onCreate with getSerializableExtra under these exact
         * keys, so changing a key here also means changing it there. A null competitionRank is
         * allowed and yields a page with no judge section and an unset submission id in the log.
         */
        fun launch(context: Context, competition: Competition, competitionRank: CompetitionRank?) {
            context.startActivity(Intent(context, CompetitionStatsActivity::class.java).apply {
                putExtra("EXTRA_COMP_STATS", competition)
                putExtra("EXTRA_COMP_RANK", competitionRank)
            })
        }
    }
}
