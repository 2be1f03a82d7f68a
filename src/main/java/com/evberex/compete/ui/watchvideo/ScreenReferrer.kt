package com.evberex.compete.ui.watchvideo

import java.io.Serializable

/**
 * The screen a watch-video or competition screen was opened from. Passed as an Intent extra and
 * logged with analytics events under its name.
 */
enum class ScreenReferrer : Serializable {
    Competition,
    Trending,
    Profile,
    Stream,
    HomeTrending,
    HomeCarousel,
    Notification,
    External
}
