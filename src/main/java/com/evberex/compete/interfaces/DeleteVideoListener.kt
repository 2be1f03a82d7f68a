/*
 * Single callback reporting that a given submission's video was deleted.
 */
package com.evberex.compete.interfaces

import com.evberex.compete.model.data.Trending

interface DeleteVideoListener {
    fun videoDeleted(submission: Trending)
}
