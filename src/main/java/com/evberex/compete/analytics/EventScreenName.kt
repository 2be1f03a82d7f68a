/*
 * Lists the screen names used by EventLogger. The display string is sent as the screen_name
 * parameter of screen_view events, and it is prefixed with "screen_" to form interaction event
 * names. Each string here is the lowercase constant name.
 */
package com.evberex.compete.analytics

enum class EventScreenName(val displayName: String) {
    ACCOUNT_SIGN_IN("account_sign_in"),
    ACCOUNT_COOL_DOWN("account_cool_down"),
    ACCOUNT_DEVICE_RESTRICTED("account_device_restricted"),
    ACCOUNT_REGISTER_DOB("account_register_dob"),
    ACCOUNT_REGISTER_DETAILS("account_register_details"),

    HOME("home"),
    HOME_SEARCH("home_search"),

    COMPETITION_DETAILS("competition_details"),
    COMPETITION_CLOSED("competition_closed"),
    COMPETITION_RESULTS("competition_results"),

    COMPETITION_ENTRY("competition_entry"),
    COMPETITION_ENTRY_MUSIC("competition_entry_music"),
    /**
     * Firebase limits event names to 40 characters, so with the 7-character prefix a display name
     * used for interaction events must stay within 33. This one gives
     * "screen_competition_entry_recording", 34 characters.
     */
    COMPETITION_ENTRY_RECORDING("competition_entry_recording"),
    COMPETITION_ENTRY_TRIM("competition_entry_trim"),
    COMPETITION_ENTRY_FRAME("competition_entry_frame"),

    CONTENT_VOTE("content_vote"),
    CONTENT_ENTRY_RESULT("content_entry_result"),
    CONTENT_ENTRY_PERSONAL("content_entry_personal"),

    TRENDING("trending"),
    TRENDING_SEARCH("trending_search"),

    CHALLENGES("challenges"),

    PROFILE_PERSONAL("profile_personal"),
    PROFILE_PERSONAL_EDIT("profile_personal_edit"),
    PROFILE_SEARCH("profile_search"),
    PROFILE_USER("profile_user"),
    PROFILE_SUPERSTARS("profile_superstars"),
    PROFILE_FOLLOWERS("profile_followers"),
    PROFILE_FOLLOWING("profile_following"),
    PROFILE_COMPETITION_SUMMARY("profile_competition_summary"),
    PROFILE_SETTINGS("profile_settings"),

    GAME_CLIP_SIGN_IN("game_clip_sign_in"),
    GAME_CLIP_SELECTION("game_clip_selection");
}
