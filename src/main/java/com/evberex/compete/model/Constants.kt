/*
 * Gathers app-wide fixed values in one object: file names, remote-config keys with their defaults,
 * preference and analytics keys, intent extras, request codes, share links and API paths. All
 * members except categoryAll are const, so each value is copied into the code that uses it.
 * Changing one therefore needs those callers rebuilt. categoryAll is built once, when the object
 * is first loaded. The API paths are relative to DEFAULT_API_BASE_URL, which AppSettings can
 * replace at runtime with a remote-config value.
 */
package com.evberex.compete.model

import com.evberex.compete.model.data.Category

object Constants {
    const val LOGTAG: String = "CompeteLog"

    const val FEEDBACK_EMAIL: String = "feedback@rivalry.example"
    const val SUPPORT_EMAIL: String = "support@rivalry.example"

    const val GAME_CLIP_DOWNLOAD_FILE_NAME: String = "compete_gaming_clip.mov"
    const val AUDIO_FILE_NAME: String = "compete_audio_track.mp3"
    const val SHARING_VIDEO_FILE_NAME: String = "compete_sharing_video.mov"
    const val BLURRY_IMAGE_BACKGROUND_NAME: String = "blurry_background.png"
    const val SUBMISSION_THUMBNAIL_NAME: String = "submission_thumbnail.png"

    /**
     * These defaults pair by name with the KEY_FORCE_UPDATE_* and KEY_MISSING_CLIPS_MORE_INFOS_URL
     * keys below, so adding a remotely controlled setting means adding both a key and a default.
     */
    const val DEFAULT_FORCE_UPDATE_REQUIRED: Boolean = false
    const val DEFAULT_FORCE_UPDATE_VERSION: String = "1.1.3"
    const val DEFAULT_FORCE_UPDATE_URL: String =
        "https://play.google.com/store/apps/details?id=com.evberex.compete"
    const val DEFAULT_MISSING_CLIPS_MORE_INFOS_URL: String =
        "https://support.xbox.com/en-GB/help/games-apps/my-games-apps/manage-clips-with-upload-studio"
    /**
     * Authorization URL that asks for a code (response_type=code) with the Xbox Live sign-in and
     * offline-access scopes. It redirects to a custom-scheme msauth URI rather than a web page.
     */
    const val XBOX_SIGN_IN_URL: String =
        "https://login.live.com/oauth20_authorize.srf?client_id=YOUR_CLIENT_ID&redirect_uri=msauth.com.competitive.compete://auth&response_type=code&scope=XboxLive.signin%20XboxLive.offline_access"

    /**
     * Remote-config keys. KEY_API_BASE_URL holds the same string as AppSettings' private
     * apiEndpointKey, so the two must be changed together or they will read different entries.
     */
    const val KEY_SYSTEM_STATUS: String = "system_status"
    const val KEY_API_BASE_URL: String = "api_endpoint"
    const val KEY_FORCE_UPDATE_REQUIRED: String = "force_update_required"
    const val KEY_FORCE_UPDATE_VERSION: String = "force_update_current_version"
    const val KEY_FORCE_UPDATE_URL: String = "force_update_store_url"
    const val KEY_MISSING_CLIPS_MORE_INFOS_URL: String = "missing_clips_more_infos_url"

    const val NOTIFICATION_LINK: String = "link"

    const val maxLettersBio: Int = 88

    const val INTERVAL_FRAMES_PER_SECOND: Long = 40L
    const val maxVideoDuration: Int =  60

    /**
     * Long timing values in ascending order: scrollDelayShort 150, clickDelayShort 200,
     * debouncePeriod 500, clickDelay 1000, clickDelayLong 2000.
     */
    const val clickDelayShort: Long = 200L
    const val clickDelay: Long = 1000L
    const val clickDelayLong: Long = 2000L
    const val debouncePeriod: Long = 500L
    const val scrollDelayShort: Long = 150L

    const val MAX_PROMPT_COUNT: Int = 3

    const val MAX_SUPER_VOTES: Int = 3
    /**
     * Sentinel -1 lies outside any valid list index. categoryAll passes it as its third Category
     * argument.
     */
    const val VALUE_NOT_FOUND: Int = -1
    const val MINCOLLAPSEOFFSET: Int = -600

    const val EARLY_ACCESS_GATE_CLOSED: String = "gateClosed"

    const val COMPETE_SHARE_URL: String = "https://links.rivalry.example/share"
    /**
     * Both profile bases end right before the handle (TikTok's with @), so a handle is appended
     * directly without a separator.
     */
    const val INSTAGRAM_PROFILE_BASE_LINK: String = "http://www.instagram.com/"
    const val TIK_TOK_PROFILE_BASE_LINK: String = "http://www.tiktok.com/@"
    const val SHARE_URL_BASE: String = "https://www.rivalry.example/share/"
    /**
     * The string templates over SHARE_URL_BASE are still compile-time constants, so they can be
     * const. Because the base ends in a slash, each result is the base followed by "submission/"
     * or "competition/", and an id can be appended directly.
     */
    const val SHARE_SUBMISSION_URL: String = "${SHARE_URL_BASE}submission/"
    const val SHARE_COMPETITION_URL: String = "${SHARE_URL_BASE}competition/"
    const val ONLINE_CHECK_URL: String = "https://www.google.com"

    /**
     * Stored preference key strings. Renaming one leaves previously saved values under the old
     * key, where they are no longer read.
     */
    const val PREFS_REVIEW_SUBMITTED: String = "reviewSubmitted"
    const val PREFS_REVIEW_DATE_TO_PROMPT: String = "dateToPrompt"
    const val PREFS_REVIEW_PROMPT_COUNT: String = "reviewPromptCount"
    const val PREFS_APP_OPENED_COUNTER: String = "appOpenedCounter"
    const val PREFS_ALREADY_SHARED: String = "alreadyShared"
    const val PREFS_SHARE_DATE_TO_PROMPT: String = "dateToSharePrompt"
    const val PREFS_FIREBASE_TOKEN: String = "firebaseToken"
    const val PREFS_FIREBASE_TOKEN_ID: String = "firebaseTokenId"
    const val PREFS_SEEN_NOTIFICATION_ID: String = "preferenceSeenNotificationID"
    const val PREFS_GATE_NOTIFICATIONS: String = "preferenceNotification"
    const val PREFS_LAST_USER_ID: String = "lastUserId"

    /**
     * Analytics parameter names, all in lowercase snake_case.
     */
    const val ANALYTICS_CATEGORY_ID: String = "category_id"
    const val ANALYTICS_COMPETITION_ID: String = "competition_id"
    const val ANALYTICS_USER_ID: String = "user_id"
    const val ANALYTICS_SUBMISSION_ID: String = "submission_id"
    const val ANALYTICS_SCREEN_REFERRER_SOURCE: String = "screen_referrer_source"
    const val ANALYTICS_SCREEN_REFERRER: String = "screen_referrer"
    const val ANALYTICS_SCREEN: String = "screen"
    const val ANALYTICS_COUNT: String = "count"
    const val ANALYTICS_FIELD: String = "field"
    const val ANALYTICS_DEVICE_ORIENTATION: String = "device_orientation"
    const val ANALYTICS_CONTENT_ORIENTATION: String = "content_orientation"
    const val ANALYTICS_METHOD: String = "method"
    const val ANALYTICS_PROMPT_NAME: String = "prompt_name"
    const val ANALYTICS_PROMPT_SENTIMENT: String = "sentiment"
    const val ANALYTICS_MESSAGE: String = "message"
    const val ANALYTICS_CONTENT_TYPE: String = "content_type"
    const val ANALYTICS_UPLOAD_DURATION: String = "upload_duration"
    const val ANALYTICS_VIDEO_DURATION: String = "video_duration"
    const val ANALYTICS_TOTAL_DURATION: String = "total_duration"
    const val ANALYTICS_CLIP_COUNT: String = "clip_count"
    const val ANALYTICS_CLIP_NAME: String = "clip_name"
    const val ANALYTICS_CLIP_INDEX: String = "clip_index"
    const val ANALYTICS_DOWNLOAD_DURATION: String = "download_duration"
    const val ANALYTICS_ENTRY_TYPE: String = "entry_type"
    const val ANALYTICS_COVER_CHANGED: String = "cover_changed"
    const val ANALYTICS_FRAME_CHANGED: String = "frame_changed"
    const val ANALYTICS_SEARCH_TERM: String = "search_term"
    const val ANALYTICS_TYPE: String = "type"
    const val ANALYTICS_ITEM_ID: String = "item_id"
    const val ANALYTICS_VALUE: String = "value"

    const val ANALYTICS_SCREEN_NAME: String = "screen_name"

    /**
     * Analytics parameter values rather than parameter names.
     */
    const val ANALYTICS_FIELD_ENTRY_TYPE_CAMERA: String = "camera"
    const val ANALYTICS_FIELD_LANDSCAPE: String = "landscape"
    const val ANALYTICS_FIELD_PORTRAIT: String = "portrait"
    const val ANALYTICS_FIELD_USERNAME: String = "username"
    const val ANALYTICS_PROMPT_FIELD_NEGATIVE: String = "negative"
    const val ANALYTICS_PROMPT_FIELD_ENJOYING: String = "enjoying"
    const val ANALYTICS_PROMPT_FIELD_RATED: String = "rated"
    const val ANALYTICS_PROMPT_FIELD_POSITIVE: String = "positive"
    const val ANALYTICS_PROMPT_FEEDBACK: String = "feedback"
    const val ANALYTICS_FIELD_TRENDING_CATEGORY: String = "trending_category"
    const val ANALYTICS_FIELD_HOME_CATEGORY: String = "home_category"

    const val USE_BACK_CAMERA: String = "USE_BACK_CAMERA"

    /**
     * Each intent extra key's value equals its own constant name, which keeps the keys distinct as
     * long as the names are.
     */
    const val EXTRA_COMPETITION_ID: String = "EXTRA_COMPETITION_ID"
    const val EXTRA_DEVICE_ID: String = "EXTRA_DEVICE_ID"
    const val EXTRA_PROFILE_MANUALLY_SET: String = "EXTRA_PROFILE_MANUALLY_SET"
    const val EXTRA_CALLING_ACTIVITY: String = "EXTRA_CALLING_ACTIVITY"
    const val EXTRA_VIDEO_FILE_PATH: String = "EXTRA_VIDEO_FILE_PATH"
    const val EXTRA_BACKGROUND_IMAGE_PATH: String = "EXTRA_BACKGROUND_IMAGE_PATH"
    const val EXTRA_IS_MIRRORED: String = "EXTRA_IS_MIRRORED"
    const val EXTRA_HAS_FOCUS: String = "EXTRA_HAS_FOCUS"
    const val EXTRA_THUMBNAIL_IMAGE_PATH: String = "EXTRA_THUMBNAIL_IMAGE_PATH"
    const val EXTRA_THUMBNAIL_IMAGE_URI: String = "EXTRA_THUMBNAIL_IMAGE_URI"
    const val EXTRA_LANDSCAPE_VIDEO: String = "EXTRA_LANDSCAPE_VIDEO"
    const val EXTRA_VIDEO_TYPE: String = "EXTRA_VIDEO_TYPE"
    const val EXTRA_CATEGORY_ID: String = "EXTRA_CATEGORY_ID"
    const val EXTRA_LEFT_SUPER_VOTE: String = "EXTRA_LEFT_SUPER_VOTE"
    const val EXTRA_FOLLOW: String = "EXTRA_FOLLOW"
    const val EXTRA_USER_ID: String = "EXTRA_USER_ID"
    const val EXTRA_USER: String = "EXTRA_USER"
    const val EXTRA_COMP_STATS: String = "EXTRA_COMP_STATS"
    const val EXTRA_COMP_RANK: String = "EXTRA_COMP_RANK"
    const val EXTRA_COMPETITION: String = "EXTRA_COMPETITION"
    const val EXTRA_GAME_CLIP: String = "EXTRA_GAME_CLIP"
    const val EXTRA_GAME_CLIP_COUNT: String = "EXTRA_GAME_CLIP_COUNT"
    const val EXTRA_GAME_CLIP_INDEX: String = "EXTRA_GAME_CLIP_INDEX"
    const val EXTRA_SUBMISSION_ID: String = "EXTRA_SUBMISSION_ID"
    const val EXTRA_SUBMISSION: String = "EXTRA_SUBMISSION"
    const val EXTRA_WATCH_VIDEO_DATA_TYPE: String = "EXTRA_WATCH_VIDEO_DATA_TYPE"
    const val EXTRA_TRENDING_POS: String = "EXTRA_TRENDING_POS"
    const val EXTRA_MUSIC_FILE_INFO: String = "EXTRA_MUSIC_FILE_INFO"
    /**
     * AppsFlyer parameter keys, each prefixed af_.
     */
    const val APPS_FLYER_ID_KEY: String = "af_id"
    const val APPS_FLYER_REGISTRATION_METHOD_KEY: String = "af_registration_method"
    /**
     * A plain val because a Category instance is not a compile-time constant. It is created once,
     * when Constants is first accessed, and all callers share that single instance. Its third
     * argument is VALUE_NOT_FOUND and its fourth is the label All.
     */
    val categoryAll: Category = Category("", "", VALUE_NOT_FOUND, "All", "active")
    /**
     * Request codes 1000 to 1004 are distinct so that result and permission callbacks can tell
     * them apart. A new code needs a value not already in this set.
     */
    const val IMAGE_PICK_CODE = 1000

    const val GALLERY_PERMISSION_CODE: Int = 1001
    const val TAKE_PICTURE_CODE: Int = 1002
    const val TAKE_PICTURE_PERMISSION_CODE: Int = 1003
    const val WATCH_VIDEO_CODE: Int = 1004

    /**
     * Bottom sheet tags, each equal to its own constant name.
     */
    const val BOTTOM_SHEET_REPORT: String = "BOTTOM_SHEET_REPORT"
    const val BOTTOM_SHEET_REPORT_REASONS: String = "BOTTOM_SHEET_REPORT_REASONS"
    const val BOTTOM_SHEET_MUSIC_PICKER: String = "BOTTOM_SHEET_MUSIC_PICKER"
    const val BOTTOM_SHEET_COMP_DETAIL_POST: String = "BOTTOM_SHEET_COMP_DETAIL_POST"
    const val BOTTOM_SHEET_SAVE_DELETE: String = "BOTTOM_SHEET_SAVE_DELETE"

    /**
     * Retrofit requires a base URL that ends in a slash. The relative paths below have no leading
     * slash, so each one resolves under the base path, for example base plus
     * mobile-api/categories/.
     */
    const val DEFAULT_API_BASE_URL: String = "https://api.rivalry.example/"

    const val CATEGORY_URL: String = "mobile-api/categories/"
    const val COMPETITION_URL: String = "mobile-api/competitions/"
    const val COMPETITION_CAROUSEL_URL: String = "mobile-api/carousel-items/"
    const val SEARCH_COMPS_USERS_URL: String = "mobile-api/search-competitions-users/"
    const val CHALLENGE_PERSONAL_STREAM_URL: String = "mobile-api/challenge/personal/"
    const val TRENDING_URL: String = "mobile-api/trendings/"

    const val USER_COMPETITIONS: String = "mobile-api/me/comps/"
    const val USER_POSTS: String = "mobile-api/me/posts/"

    /**
     * The value styles are mixed: EXTRA_NOTIFICATION and EXTRA_PERMISSION use lowercase values,
     * and EXTRA_FOLLOW_URL's value drops the underscore. Values therefore cannot be derived from
     * the constant names.
     */
    const val EXTRA_NOTIFICATION: String = "extra_notification"
    const val EXTRA_PERMISSION: String = "extra_permission"
    const val EXTRA_LINK: String = "EXTRA_LINK"
    const val EXTRA_FOLLOW_URL: String = "EXTRA_FOLLOWURL"

    const val OPEN_MUSIC_PICKER = "OPEN_MUSIC_PICKER"
    const val VOTE_ACTION_INFO_SEEN = "voteActionInfoSeen"

    const val cutoutMarginAdditionDb: Float = 18f

    /**
     * Android application ids of the external share targets, used to address one specific
     * installed app.
     */
    const val SHARING_INSTAGRAM_PACKAGE_NAME: String = "com.instagram.android"
    const val SHARING_TIKTOK_PACKAGE_NAME: String = "com.zhiliaoapp.musically"
    const val SHARING_WHATS_APP_PACKAGE_NAME: String = "com.whatsapp"

    /**
     * Below is used to broadcast "upload finished" event.
     */
    const val BROADCAST_UPLOAD_FINISHED: String = "BROADCAST_UPLOAD_FINISHED"

    const val LAST_ORIENTATION = "LAST_ORIENTATION"
}
