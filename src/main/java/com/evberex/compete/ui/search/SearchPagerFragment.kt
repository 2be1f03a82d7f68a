/*
 * Shows one page of paged search results, reading from a results map in a view model shared across
 * the activity. Each subclass supplies a position that picks its entry in that map, and when the
 * map changes that entry is submitted to the adapter. Tapping a user opens a profile, and tapping
 * a competition opens its details.
 */
package com.evberex.compete.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.databinding.FragmentSearchPagerBinding
import com.evberex.compete.model.data.Competition
import com.evberex.compete.model.profile.User
import com.evberex.compete.paging.LoadingStateAdapter
import com.evberex.compete.ui.competition.CompetitionDetailActivity
import com.evberex.compete.ui.profile.ProfileActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

sealed class SearchPagerFragment: Fragment() {

    // Key of this page's results in the shared view model's result map
    abstract val position: Int

    /**
     * Scoped to the activity, so every page observes the same results map.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    private var _binding: FragmentSearchPagerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val adapter = SearchRecyclerAdapter(object : SearchItemClickListener {
        override fun onClick(item: CompeteRecyclerItem) {
            // Taps on other item types, such as headers, do nothing.
            if (item is User)
                ProfileActivity.launch(requireActivity(), item)
            else if (item is Competition)
                CompetitionDetailActivity.launch(requireActivity(), item)
        }
    })


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchPagerBinding.inflate(inflater, container, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Header and footer rows show the load state, and each retries a failed load on the same
        // adapter.
        binding.recyclerView.adapter = adapter.withLoadStateHeaderAndFooter(
            header = LoadingStateAdapter { adapter.retry() },
            footer = LoadingStateAdapter { adapter.retry() }
        )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.results.observe(viewLifecycleOwner) { map ->
            map[position]?.let {
                // submitData suspends while it collects the paging data, so it runs in the view
                // lifecycle's scope and stops when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    adapter.submitData(it)
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view.
        _binding = null
    }

}
