/*
 * Lists a user's followers, followed users or owned superstars, chosen by the EXTRA_FOLLOW string,
 * and loads them from the EXTRA_FOLLOWURL address through AppData. Loaded lists arrive through
 * LiveData, whose observers refill the one list shared with FollowRecyclerAdapter and refresh it.
 * Tapping a user opens their profile, and tapping a superstar opens its video. The search icon
 * opens a search of the same kind for the EXTRA_USER_ID user.
 */
package com.evberex.compete.ui.profile.follow

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.ExtraType
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.data.OwnedSuperstar
import com.evberex.compete.model.profile.User
import com.evberex.compete.ui.SlidrActivity
import com.evberex.compete.ui.profile.ProfileActivity
import com.evberex.compete.ui.search.SearchActivity
import com.evberex.compete.ui.search.SearchConfig
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.WatchVideoActivity

class FollowActivity : SlidrActivity(), CellClickListener {
    private val followLive = MutableLiveData<List<User>>()
    private val followData = ArrayList<User>()
    private val superstarLive = MutableLiveData<List<OwnedSuperstar>>()
    private val superstarData = ArrayList<OwnedSuperstar>()
    /**
     * nextUrl is handed to AppData.loadFollow along with the follow lists; superstar loading does
     * not use it.
     */
    private var nextUrl = MutableLiveData<String>()
    private lateinit var usersRecyclerView: RecyclerView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required, and the !! throws if either one is missing.
        val extra = intent.getStringExtra("EXTRA_FOLLOWURL")!!
        val following = intent.getStringExtra("EXTRA_FOLLOW")!!
        var data: MutableList<CompeteRecyclerItem> = mutableListOf()
        setContentView(R.layout.fragment_user_list)

        // If the type matches none of the three, nothing is loaded and the list stays empty.
        when {
            following == ExtraType.FOLLOWERS.type -> {
                EventLogger.logScreenView(EventScreenName.PROFILE_FOLLOWERS)
                EventLogger.logEvent(EventScreenName.PROFILE_FOLLOWERS)
                AppData.loadFollow(extra, followData, followLive, nextUrl)
                // This copies whatever followData holds now into a new list; later results reach
                // the adapter through the observers, not through followData.
                data =
                    followData.filterIsInstance<CompeteRecyclerItem>().toMutableList()
            }
            following == ExtraType.FOLLOWING.type -> {
                EventLogger.logScreenView(EventScreenName.PROFILE_FOLLOWING)
                EventLogger.logEvent(EventScreenName.PROFILE_FOLLOWING)
                AppData.loadFollow(extra, followData, followLive, nextUrl)
                data =
                    followData.filterIsInstance<CompeteRecyclerItem>().toMutableList()
            }
            following == ExtraType.SUPERSTAR.type -> {
                EventLogger.logScreenView(EventScreenName.PROFILE_SUPERSTARS)
                EventLogger.logEvent(EventScreenName.PROFILE_SUPERSTARS)
                AppData.loadOwnedSuperstars(extra, superstarData, superstarLive)
                data =
                    superstarData.filterIsInstance<CompeteRecyclerItem>().toMutableList()
            }
        }
        // Observers fire only once the activity is started, which is after usersRecyclerView is
        // assigned below, so the lateinit is set by then. Each result replaces the list's contents
        // in place, because the adapter keeps this same list object.
        followLive.observe(this, Observer { list ->
            data.run {
                clear()
                addAll(list.toMutableList())
            }
            usersRecyclerView.adapter?.notifyDataSetChanged()
        })

        superstarLive.observe(this, Observer { list ->
            data.run {
                clear()
                // Only entries that are CompeteRecyclerItem are kept from the superstar list.
                addAll(list.filterIsInstance<CompeteRecyclerItem>().toMutableList())
            }
            usersRecyclerView.adapter?.notifyDataSetChanged()
        })

        usersRecyclerView = findViewById(R.id.user_list_recyclerview)
        usersRecyclerView.adapter = FollowRecyclerAdapter(data, this)
        usersRecyclerView.layoutManager = LinearLayoutManager(this.parent)
        usersRecyclerView.isNestedScrollingEnabled = true
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Portrait is held only while the window has focus; otherwise the sensor decides the
        // orientation.
        requestedOrientation = if (hasFocus) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search_icon, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The value -1 is passed on to the search when the caller supplied no user id.
        val id = intent.getIntExtra("EXTRA_USER_ID", -1)
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
            }
            R.id.action_search -> {
                val type = intent.getStringExtra("EXTRA_FOLLOW")!!
                // Any type other than followers or following falls through to a superstar search.
                when {
                    type == ExtraType.FOLLOWERS.type -> SearchActivity.launch(
                        this,
                        SearchConfig.Followers,
                        id
                    )
                    type == ExtraType.FOLLOWING.type -> SearchActivity.launch(
                        this,
                        SearchConfig.Following,
                        id
                    )
                    else -> SearchActivity.launch(this, SearchConfig.SuperStars, id)
                }
            }
        }
        // The superclass result is returned even when an item was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The two checks are independent. A User opens its profile, and an OwnedSuperstar opens its
     * submission in the video player, marked as reached from a profile. Other items are ignored.
     */
    override fun onMainDataCellClickListener(competeRecyclerItem: CompeteRecyclerItem) {
        if (competeRecyclerItem is User) {
            ProfileActivity.launch(this, competeRecyclerItem)
        }
        if (competeRecyclerItem is OwnedSuperstar){
            WatchVideoActivity.launch(this, competeRecyclerItem.competition_id, competeRecyclerItem.submission_id, ScreenReferrer.Profile)
        }
    }

    /**
     * This screen shows no categories or trending posts, so these callbacks do nothing.
     */
    override fun onCategoryCellClickListener(
        category: Category,
        selectedPosition: Int,
        scrollPositionOffset: Int?,
        firstVisiblePosition: Int?
    ) {
        // Intentional override method
    }

    override fun onTrendingCellClickListener(list: List<Item>, position: Int) {
        // Intentional override method
    }
}
