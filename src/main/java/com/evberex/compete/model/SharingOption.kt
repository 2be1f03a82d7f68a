/*
 * Five sharing choices with no attached values, kept in declaration order.
 */
package com.evberex.compete.model

enum class SharingOption {
    COPY_LINK,
    INSTAGRAM,
    TIK_TOK,
    WHATS_APP,
    MORE_OPTIONS
}
