/*
 * A user model that extends User with fields only available for the account that is signed in,
 * such as contact details, staff and activity flags, and counters for submissions and viewed
 * items. Profile checks for this type to decide whether to load lists from the "me" endpoints or
 * by user id.
 */
package com.evberex.compete.model.profile

/**
 * Parameters marked val are stored here. The others are only passed on to User in the same order,
 * and the last User argument is always null for this type.
 */
class LoggedInUser(
    val active_comps_count: Int,
    val contact_email: String,
    val date_of_birth: String,
    val gender: String,
    val groups: List<Any>,
    val is_active: Boolean,
    val is_staff: Boolean,
    val joined_competitions_count: Int,
    val last_login: String,
    val lower_username: String,
    val name: String?,
    val phone_number: String,
    val short_bio: String?,
    val status: String,
    val submissions_count: Int,
    val viewed_competitions_count: Int,
    val viewed_submissions_count: Int,
    id: Int,
    first_name: String?,
    last_name: String?,
    avatar_pic: String?,
    date_joined: String?,
    email: String?,
    followed_by_count: Int,
    follows_count: Int,
    instagram_handle: String,
    interests: List<Int>?,
    owned_superstars_count: Int,
    tiktok_handle: String?,
    username: String,
    website: String,
    youtube_handle: String?
) : User(
    id,
    first_name,
    last_name,
    avatar_pic,
    date_joined,
    email,
    followed_by_count,
    follows_count,
    instagram_handle,
    interests,
    owned_superstars_count,
    tiktok_handle,
    username,
    website,
    youtube_handle,
    null
)
