/*
 * Shows the sign-up step where the user picks interest categories from a two-column grid and then
 * moves on to the birthday step. The grid's adapter reads the same category list the fragment
 * fills from AppData.categories, and it reports taps back through CellClickListener. Tapped
 * category ids build up in a toggled list, which the continue button hands to SignUpActivity.
 */
package com.evberex.compete.ui.login.interests

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.R
import com.evberex.compete.api.CompeteRecyclerItem
import com.evberex.compete.interfaces.CellClickListener
import com.evberex.compete.model.AppData
import com.evberex.compete.model.data.Category
import com.evberex.compete.model.data.Item
import com.evberex.compete.ui.login.SelectBirthdayFragment
import com.evberex.compete.ui.login.SignUpActivity
import com.google.android.material.button.MaterialButton

class InterestsFragment : Fragment(), CellClickListener {
    /**
     * This is the same list instance the adapter reads, and it is only ever appended to, so the
     * grid shows whatever the observer has added so far.
     */
    private val interestsList: MutableList<Category> = mutableListOf()
    /**
     * Holds category ids, not adapter positions, even though they arrive as selectedPosition; each
     * id appears at most once because each tap toggles it.
     */
    private val selectedIntersts: MutableList<Int> = mutableListOf()

    private lateinit var interestsRecyclerView: RecyclerView
    private lateinit var continueButton: MaterialButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentView = inflater.inflate(R.layout.fragment_interests, container, false)
        setupContinueButton(fragmentView)
        setupInterestsRecyclerView(fragmentView)
        return fragmentView
    }

    /**
     * The button is enabled from the start, so the user can continue with nothing selected; the
     * cast makes the tap throw ClassCastException if the host is not SignUpActivity.
     */
    private fun setupContinueButton(containerView: View) {
        continueButton = containerView.findViewById<View>(R.id.continue_button) as MaterialButton
        continueButton.isEnabled = true;
        continueButton.setOnClickListener {
            (activity as SignUpActivity).also {
                it.interests = selectedIntersts
                it.setPreviousFragment(R.layout.fragment_interests)
                it.replaceFragment(SelectBirthdayFragment(), false)
            }
        }
    }

    private fun setupInterestsRecyclerView(containerView: View) {
        interestsRecyclerView = containerView.findViewById(R.id.recyclerview_interests)
        val layoutManager = GridLayoutManager(activity as Context, 2) // Spans is number of items per row
        interestsRecyclerView.layoutManager = layoutManager

        val adapter = InterestsRecyclerAdapter(data = interestsList, clickListener = this)
        interestsRecyclerView.adapter = adapter
        interestsRecyclerView.isNestedScrollingEnabled = false

        // Subscribes only while the list is empty, so if this fragment instance survives and its
        // view is rebuilt, the loaded categories are reused and no second observer appends them
        // again.
        if (interestsList.size == 0) {
            // Tied to the view lifecycle, so updates stop when the view is destroyed; each
            // emission appends the whole category list and redraws the full grid.
            AppData.categories.observe(viewLifecycleOwner) {
                interestsList.addAll(it.toMutableList())
                (interestsRecyclerView.adapter as InterestsRecyclerAdapter).notifyDataSetChanged()
            }
        }
    }

    companion object {
        private val TAG = this::class.qualifiedName
    }

    override fun onCategoryCellClickListener(
        category: Category,
        selectedPosition: Int,
        scrollPositionOffset: Int?,
        firstVisiblePosition: Int?
    ) {
        // Toggles membership, and remove on a MutableList<Int> removes the value rather than an
        // index; for example, tapping id 7 gives [7] and tapping it again gives [].
        if (selectedIntersts.contains(selectedPosition)) {
            selectedIntersts.remove(selectedPosition)
        } else {
            selectedIntersts.add(selectedPosition)
        }
    }

    /**
     * Taps on trending cells are ignored on this screen.
     */
    override fun onTrendingCellClickListener(list: List<Item>, position: Int) {
    }

    override fun onMainDataCellClickListener(competeRecyclerItem: CompeteRecyclerItem) {
        TODO("Not yet implemented")
    }
}
