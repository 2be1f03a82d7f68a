/*
 * Builds the Gson converter Retrofit uses so that objects of the base type Item are read as a
 * concrete subclass chosen by a label field. The label values all come from VideoTypes, and each
 * registered value names the class to build.
 */
package com.evberex.compete.api

import com.evberex.compete.model.VideoTypes
import com.evberex.compete.model.data.Advert
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.FollowsGivenSupervote
import com.evberex.compete.model.data.FollowsNewEntry
import com.evberex.compete.model.data.FollowsOwnedSupervote
import com.evberex.compete.model.data.FollowsWin
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.data.Trending
import com.google.gson.GsonBuilder
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Wraps a Gson instance that has the Item adapter factory registered, ready to pass to a Retrofit
 * builder.
 */
fun initCompetitionConverterFactory(): GsonConverterFactory {
    return GsonConverterFactory.create(
        GsonBuilder().registerTypeAdapterFactory(getCompetitionTypeAdapterFactory()).create()
    )

}

/**
 * The label field name comes from VideoTypes.OBJ_TYPE. An object whose label equals
 * VideoTypes.ADVERT.type is read as Advert, while the live, upcoming, upcoming-soon, ending-soon
 * and ended labels all decode to Competition.
 */
private fun getCompetitionTypeAdapterFactory(): RuntimeTypeAdapterFactory<Item> {
    return RuntimeTypeAdapterFactory
        .of(Item::class.java, VideoTypes.OBJ_TYPE.type, true)
        .registerSubtype(Trending::class.java, VideoTypes.SUBMISSION.type)
        .registerSubtype(Competition::class.java, VideoTypes.LIVE_COMP.type)
        .registerSubtype(Competition::class.java, VideoTypes.UPCOMING_COMP.type)
        .registerSubtype(Competition::class.java, VideoTypes.UPCOMING_SOON_COMP.type)
        .registerSubtype(Competition::class.java, VideoTypes.ENDING_SOON_COMP.type)
        .registerSubtype(Competition::class.java, VideoTypes.ENDED_COMP.type)
        .registerSubtype(Advert::class.java, VideoTypes.ADVERT.type)
        .registerSubtype(FollowsWin::class.java, VideoTypes.FOLLOWS_WIN.type)
        .registerSubtype(
            FollowsGivenSupervote::class.java,
            VideoTypes.FOLLOWS_GIVEN_SUPERVOTE.type
        )
        .registerSubtype(
            FollowsOwnedSupervote::class.java,
            VideoTypes.FOLLOWS_OWNED_SUPERVOTE.type
        )
        .registerSubtype(
            FollowsNewEntry::class.java,
            VideoTypes.FOLLOWS_NEW_ENTRIES.type
        )
}
