package com.evberex.compete.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.extensions.showOKErrorDialog
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.data.CompetitionRank
import com.evberex.compete.model.data.Item
import com.evberex.compete.model.database.CompeteDatabase
import com.evberex.compete.model.profile.Profile
import com.evberex.compete.ui.competition.CompetitionDetailActivity
import com.evberex.compete.ui.watchvideo.ScreenReferrer
import com.evberex.compete.ui.watchvideo.WatchVideoActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows one tab of a profile: the posts grid or the competitions list, chosen by ARG_POSITION.
 */
class ProfilePagerFragment : Fragment(), CellClickListener
{
    private var profile: Profile? = null
    private lateinit var recyclerView : RecyclerView
    private lateinit var noEntriesView : View
    private lateinit var progressBar : ProgressBar
    private var previousCompCount = 0
    private var previousPostCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val v = inflater.inflate(R.layout.fragment_profile_pager, container, false)
        recyclerView = v.findViewById(R.id.profile_fragment_recyclerview)
        noEntriesView = v.findViewById(R.id.llProfileNoEntries)
        progressBar = v.findViewById(R.id.progressBar)

        noEntriesView.findViewById<TextView>(R.id.tvProfileNoEntriesTitle).text = requireContext().getString(R.string.profile_no_entries_title)
        profile = arguments?.getSerializable(ARG_PROFILE) as Profile?
        profile?.let { profileListNotNull ->
            if (profileListNotNull.postsLive == null || profileListNotNull.competitionsLive == null)
            {
                // A missing live list on either side reloads the profile. Without it the observe
                // calls below would be skipped by the safe call and the tab would never refresh.
                profileListNotNull.reloadData()
            }
            // Position 0 is posts and 1 is competitions. Any other value sets no adapter and
            // leaves both views as inflated.
            when (requireArguments().getInt(ARG_POSITION)) {
                0 -> {
                    recyclerView.layoutManager = GridLayoutManager(activity, 3)
                    noEntriesView.findViewById<TextView>(R.id.tvProfileNoEntriesDescription).text = requireContext().getString(R.string.profile_no_entries_description_posts)
                    profileListNotNull.postsLive?.observe(viewLifecycleOwner, {

                        // Refreshes from the previously known count onward, then stores the new
                        // count as the start for the next update.
                        recyclerView.adapter?.notifyItemRangeChanged(previousPostCount, it.size)
                        previousPostCount = it.size
                        setupNoEntriesView()
                    })
                    // The adapter is attached after observe. The observer only runs once the view
                    // lifecycle is started, so it sees this adapter.
                    recyclerView.adapter = ProfilePagerRecyclerAdapter(profileListNotNull.postsData, this, 0)
                }
                1 -> {
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    noEntriesView.findViewById<TextView>(R.id.tvProfileNoEntriesDescription).text = requireContext().getString(R.string.profile_no_entries_description_comps)
                    profileListNotNull.competitionsLive?.observe(viewLifecycleOwner, {
                        recyclerView.adapter?.notifyItemRangeChanged(previousCompCount, it.size)
                        previousCompCount = it.size
                        setupNoEntriesView()
                    })
                    recyclerView.adapter = ProfilePagerRecyclerAdapter(profileListNotNull.competitionsData, this, 1)
                }
            }
        } ?: kotlin.run {
            // With no profile there is no adapter, so the empty-state view is shown.
            setupNoEntriesView()
        }

        return v
    }

    private fun setupNoEntriesView()
    {
        // A missing adapter counts as zero items.
        if (recyclerView.adapter?.itemCount ?: 0 > 0)
        {
            recyclerView.visibility = View.VISIBLE
            noEntriesView.visibility = View.GONE
        }else {
            recyclerView.visibility = View.GONE
            noEntriesView.visibility = View.VISIBLE
        }
    }

    override fun onMainDataCellClickListener(competeRecyclerItem: CompeteRecyclerItem)
    {
        if (competeRecyclerItem is Competition && isAdded && activity != null)
        {
            // Block touches while the competition data is being loaded
            progressBar.visibility = View.VISIBLE
            // Every path that sets this flag must clear it, either in the error branch below or in
            // handleCompetitionEntryClicked. Otherwise the window stays untouchable.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // Looks the item up by id in the profile's own competitions. A non-competition match
            // yields null and takes the error path.
            val clickedComp = profile?.competitionsData?.firstOrNull { it.id == competeRecyclerItem.id }  as? Competition
            val userId = profile?.user?.id
            if (clickedComp == null || userId == null)
            {
                progressBar.visibility = View.GONE
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                showOKErrorDialog(requireContext(), getString(R.string.alert_some_error_title), getString(R.string.error_loading_comp_stats)) { }
            }else
            {
                // The rank may be null, and the callback can arrive after the fragment is
                // detached, so it checks again before using the context.
                AppData.loadUserCompetitionRank(userId, clickedComp.id) { compRank: CompetitionRank? ->
                    if (isAdded && activity != null)
                    {
                        val ctx = requireContext()
                        val db = CompeteDatabase.getInstance(ctx)

                        CoroutineScope(Dispatchers.IO).launch {
                            // Runs on IO because of the database read. A cached competition opens
                            // immediately, and otherwise it is fetched and stored first.
                            if (db.competitionDao().loadCompetitionById(clickedComp.id) != null)
                            {
                                withContext(Dispatchers.Main) {
                                    handleCompetitionEntryClicked(clickedComp, userId, compRank)
                                }
                            }else {
                                // The callback thread is not assumed, so the insert is moved back
                                // onto IO. Navigation happens even when the fetch fails, using the
                                // clicked competition.
                                AppData.loadCompetitionWithId(clickedComp.id) { success: Boolean, fullInfoComp: Item? ->
                                    CoroutineScope(Dispatchers.IO).launch {
                                        if (success && fullInfoComp is Competition)
                                        {
                                            db.competitionDao().insertCompetitions(fullInfoComp)
                                        }
                                        withContext(Dispatchers.Main) {
                                            handleCompetitionEntryClicked(clickedComp, userId, compRank)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun handleCompetitionEntryClicked(clickedComp : Competition, userId : Int, compRank : CompetitionRank?)
    {
        if (isAdded && activity != null)
        {
            // A running competition on someone else's profile, or when nobody is logged in, opens
            // the best submission or the details. Ended competitions and the user's own open
            // stats.
            if (!clickedComp.hasEnded() && (AppData.loggedInUserId == null || userId != AppData.loggedInUserId))
            {
                val bestSub = compRank?.user_best_submission
                if (bestSub != null)
                {
                    WatchVideoActivity.launch(requireActivity(), clickedComp.id, bestSub.id, ScreenReferrer.Profile)
                }else {
                    CompetitionDetailActivity.launch(requireContext(), clickedComp)
                }
            }else {
                CompetitionStatsActivity.launch(requireContext(), clickedComp, compRank)
            }
            progressBar.visibility = View.GONE
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onTrendingCellClickListener(list: List<Item>, position: Int)
    {
        profile?.let {
            // Opens the video viewer at the tapped position over the whole profile. The passed
            // list is not used.
            WatchVideoActivity.launch(requireActivity(), position, it)
        }
    }

    // Profiles have no category cells.
    override fun onCategoryCellClickListener(category: Category, selectedPosition: Int, scrollPositionOffset: Int?, firstVisiblePosition: Int?) {}

    companion object {

        const val ARG_POSITION = "position"
        const val ARG_PROFILE = "profile"
        fun getInstance(position: Int, profile: Profile): Fragment {
            val f: Fragment = ProfilePagerFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            args.putSerializable(ARG_PROFILE, profile)
            f.arguments = args
            return f
        }
    }
}
