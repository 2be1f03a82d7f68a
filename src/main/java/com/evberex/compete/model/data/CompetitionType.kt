/*
 * Classifies a competition's lifecycle stage and maps it to the label text and status icon shown
 * for it. Constants come either from Gson, through each constant's serialized name, or from
 * create, which matches the server strings by hand. The display methods read only the constant and
 * the Context's resources, so they keep no state.
 */
package com.evberex.compete.model.data

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.evberex.compete.R
import com.google.gson.annotations.SerializedName

/**
 * Type of competition
 */
enum class CompetitionType {
    @SerializedName("upcoming_comp")
    CompetitionComing,
    @SerializedName("upcoming_soon_comp")
    CompetitionSoonComing,
    @SerializedName("live_comp")
    CompetitionActive,
    @SerializedName("ending_soon_comp")
    CompetitionEnding,
    @SerializedName("ended_comp")
    CompetitionEnded,
    Unknown;

    /**
     * headerText chooses between the live header and the short live label, and only matters for
     * CompetitionActive; Unknown yields an empty string.
     */
    fun getDescription(context: Context, headerText: Boolean = true) = when (this) {
        CompetitionActive -> if (headerText)
            context.getString(R.string.competition_live_header)
        else
            context.getString(R.string.live_now)
        CompetitionEnding -> context.getString(R.string.ending_soon)
        CompetitionSoonComing, CompetitionComing -> context.getString(R.string.coming_soon)
        CompetitionEnded -> context.getString(R.string.ended)
        else -> ""
    }

    /**
     * Unknown falls back to the live icon. The result is nullable because
     * ContextCompat.getDrawable is.
     */
    fun getImageDrawable(context: Context): Drawable? = when (this) {
        CompetitionActive -> ContextCompat.getDrawable(context, R.drawable.ic_status_live)
        CompetitionEnding -> ContextCompat.getDrawable(context, R.drawable.ic_status_ending_soon)
        CompetitionSoonComing, CompetitionComing -> ContextCompat.getDrawable(context, R.drawable.ic_status_coming_soon)
        CompetitionEnded -> ContextCompat.getDrawable(context, R.drawable.ic_status_ended)
        else -> ContextCompat.getDrawable(context, R.drawable.ic_status_live)
    }

    companion object {
        /**
         * A null or unmatched string yields Unknown.
         */
        fun create(type: String?): CompetitionType = when (type) {
            "upcoming_soon_comp" -> CompetitionType.CompetitionComing
            "ending_soon_comp" -> CompetitionType.CompetitionEnding
            "upcoming_comp" -> CompetitionType.CompetitionComing
            "ended_comp" -> CompetitionType.CompetitionEnded
            "live_comp" -> CompetitionType.CompetitionActive
            else -> CompetitionType.Unknown
        }
    }
}
