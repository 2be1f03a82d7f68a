/*
 * Drives the vote buttons on a video screen. It binds each of the competition's vote actions to a
 * button, keeps the ids of the actions the user has cast in currentVotes, and redraws every button
 * from that list after each change. A click first updates the list and the remaining super vote
 * count on screen, plays an animation when a vote is added, and then sends the vote through
 * AppData. On success the server's vote list and the count are written to the local database and
 * an event is logged; on failure both are restored from copies taken before the click.
 * refreshCallback runs after either outcome.
 */
package com.evberex.compete.ui.watchvideo

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventName
import com.evberex.compete.extensions.changeLayersColor
import com.evberex.compete.interfaces.VideoStateListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.animations.AnimationModel
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.SubmissionVote
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.data.VoteAction
import com.evberex.compete.model.data.VoteType
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.model.profile.User
import com.evberex.compete.ui.views.VoteActionDialogFragment
import com.evberex.compete.ui.views.VoteActionsInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * leftSuperVote is changed in place here, so any other holder of the same object sees the new
 * count.
 */
class WatchVideoVoteOptions(
    private val view: View,
    private val trending: Trending,
    private val competition: Competition,
    private val creator: User?,
    private val compVoteActions: List<VoteAction>,
    private val userVote: SubmissionVote?,
    private val leftSuperVote: LeftSuperVote,
    private val primaryColor: String,
    private val gradientColorStart: String,
    private val gradientColorEnd: String,
    private val videoStateListener: VideoStateListener?,
    private val followUserCallback: (Int) -> Unit,
    private val refreshCallback: () -> Unit
) {
    /**
     * Stays null until the end of init, so the setup calls in the listener loop draw every button
     * as not voted until updateVotes redraws them.
     */
    var currentVotes: MutableList<Int>? = null
    /**
     * Drops clicks while set; a clicked button clears it 200 ms later, so a double tap cannot
     * toggle a vote twice.
     */
    private var clicked = false

    private val voteLottieView: LottieAnimationView = view.findViewById(R.id.watch_video_vote_lottie_view)

    // initialise the drawables and colour stuff
    var transparentButtonBackground: Drawable? = null
    var coloredButtonBackground : GradientDrawable? = null
    /**
     * Both are replaced by the parsed gradient colours in init before anything reads them.
     */
    var startColor : Int = -1
    var endColor : Int = -1

    init {
        // setting up the colour stuff and drawables
        startColor = -1
        endColor = -1
        transparentButtonBackground = ContextCompat.getDrawable(this.view.context, R.drawable.rounded_button_transparent)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so bad
        // colour strings make construction fail.
        startColor = Color.parseColor(gradientColorStart)
        endColor = Color.parseColor(gradientColorEnd)
        // If the resource is not a GradientDrawable, this stays null and voted buttons get no
        // background.
        coloredButtonBackground = ContextCompat.getDrawable(this.view.context, R.drawable.rounded_button_white) as? GradientDrawable
        // mutate() gives this drawable its own state, so setColors does not recolour other users
        // of the same resource.
        coloredButtonBackground?.mutate()
        coloredButtonBackground?.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        coloredButtonBackground?.setColors(intArrayOf(startColor, endColor))

        for (voteAction in compVoteActions) {
            // setupVoteActionView returns the button it drew, so the listener is attached to that
            // same view.
            setupVoteActionView(voteAction)?.setOnClickListener {
                if (!clicked) {
                    clicked = true
                    // With no super votes left, a super vote can still be removed if it was
                    // already cast; otherwise the info popup is shown and nothing changes.
                    if (voteAction.vote_type == VoteType.SUPER_VOTE) {
                        // if there's no more supervotes
                        if (leftSuperVote.left_supervotes > 0) {
                            toggleVote(voteAction)
                        } else {
                            if (currentVotes?.contains(voteAction.id) == true) {
                                toggleVote(voteAction)
                            }
                            else {
                                showPopupInfoForNoMoreSuperVotes()
                            }
                        }
                    }
                    else {
                        toggleVote(voteAction)
                    }
                    view.postDelayed({
                        clicked = false
                    }, 200)
                }
            }
        }

        // Copies the list, so later toggles do not change userVote.all_votes.
        currentVotes = userVote?.all_votes?.toMutableList() ?: mutableListOf()
        updateVotes()

        // The actions row is only shown once every button has its state.
        view.findViewById<View>(R.id.watch_video_voting_actions).visibility = View.VISIBLE
    }

    /**
     * Picks the button from the vote type alone, so two actions of the same type would draw into
     * the same view and the last one wins. Voted state: gradient background, filled icon tinted
     * white, and a grey super vote badge with white text. Not voted: transparent background,
     * outline icon tinted with primaryColor, and a white badge with black text.
     */
    private fun setupVoteActionView(voteAction: VoteAction): View? {
        val viewToSet = when (voteAction.vote_type) {
            VoteType.VOTE -> view.findViewById<View>(R.id.watch_video_vote)
            VoteType.SUPER_VOTE -> view.findViewById<View>(R.id.watch_video_vote_superstar)
            VoteType.SECONDARY_AWARD_VOTE -> view.findViewById<View>(R.id.watch_video_vote_secondary_award)
        }

        if (currentVotes?.contains(voteAction.id) == true) {
            if (voteAction.vote_type == VoteType.SUPER_VOTE) {
                viewToSet.findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes).background = ContextCompat.getDrawable(viewToSet.context, R.drawable.button_grey_rounded)
                viewToSet.findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes).setTextColor(ContextCompat.getColor(this.view.context, R.color.white))
                viewToSet.findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes).text = leftSuperVote.left_supervotes.toString()
                viewToSet.findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes).visibility = View.VISIBLE
            }
            else {
                viewToSet.findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes).visibility = View.GONE
            }
            viewToSet.findViewById<LinearLayout>(R.id.llVoteButton).background = coloredButtonBackground
            viewToSet.findViewById<LinearLayout>(R.id.llVoteButton).findViewById<ImageView>(R.id.ivVoteAction)
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this.view.context,
                        voteAction.getVoteDrawableId(true)
                    )
                )
            viewToSet.findViewById<LinearLayout>(R.id.llVoteButton).findViewById<ImageView>(R.id.ivVoteAction).setColorFilter(ContextCompat.getColor(this.view.context, R.color.white))
        } else {
            if (voteAction.vote_type == VoteType.SUPER_VOTE) {
                viewToSet.findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes).background = ContextCompat.getDrawable(viewToSet.context, R.drawable.rounded_button_white)
                viewToSet.findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes).setTextColor(Color.BLACK)
                viewToSet.findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes).text = leftSuperVote.left_supervotes.toString()
                viewToSet.findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes).visibility = View.VISIBLE
            }
            else {
                viewToSet.findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes).visibility = View.GONE
            }
            viewToSet.findViewById<LinearLayout>(R.id.llVoteButton).background = transparentButtonBackground
            viewToSet.findViewById<LinearLayout>(R.id.llVoteButton).findViewById<ImageView>(R.id.ivVoteAction)
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this.view.context,
                        voteAction.getVoteDrawableId(false)
                    )
                )
            viewToSet.findViewById<LinearLayout>(R.id.llVoteButton).findViewById<ImageView>(R.id.ivVoteAction).setColorFilter(Color.parseColor(primaryColor))
        }

        viewToSet.findViewById<TextView>(R.id.tvVoteAction).text = voteAction.name

        return viewToSet
    }

    private fun toggleVote(voteAction: VoteAction) {
        // True when the id is not in the list, and also while the list is null.
        val shouldAdd = currentVotes?.contains(voteAction.id) != true
        // These copies are what the failure branch of the server callback restores.
        val currentVotesClone = currentVotes?.toMutableList() ?: mutableListOf()
        val currentSuperVotesClone = leftSuperVote.left_supervotes
        var supervotesLeft = leftSuperVote.left_supervotes

        if (voteAction.vote_type == VoteType.SUPER_VOTE) {
            // Keeps the count between 0 and 3. Example: 2 left and adding gives 1; 0 left and
            // removing gives 1; a stored 5 is clamped to 3 and becomes 2 on an add.
            if (supervotesLeft in 1..2) {
                supervotesLeft += if (shouldAdd) {
                    -1
                } else {
                    1
                }
            } else if (supervotesLeft <= 0) {
                supervotesLeft = 0
                if (!shouldAdd) {
                    supervotesLeft++
                }
            }  else if (supervotesLeft >= 3) {
                    supervotesLeft = 3
                    if (shouldAdd) {
                        supervotesLeft--
                    }
                }
        }
        // The super vote badge and leftSuperVote are written for every vote type; for the other
        // types the value is unchanged.
        view.findViewById<View>(R.id.watch_video_vote_superstar).findViewById<TextView>(R.id.tvVoteActionRemainingSupervotes).text = supervotesLeft.toString()
        leftSuperVote.left_supervotes = supervotesLeft
        if (shouldAdd) {
            // Adding a super vote for a creator the user does not follow also follows them through
            // the callback and marks the follow state as changed in AppData.
            if (creator != null && voteAction.vote_type == VoteType.SUPER_VOTE && creator.is_followed != true) {
               followUserCallback(creator.id)
                AppData.userFollowStateChanged = true
            }
            currentVotes?.add(voteAction.id)
            setupAndPlayVoteAnimation(voteAction.vote_type)
        } else {
            currentVotes?.remove(voteAction.id)
        }
        // Redraws before the request returns, so the button flips at once.
        updateVotes()

        // shouldAdd tells the server whether to add or remove this action for the submission.
        AppData.vote(competition.id, trending.id, voteAction.id, shouldAdd) { success, response ->
            if (success && response != null) {
                // Stores the server's user_votes list, not the local currentVotes, together with
                // the count computed above.
                updateDatabase(response.user_votes, supervotesLeft)
                val eventParams = hashMapOf<String, String>()
                eventParams["type"] = voteAction.name
                eventParams["category_id"] = competition.main_category.toString()
                eventParams["competition_id"] = competition.id.toString()
                eventParams["submission_id"] = trending.id.toString()
                // -1 is logged when the submission has no creator.
                eventParams["user_id"] = (creator?.id ?: -1).toString()
                eventParams["value"] = shouldAdd.toString()
                EventLogger.logEvent(EventName.VOTE_ACTION, eventParams)
            } else {
                // Reassigns currentVotes to the pre-click copy and puts the count back, then
                // redraws.
                leftSuperVote.left_supervotes = currentSuperVotesClone
                currentVotes = currentVotesClone
                updateVotes()
            }
            // Runs on success and on failure alike.
            refreshCallback()
        }
    }

    private fun setupAndPlayVoteAnimation(type: VoteType) {
        val orientation = view.context.resources.configuration.orientation
        // The chosen animation depends on the vote type and the screen orientation.
        val anim = AnimationModel.nextAnimation(
            type,
            orientation,
            view.context
        )
        // Resolves the animation name to a raw resource id; getIdentifier returns 0 when no such
        // resource exists.
        val animResId = view.context.resources.getIdentifier(
            "raw/$anim",
            null,
            view.context.packageName
        )
        voteLottieView.setAnimation(animResId)
        // Tints the animation with the gradient's start colour so it matches the buttons.
        voteLottieView.changeLayersColor(startColor)
        voteLottieView.playAnimation()
    }

    /**
     * For the owning screen to stop a running vote animation; clearing the composition also lets
     * the loaded animation be released.
     */
    fun cancelAnimation() {
        voteLottieView.cancelAnimation()
        if (voteLottieView.drawable is LottieDrawable) {
            (voteLottieView.drawable as LottieDrawable).clearComposition()
        }
    }

    private fun updateDatabase(votes: List<Int>, leftSuperVoteCount: Int) {
        val compeDatabase = CompeteDatabase.getInstance(view.context)
        // The database writes run on the IO dispatcher; only the listener call moves back to the
        // main thread.
        CoroutineScope(Dispatchers.IO).launch {
            compeDatabase.voteDao().insertVote(SubmissionVote(trending.id, votes))
            // Sets the count again to the value from toggleVote before saving the same object.
            leftSuperVote.left_supervotes = leftSuperVoteCount
            compeDatabase.superVoteDao().insertSuperVote(leftSuperVote)
            // The other cards read the count back from the database, so they reload once it is written.
            withContext(Dispatchers.Main) {
                videoStateListener?.superVoteCountChanged()
            }
        }
    }

    /**
     * Redraws each button from the current currentVotes and leftSuperVote, with no click handling.
     */
    private fun updateVotes() {
        for (voteAction in compVoteActions) {
            setupVoteActionView(voteAction)
        }
    }

    private fun showPopupInfoForNoMoreSuperVotes() {
        var info = arrayListOf<VoteActionsInfo>(
            VoteActionsInfo("Super Stars Used", "You've run out of Super Votes, but don't worry! Simply go back and remove a super star if you see an entry you love more. Tough choices, fair play!", R.drawable.ic_star_filled, 0)
        )
        if (info.isNotEmpty()) {
            // The dialog needs an AppCompatActivity's fragment manager; with any other context
            // nothing is shown.
            val activity: AppCompatActivity? = view.context as? AppCompatActivity
            if (activity != null) {
                val voteActionsDialog =
                    VoteActionDialogFragment.newInstance(info, gradientColorStart, gradientColorEnd)
                voteActionsDialog.show(activity.supportFragmentManager, null)
            }
        }
    }
}
