/*
 * Pairs each profile field with a snake_case string key, for example BIO with short_bio.
 */
package com.evberex.compete.model

enum class ProfileField(val type: String) {
    FULLNAME("name"),
    USERNAME("username"),
    EMAIL("contact_email"),
    BIO("short_bio"),
    INSTAGRAM("instagram_handle"),
    TIKTOK("tiktok_handle"),
    FIRSTNAME("first_name"),
    LASTNAME("last_name"),
}
