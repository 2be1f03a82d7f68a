/*
 * Holds the user shown on a profile screen, together with that user's competitions and posts. Each
 * list has a mutable backing list and a LiveData that AppData.loadUserPostsAndComps fills. Loading
 * starts as soon as the object is built, and reloadData starts it again with empty lists and new
 * LiveData objects.
 */
package com.evberex.compete.model.profile

import androidx.lifecycle.MutableLiveData
import com.evberex.compete.model.AppData
import com.evberex.compete.model.AppSettings
import com.evberex.compete.model.data.Item
import java.io.Serializable
import kotlinx.coroutines.GlobalScope

class Profile(var user: User) : Serializable {

    /**
     * The LiveData fields are transient, so they are skipped by Java serialization and come back
     * null after deserialization. That is why they are nullable and why loadData checks them
     * before it loads anything.
     */
    @Transient
    var competitionsLive: MutableLiveData<List<Item>>? = MutableLiveData()
    val competitionsData = mutableListOf<Item>()

    @Transient
    var postsLive: MutableLiveData<List<Item>>? = MutableLiveData()
    val postsData = mutableListOf<Item>()

    /**
     * Loading starts during construction, so the LiveData fields must be set up before this block
     * runs. They are, because they are declared above it.
     */
    init {
        loadData()
    }

    // The logged-in user's lists come from "me" endpoints, other users' lists are loaded by id
    private fun loadData() {
        // run is the standard scope function called on the GlobalScope object, so the block runs
        // at once on the calling thread and no coroutine is started here.
        GlobalScope.run {
            if (user is LoggedInUser) {
                competitionsLive?.let {
                    AppData.loadUserPostsAndComps("mobile-api/me/comps/", competitionsData, competitionsLive!!)
                }
                postsLive?.let {
                    AppData.loadUserPostsAndComps("mobile-api/me/posts/", postsData, postsLive!!)
                }
            } else {
                // For any other user, the URL is built from apiBaseUrl and user.id, for example
                // ".../mobile-api/users/42/comps/".
                competitionsLive?.let {
                    AppData.loadUserPostsAndComps(
                        AppSettings.apiBaseUrl + "mobile-api/users/${user.id}/comps/",
                        competitionsData,
                        competitionsLive!!
                    )
                }
                postsLive?.let {
                    AppData.loadUserPostsAndComps(
                        AppSettings.apiBaseUrl + "mobile-api/users/${user.id}/posts/",
                        postsData,
                        postsLive!!
                    )
                }
            }
        }
    }

    /**
     * This makes new LiveData objects, so observers attached to the old ones get no further
     * updates and callers must observe again. It also makes the fields non-null again after
     * deserialization.
     */
    fun reloadData() {
        competitionsData.clear()
        postsData.clear()
        competitionsLive = MutableLiveData()
        postsLive = MutableLiveData()
        loadData()
    }

    companion object {
        /**
         * These are square pixel sizes that loadUserImage uses to resize avatars: 400 for the
         * normal size and 200 for the small one.
         */
        const val PROFILE_IMAGE_SIZE = 400
        const val PROFILE_IMAGE_SIZE_SMALL = 200
    }
}
