package com.evberex.compete.model

/**
 * type holds each constant's name in lower case.
 */
enum class VideoTypes(val type: String) {
    OBJ_TYPE("obj_type"),
    ADVERT("advert"),
    LIVE_COMP("live_comp"), // Compete went live
    UPCOMING_COMP("upcoming_comp"), // Compete will go live at some later time
    UPCOMING_SOON_COMP("upcoming_soon_comp"), // Compete will go live soon
    ENDED_COMP("ended_comp"), // Compete has ended
    ENDING_SOON_COMP("ending_soon_comp"), // Compete is ending soon
    /**
     * FOLLOWS_* values describe activity from followed users or competitions, not the user's own
     * entries.
     */
    FOLLOWS_WIN("follows_win"),

    FOLLOWS_GIVEN_SUPERVOTE("follows_given_supervote"), // User's follow gave a supervote
    FOLLOWS_NEW_ENTRIES("follows_new_entries"), // Competition user follows has new entries
    FOLLOWS_OWNED_SUPERVOTE("follows_owned_supervote"),

    // Cases for specific entries
    SUBMISSION("submission"), // User's entry was submitted
    SUPERVOTE("supervote"); // User's entry got a supervote
}
