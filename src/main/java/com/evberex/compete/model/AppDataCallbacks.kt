package com.evberex.compete.model

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.evberex.compete.interfaces.VoteResponse
import com.evberex.compete.model.data.CompetitionRank
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.OwnedSuperstar
import com.evberex.compete.model.data.OwnedSuperstarsResult
import com.evberex.compete.model.data.RequestResult
import com.evberex.compete.model.data.RequestUsers
import com.evberex.compete.model.data.SubmissionVote
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.data.UserFollow
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.model.login.UniquenessResponse
import com.evberex.compete.model.profile.LoggedInUser
import com.evberex.compete.model.profile.Profile
import com.evberex.compete.model.profile.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Retrofit callbacks of AppData. Each hands on the body of a 2xx reply, or null after an HTTP
 * error or a failed call.
 */
abstract class BodyCallback<T> : Callback<T> {
    abstract fun onResult(body: T?)

    override fun onResponse(call: Call<T>, response: Response<T>) =
        onResult(if (response.isSuccessful) response.body() else null)

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.w("CompeteLog", "${call.request().url} failed", t)
        onResult(null)
    }
}

/**
 * Given to loadUser(null): a loaded user is posted to AppData.user as a new Profile.
 */
class ReloadUserDataCallback(private val callback: (Boolean) -> Unit) : (Boolean, User?) -> Unit {
    override fun invoke(success: Boolean, user: User?) {
        if (success && user != null) AppData.user.postValue(Profile(user))
        callback(success && user != null)
    }
}

class UserFollowsCallback(private val completion: (List<UserFollow>) -> Unit) :
    BodyCallback<List<UserFollow>>() {
    override fun onResult(body: List<UserFollow>?) {
        body?.let(completion)
    }
}

class VotesForSubmissionsCallback(private val completion: (List<SubmissionVote>) -> Unit) :
    BodyCallback<List<SubmissionVote>>() {
    override fun onResult(body: List<SubmissionVote>?) {
        body?.let(completion)
    }
}

class LeftSuperVotesCallback(private val callback: (List<LeftSuperVote>?) -> Unit) :
    BodyCallback<List<LeftSuperVote>>() {
    override fun onResult(body: List<LeftSuperVote>?) = callback(body)
}

class VoteCallback(private val completion: (Boolean, VoteResponse?) -> Unit) :
    BodyCallback<VoteResponse>() {
    override fun onResult(body: VoteResponse?) = completion(body != null, body)
}

/**
 * For calls whose reply only matters as logged: report, play and view counts.
 */
open class LoggedCallback : BodyCallback<ResponseBody>() {
    override fun onResult(body: ResponseBody?) {
        body?.close()
        if (body == null) Log.w("CompeteLog", "${javaClass.simpleName}: request failed")
    }
}

class ReportVideoCallback : LoggedCallback()

class IncreaseVideoPlayCountCallback : LoggedCallback()

class IncreaseVideoViewCountCallback : LoggedCallback()

/**
 * A successful follow or unfollow is stored in the user_follows cache and marks
 * AppData.userFollowStateChanged, so the profile reloads.
 */
open class FollowStateCallback(
    context: Context,
    private val callback: (Boolean) -> Unit,
    private val userId: Int,
    private val followed: Boolean
) : BodyCallback<ResponseBody>() {
    private val appContext = context.applicationContext

    override fun onResult(body: ResponseBody?) {
        body?.close()
        if (body != null) {
            AppData.userFollowStateChanged = true
            CoroutineScope(Dispatchers.IO).launch {
                CompeteDatabase.getInstance(appContext).userFollowsDao()
                    .insertFollow(UserFollow(userId, followed))
            }
        }
        callback(body != null)
    }
}

class FollowUserCallback(context: Context, callback: (Boolean) -> Unit, userId: Int) :
    FollowStateCallback(context, callback, userId, true)

class UnfollowUserCallback(context: Context, callback: (Boolean) -> Unit, userId: Int) :
    FollowStateCallback(context, callback, userId, false)

/**
 * Gives null when the check could not be made.
 */
class CheckUniquenessCallback(private val completion: (Boolean?, String?) -> Unit) :
    BodyCallback<UniquenessResponse>() {
    override fun onResult(body: UniquenessResponse?) = completion(body?.username, body?.usernameReason)
}

class CompetitionWithIdCallback(private val callback: (Boolean, Item?) -> Unit) :
    BodyCallback<Item>() {
    override fun onResult(body: Item?) = callback(body != null, body)
}

class SubmissionWithIdCallback(private val callback: (Boolean, Trending?) -> Unit) :
    BodyCallback<Trending>() {
    override fun onResult(body: Trending?) = callback(body != null, body)
}

class UserCompetitionRankCallback(private val callback: (CompetitionRank?) -> Unit) :
    BodyCallback<CompetitionRank>() {
    override fun onResult(body: CompetitionRank?) = callback(body)
}

/**
 * Adds each page to the list, posts the whole list and loads the next page, until the last.
 */
class OwnedSuperstarsCallback(
    private val mutableList: MutableList<OwnedSuperstar>,
    private val mutableLiveData: MutableLiveData<List<OwnedSuperstar>>
) : BodyCallback<OwnedSuperstarsResult>() {
    override fun onResult(body: OwnedSuperstarsResult?) {
        body ?: return
        mutableList.addAll(body.results)
        mutableLiveData.postValue(mutableList)
        body.links.next?.takeIf { it.isNotEmpty() }
            ?.let { AppData.loadOwnedSuperstars(it, mutableList, mutableLiveData) }
    }
}

/**
 * Posts each page through AppData.postData and loads the next page, until the last.
 */
class TrendingCallback(
    private val mutableList: MutableList<Item>,
    private val mutableLiveData: MutableLiveData<List<Item>>
) : Callback<RequestResult> {
    override fun onResponse(call: Call<RequestResult>, response: Response<RequestResult>) {
        if (AppData.postData(response, mutableList, mutableLiveData))
            AppData.loadTrending(response.body()!!.links.next!!, mutableList, mutableLiveData)
    }

    override fun onFailure(call: Call<RequestResult>, t: Throwable) = t.printStackTrace()
}

/**
 * Posts one page and the link of the next one, which is null after the last page.
 */
class TrendingDataCallback(
    private val mutableList: MutableList<Item>,
    private val mutableLiveData: MutableLiveData<List<Item>>,
    private val nextVideoUrl: MutableLiveData<String>
) : Callback<RequestResult> {
    override fun onResponse(call: Call<RequestResult>, response: Response<RequestResult>) {
        if (AppData.postData(response, mutableList, mutableLiveData))
            nextVideoUrl.postValue(response.body()!!.links.next)
        else nextVideoUrl.postValue(null)
    }

    override fun onFailure(call: Call<RequestResult>, t: Throwable) = t.printStackTrace()
}

/**
 * Posts each page through AppData.postData and loads the next page, until the last.
 */
class UserPostsAndCompsCallback(
    private val mutableList: MutableList<Item>,
    private val mutableLiveData: MutableLiveData<List<Item>>
) : Callback<RequestResult> {
    override fun onResponse(call: Call<RequestResult>, response: Response<RequestResult>) {
        if (AppData.postData(response, mutableList, mutableLiveData))
            AppData.loadUserPostsAndComps(response.body()!!.links.next!!, mutableList, mutableLiveData)
    }

    override fun onFailure(call: Call<RequestResult>, t: Throwable) = t.printStackTrace()
}

/**
 * Gives the server's error text, or the failure's message, when the delete did not succeed.
 */
class DeleteSubmissionCallback(private val completion: (Boolean, String?) -> Unit) : Callback<Void> {
    override fun onResponse(call: Call<Void>, response: Response<Void>) =
        completion(response.isSuccessful, if (response.isSuccessful) null else response.errorBody()?.string())

    override fun onFailure(call: Call<Void>, t: Throwable) = completion(false, t.message)
}

/**
 * Adds the page of users to the list, posts it, and posts the next page's link.
 */
class FollowCallback(
    private val mutableList: MutableList<User>,
    private val mutableLiveData: MutableLiveData<List<User>>,
    private val nextUrl: MutableLiveData<String>
) : BodyCallback<RequestUsers>() {
    override fun onResult(body: RequestUsers?) {
        body ?: return
        mutableList.addAll(body.results)
        mutableLiveData.postValue(mutableList)
        nextUrl.postValue(body.links.next)
    }
}

class LoggedInUserCallback(private val callback: (Boolean, User?) -> Unit) :
    BodyCallback<LoggedInUser>() {
    override fun onResult(body: LoggedInUser?) = callback(body != null, body)
}

class OtherUserCallback(private val callback: (Boolean, User?) -> Unit) : BodyCallback<User>() {
    override fun onResult(body: User?) = callback(body != null, body)
}

class EditUserCallback(private val callback: (Boolean) -> Unit) : BodyCallback<LoggedInUser>() {
    override fun onResult(body: LoggedInUser?) = callback(body != null)
}
