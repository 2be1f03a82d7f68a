/*
 * Lists the analytics event names passed to EventLogger.logEvent. Each constant carries the string
 * that Firebase receives as the event name. Most strings are the lowercase constant name, but a
 * few differ. Renaming a constant therefore leaves the logged name unchanged, while editing a
 * string changes which name reports group the event under.
 */
package com.evberex.compete.analytics

enum class EventName(val displayName: String) {

    INSTALL("install"),

    /**
     * Sent as "login", not "account_login".
     */
    ACCOUNT_LOGIN("login"),
    ACCOUNT_SIGN_UP("sign_up"),
    VALIDATION_ERROR("validation_error"),

    SELECT_CONTENT("select_content"),

    PROMPT_DISPLAYED("prompt_displayed"),
    PROMPT_ACTION("prompt_action"),

    COMPETITION_ENTRY_DISCARDED("competition_entry_discarded"),
    COMPETITION_ENTRY_SELECT_FRAME("competition_entry_select_frame"),
    COMPETITION_ENTRY_COVER_POSITION("competition_entry_cover_position"),
    COMPETITION_ENTRY_COMPLETE("competition_entry_complete"),
    COMPETITION_ENTRY_ERROR("competition_entry_error"),

    COMPETITION_VIDEO_VIEW("competition_video_view"),

    CONTENT_VIEW("content_view"),
    FOLLOW_USER("follow_user"),
    VOTE_ACTION("vote_action"),
    SUBMISSION_VIDEO_VIEW("submission_video_view"),

    PROFILE_SOCIAL_LINK("profile_social_link"),
    /**
     * Sent as "following_action", without the "profile_" prefix that PROFILE_SOCIAL_LINK's string
     * keeps.
     */
    PROFILE_FOLLOWING_ACTION("following_action"),
    SHARE_SUBMISSION("share_submission"),
    SHARE_COMPETITION("share_competition"),

    EXTERNAL_URL("external_url"),

    SCREEN_ORIENTATION("screen_orientation"),

    GAME_CLIP_SIGN_IN_ACTION("game_clip_sign_in_action"),
    GAME_CLIP_SIGN_IN_SUCCESS("game_clip_sign_in_success"),
    GAME_CLIP_PREVIEW("game_clip_preview"),
    GAME_CLIP_SEARCH("game_clip_search"),
    GAME_CLIP_CANCEL("game_clip_cancel"),

    CLIP_DOWNLOAD_COMPLETE("clip_download_complete"),

    SHARE_APP("share_app");
}
