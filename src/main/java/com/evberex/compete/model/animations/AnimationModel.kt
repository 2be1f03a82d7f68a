/*
 * Picks the next vote animation by walking a shuffled order of numbered animations, so each plays
 * once per cycle. A separate remaining order is kept in shared preferences for each orientation
 * and for super versus normal votes; nextAnimation takes a number from animationIndex and builds
 * the animation name from it.
 */
package com.evberex.compete.model.animations

import android.content.Context
import android.content.res.Configuration
import com.evberex.compete.extensions.addIntList
import com.evberex.compete.extensions.retrieveIntList
import com.evberex.compete.extensions.sharedPrefs
import com.evberex.compete.model.data.VoteType

class AnimationModel {

    companion object {
        /**
         * Super votes cycle through animations 1 to 5, other votes through 1 and 2.
         */
        private fun numberAnimations(voteType: VoteType) = if (voteType == VoteType.SUPER_VOTE) 5 else 2

        private fun animationIndex(voteType: VoteType, orientation: Int, context: Context): Int {
            val savedPrefId: String = if(orientation == Configuration.ORIENTATION_PORTRAIT){
                if (voteType == VoteType.SUPER_VOTE) "last_vertical_supervote_anim" else "last_vertical_vote_anim"
            }
            else{
                if (voteType == VoteType.SUPER_VOTE) "last_horizontal_supervote_anim" else "last_horizontal_vote_anim"
            }

            val animationCount: Int = numberAnimations(voteType)

            var animationSequence: MutableList<Int> = context.sharedPrefs.retrieveIntList(savedPrefId)?.apply {
                // Drops numbers above the current count, e.g. a saved [4, 1] with count 2 becomes
                // [1]; an emptied list gets a fresh shuffle.
                removeAll { it > animationCount }
                if(this.isEmpty()){
                    this.addAll(createShuffledAnimationSequence(animationCount))
                }
            } ?: kotlin.run {
                createShuffledAnimationSequence(animationCount)
            }

            val nextAnimation = animationSequence.first()
            animationSequence.removeFirst()

            // Start a new cycle without repeating the animation just played
            if(animationSequence.isEmpty()){
                val newAnim = createShuffledAnimationSequence(animationCount)
                // If the fresh shuffle starts with the number just played, it moves to the end:
                // played 2, shuffle [2, 1] becomes [1, 2].
                if(newAnim.first() == nextAnimation){
                    newAnim.removeFirst()
                    newAnim.add(nextAnimation)
                }
                animationSequence = newAnim
            }

            // Saving what remains is what advances the cycle between calls.
            context.sharedPrefs.addIntList(savedPrefId, animationSequence)
            return nextAnimation
        }

        private fun createShuffledAnimationSequence(max: Int): MutableList<Int>{
            var sequenceStart = 1
            return generateSequence { sequenceStart++ }
                .take(max)
                .shuffled()
                .toMutableList()
        }

        fun nextAnimation(voteType: VoteType, orientation: Int, context: Context): String{
            val index = animationIndex(voteType, orientation, context)
            return if(orientation == Configuration.ORIENTATION_PORTRAIT){
                // Index 3 for a portrait super vote gives superstar03_vertical_v04; landscape
                // super votes end in v03, the rest in v04.
                if(voteType == VoteType.SUPER_VOTE) "superstar0${index}_vertical_v04" else "likeheart0${index}_vertical_v04"
            }
            else{
                if(voteType == VoteType.SUPER_VOTE) "superstar0${index}_horizontal_v03" else "likeheart0${index}_horizontal_v04"
            }
        }
    }
}
