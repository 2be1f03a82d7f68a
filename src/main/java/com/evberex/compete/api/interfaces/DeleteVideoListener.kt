package com.evberex.compete.api.interfaces

import com.evberex.compete.model.data.Trending

/**
 *  Can propagate that a specific video has been deleted.
 */
interface DeleteVideoListener {

    /**
     *  Informs that the given submission-video has been deleted and should be removed
     *  from the current list or handled accordingly.
     *
     *  @param submission The submission that has been deleted.
     */
    fun videoDeleted(submission: Trending)

}
