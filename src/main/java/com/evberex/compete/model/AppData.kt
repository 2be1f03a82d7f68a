/*
 * AppData is a process-wide singleton that holds shared app state and turns screen requests into
 * server calls. It keeps the signed-in profile, device and deep-link identifiers, orientation
 * values and change flags that screens read and reset. Most methods enqueue an asynchronous
 * Retrofit call and hand the reply to a callback object, which reports through a lambda or appends
 * into a list and LiveData owned by the caller. Categories start loading as soon as the object is
 * first used. The two suspend functions call their services directly and return the result.
 */
package com.evberex.compete.model

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evberex.compete.api.AuthService
import com.evberex.compete.api.DataService
import com.evberex.compete.api.FollowersService
import com.evberex.compete.api.NoAuthDataService
import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.api.UserFollowsBody
import com.evberex.compete.api.VoteForSubmissionBody
import com.evberex.compete.interfaces.DeviceTokenResponse
import com.evberex.compete.interfaces.EditUserService
import com.evberex.compete.api.interfaces.ReportBody
import com.evberex.compete.interfaces.RestrictionService
import com.evberex.compete.interfaces.SubmitService
import com.evberex.compete.interfaces.VoteBody
import com.evberex.compete.interfaces.VoteResponse
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.data.CategoryResponse
import com.evberex.compete.model.data.CompetitionRank
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.data.LeftSuperVote
import com.evberex.compete.model.data.OwnedSuperstar
import com.evberex.compete.model.data.RequestResult
import com.evberex.compete.model.data.SubmissionVote
import com.evberex.compete.model.data.Trending
import com.evberex.compete.model.data.UserFollow
import com.evberex.compete.model.inappnotifications.Notification
import com.evberex.compete.model.profile.Profile
import com.evberex.compete.model.profile.User
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AppData {
    /**
     * dataService and followService are built from retrofitOAuth, while noAuthDataService and
     * restrictionService are built from retrofit, so each request goes through whichever instance
     * its service was created from.
     */
    private var dataService: DataService =
        RetrofitInstance.retrofitOAuth.create(DataService::class.java)
    private var followService =
        RetrofitInstance.retrofitOAuth.create(FollowersService::class.java)
    private var noAuthDataService: NoAuthDataService =
        RetrofitInstance.retrofit.create(NoAuthDataService::class.java)
    private val restrictionService =
        RetrofitInstance.retrofit.create(RestrictionService::class.java)
    /**
     * This pattern has no year, so 5 March prints as 05/03.
     */
    val noYearDateFormatter = SimpleDateFormat("dd/MM")
    /**
     * hh gives 12-hour hours, so 14:05:09 on 5 March 2024 prints as 05/03/2024 02:05:09.
     */
    val dateTimeFormatter = SimpleDateFormat("dd/MM/yyyy hh:mm:ss")

    /**
     * loggedInUserId reads from this, so it stays null until a profile has been set.
     */
    var user = MutableLiveData<Profile>()
    var deviceId = ""
    var topMostVideoFragmentId: Int = -1
    var lastStoredVideoViewOrientation: Int = -1
    /**
     * Remote config is read again on every access and nothing is cached, so callers always see the
     * currently active value.
     */
    val missingClipsMoreInfosUrl: String
        get() {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            return mFirebaseRemoteConfig.getString("missing_clips_more_infos_url")
        }


    var appsFlyerDeepLink: String? = null
    var appsFlyerUID: String? = null

    var deviceUsedBefore = false

    var userPostsChanged = false

    var userFollowStateChanged = false

    var manuallySetOrientation: Int? = null


    // Created on first access; creating it starts loading the categories.
    private val _categories: MutableLiveData<List<Category>> by lazy {
        // The load runs before lazy stores the new instance, but the reply arrives asynchronously,
        // so CategoriesCallback finds _categories already initialized.
        MutableLiveData<List<Category>>().also {
            loadCategories()
        }
    }
    /**
     * Reading _categories here forces the lazy value while AppData initializes, so categories
     * start loading the first time the object is touched.
     */
    val categories: LiveData<List<Category>> = _categories


    private fun loadCategories() {
        noAuthDataService.getCategories("mobile-api/categories/").enqueue(CategoriesCallback())
    }

    /**
     * Posts the categories of a successful reply; nested because _categories is private.
     */
    private class CategoriesCallback : BodyCallback<CategoryResponse>() {
        /**
         * A null body posts nothing, so observers keep whatever value they had, which may be none.
         */
        override fun onResult(body: CategoryResponse?) {
            body?.let { _categories.postValue(it.results) }
        }
    }


    /**
     * This is null when no profile is loaded or the profile carries no user.
     */
    val loggedInUserId: Int? get() = user.value?.user?.id

    fun reloadUserData(callback: (Boolean) -> Unit) {
        // A null id makes loadUser fetch the signed-in user from the "me" endpoint.
        loadUser(null, ReloadUserDataCallback(callback))
    }


    fun loadUserFollows(userIds: IntArray, completion: (List<UserFollow>) -> Unit) {
        // All ids go out in one request body, and the completion receives the list that
        // UserFollowsCallback builds.
        followService.getUserFollows(userFollowsBody = UserFollowsBody(userIds))
            .enqueue(UserFollowsCallback(completion))
    }

    fun loadVotesForSubmissions(
        submissionIds: IntArray,
        completion: (List<SubmissionVote>) -> Unit
    ) {
        dataService.getVotesForSubmissions(votesForSubmissionBody = VoteForSubmissionBody(submissionIds))
            .enqueue(VotesForSubmissionsCallback(completion))
    }

    fun loadLeftSuperVotes(callback: (List<LeftSuperVote>?) -> Unit) {
        dataService.getLeftSupervotes().enqueue(LeftSuperVotesCallback(callback))
    }


    /**
     * select chooses between adding and removing a vote; both branches send the same body and
     * report through VoteCallback.
     */
    fun vote(
        competitionId: Int,
        submissionId: Int,
        voteAction: Int,
        select: Boolean,
        completion: (Boolean, VoteResponse?) -> Unit
    ) {
        // A new SubmitService proxy is created on every call instead of being kept in a field like
        // dataService.
        val submitService = RetrofitInstance.retrofitOAuth.create(SubmitService::class.java)
        if (select) {
            submitService.vote(
                competitionId = competitionId,
                submissionId = submissionId,
                voteBody = VoteBody(vote_action = voteAction)
            )
                .enqueue(VoteCallback(completion))
        } else {
            submitService.deleteVote(
                competitionId = competitionId,
                submissionId = submissionId,
                voteBody = VoteBody(voteAction)
            )
                .enqueue(VoteCallback(completion))
        }
    }

    /**
     * Nothing is returned to the caller; ReportVideoCallback alone handles the outcome.
     */
    fun reportVideo(submissionId: Int, reason: String) {
        val submitService = RetrofitInstance.retrofitOAuth.create(SubmitService::class.java)
        submitService.report(submissionId = submissionId, reportBody = ReportBody(reason))
            .enqueue(ReportVideoCallback())
    }

    /**
     * The play count and the view count are two separate requests, each with its own callback.
     */
    fun increaseVideoPlayCount(submissionId: Int) {
        dataService.increaseVideoPlayCount(submissionId)
            .enqueue(IncreaseVideoPlayCountCallback())
    }

    fun increaseVideoViewCount(submissionId: Int) {
        dataService.increaseVideoViewCount(submissionId)
            .enqueue(IncreaseVideoViewCountCallback())
    }

    fun followUser(userId: Int, context: Context, callback: (Boolean) -> Unit) {
        // The context and the user id travel with the callback, so the reply can be handled for
        // that user.
        followService.follow(userId).enqueue(FollowUserCallback(context, callback, userId))
    }

    fun unfollowUser(userId: Int, context: Context, callback: (Boolean) -> Unit) {
        followService.unfollow(userId).enqueue(UnfollowUserCallback(context, callback, userId))
    }


    fun checkUniqueness(username: String, completion: (Boolean?, String?) -> Unit) {
        // This uses the retrofit instance, not retrofitOAuth, and builds a new AuthService on each
        // call.
        val authService = RetrofitInstance.retrofit.create(AuthService::class.java)
        authService.checkUniqueness(username = username)
            .enqueue(CheckUniquenessCallback(completion))
    }


    fun loadCompetitionWithId(competitionId: Int, callback: (Boolean, Item?) -> Unit) {
        dataService.getCompetition(competitionId)
            .enqueue(CompetitionWithIdCallback(callback))
    }

    fun loadSubmissionWithId(submissionId: Int, callback: (Boolean, Trending?) -> Unit) {
        dataService.getSubmission(submissionId).enqueue(SubmissionWithIdCallback(callback))
    }

    fun loadUserCompetitionRank(
        userId: Int,
        competitionId: Int,
        callback: (CompetitionRank?) -> Unit
    ) {
        dataService.getCompRank(userId, competitionId).enqueue(UserCompetitionRankCallback(callback))
    }

    /**
     * The caller owns both the list and the LiveData; the callback receives them so results can
     * accumulate across pages.
     */
    fun loadOwnedSuperstars(
        url: String,
        mutableList: MutableList<OwnedSuperstar>,
        mutableLiveData: MutableLiveData<List<OwnedSuperstar>>
    ) {
        dataService.getOwnedSuperstars(url)
            .enqueue(OwnedSuperstarsCallback(mutableList, mutableLiveData))
    }

    fun loadTrending(
        url: String,
        mutableList: MutableList<Item>,
        mutableLiveData: MutableLiveData<List<Item>>
    ) {
        dataService.getTrending(url).enqueue(TrendingCallback(mutableList, mutableLiveData))
    }

    /**
     * Works like loadTrending, but also gives the callback nextVideoUrl to fill in.
     */
    fun loadTrendingData(
        url: String,
        mutableList: MutableList<Item>,
        mutableLiveData: MutableLiveData<List<Item>>,
        nextVideoUrl: MutableLiveData<String>
    ) {
        dataService.getTrending(url)
            .enqueue(TrendingDataCallback(mutableList, mutableLiveData, nextVideoUrl))
    }

    /**
     * Appends a successful page into the caller's list and returns whether another page exists.
     * For example, a page with 10 results and links.next set to a URL grows the list by 10 and
     * returns true; a null or empty next returns false; a failed response or null body adds
     * nothing and returns false.
     */
    fun postData(
        response: Response<RequestResult>,
        mutableList: MutableList<Item>,
        mutableLiveData: MutableLiveData<List<Item>>
    ): Boolean {
        val result = response.body()
        if (response.isSuccessful && result != null) {
            mutableList.addAll(result.results)
            // The caller's list instance itself is posted, not a copy, so observers hold the same
            // object that later pages append to.
            mutableLiveData.postValue(mutableList)
            return !(result.links.next.isNullOrEmpty())
        }
        return false
    }

    fun loadUserPostsAndComps(
        url: String,
        mutableList: MutableList<Item>,
        mutableLiveData: MutableLiveData<List<Item>>
    ) {
        dataService.getUserCompetitions(url)
            .enqueue(UserPostsAndCompsCallback(mutableList, mutableLiveData))
    }


    fun deleteSubmission(submissionId: Int, completion: (Boolean, String?) -> Unit) {
        dataService.deleteSubmission(submissionId = submissionId).enqueue(DeleteSubmissionCallback(completion))
    }


    /**
     * Unlike loadTrending, this also passes a nextUrl LiveData for the following page.
     */
    fun loadFollow(
        url: String,
        mutableList: MutableList<User>,
        mutableLiveData: MutableLiveData<List<User>>,
        nextUrl: MutableLiveData<String>
    ) {
        dataService.getFollow(url).enqueue(FollowCallback(mutableList, mutableLiveData, nextUrl))
    }

    fun loadUser(userId: Int?, callback: (Boolean, User?) -> Unit) {
        // A null id fetches the signed-in user; otherwise the id goes into the path, so 42 becomes
        // "mobile-api/users/42/".
        if (userId == null) {
            dataService.getLoggedInUser("mobile-api/me").enqueue(LoggedInUserCallback(callback))
        } else {
            dataService.getOtherUsers("mobile-api/users/$userId/")
                .enqueue(OtherUserCallback(callback))
        }
    }


    /**
     * The call suspends the caller, and any exception from the request reaches the caller.
     */
    suspend fun getGateRestriction(): Boolean {
        val response =  restrictionService.checkEarlyAccessGate()
        Log.v("CompeteLog", "${response.key} ${response.value}")
        return response.value
    }

    fun checkDeviceToken(deviceId: String, callback: (Boolean, Date?) -> Unit) {
        restrictionService.checkDeviceToken(deviceId)
            .enqueue(object : Callback<DeviceTokenResponse> {
                // Only the body is checked, not the status code, so any reply without a body
                // reports (false, null).
                override fun onResponse(
                    call: Call<DeviceTokenResponse>,
                    response: Response<DeviceTokenResponse>
                ) {
                    val tokenResponse = response.body()
                    if (tokenResponse != null) {
                        callback(tokenResponse.isBlacklisted, tokenResponse.lastUsageDate)
                    } else {
                        callback(false, null)
                    }
                }

                // A network failure also reports (false, null), so the caller cannot tell a failed
                // check apart from a device that is not blacklisted.
                override fun onFailure(call: Call<DeviceTokenResponse>, t: Throwable) {
                    t.printStackTrace()
                    callback(false, null)
                }
            })
    }

    /**
     * Returns the results list as the service gives it, which may be null.
     */
    suspend fun getNotifications():ArrayList<Notification>? {
        val notificationsResponse =  noAuthDataService.getNotifications()
        return  notificationsResponse.results
    }

    fun editUser(
        userInfo: HashMap<String, RequestBody>,
        avatar: MultipartBody.Part?,
        callback: (Boolean) -> Unit
    ) {
        // The avatar part is optional; the text fields go in as a map of request bodies.
        RetrofitInstance.retrofitOAuth.create(EditUserService::class.java)
            .editUser(userInfo, avatar).enqueue(EditUserCallback(callback))
    }
}
