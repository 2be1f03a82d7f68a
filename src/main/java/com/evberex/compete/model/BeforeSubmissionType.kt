/*
 * Three media choices (none, video or image), each with a lowercase string.
 */
package com.evberex.compete.model

enum class BeforeSubmissionType(val type: String) {
    NONE("none"),
    VIDEO("video"),
    IMAGE("image")
}
