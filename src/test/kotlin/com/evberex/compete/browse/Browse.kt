package com.evberex.compete.browse

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.MainActivity
import com.evberex.compete.R
import com.evberex.compete.stubserver.Host
import org.junit.Assert.assertTrue

/** Test helpers of the browse tests: the app opened for a signed-in user, and its paged lists. */

fun Host.openMain(): MainActivity {
    signIn("u-alice", "alice@example.com")
    return follow(launch(), screens = 1) as MainActivity
}

/** The fragment of the tab shown now. */
val MainActivity.tab: Fragment
    get() = navHostFragment.childFragmentManager.primaryNavigationFragment!!

fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)

@Suppress("UNCHECKED_CAST")
val RecyclerView.paged: PagingDataAdapter<Any, *>
    get() = (adapter as ConcatAdapter).adapters.first { it is PagingDataAdapter<*, *> } as PagingDataAdapter<Any, *>

/** The list's loaded items, once [done] holds for them. */
fun RecyclerView.items(done: (List<Any>) -> Boolean = { true }): List<Any> {
    assertTrue("list never got there: ${paged.snapshot().items}", Host.idleUntil { done(paged.snapshot().items) })
    return paged.snapshot().items
}

/** The laid out view of the paged item at [index]. */
fun RecyclerView.row(index: Int): View {
    val concat = adapter as ConcatAdapter
    val position = concat.adapters.takeWhile { it !is PagingDataAdapter<*, *> }.sumOf { it.itemCount } + index
    scrollToPosition(position)
    assertTrue(Host.idleUntil { layoutNow(); findViewHolderForAdapterPosition(position) != null })
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun RecyclerView.layoutNow() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** Taps the category named [name] in the category strip shown at [row]. */
fun RecyclerView.tapCategory(row: Int, name: String) {
    val strip = row(row).findViewById<RecyclerView>(R.id.category_recycler_view)
    strip.layoutNow()
    val chips = (0 until strip.childCount).map { strip.getChildAt(it) }
    chips.first { name in texts(it) }.performClick()
}

fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
