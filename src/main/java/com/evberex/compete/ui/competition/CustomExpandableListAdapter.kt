/*
 * Feeds an expandable list with group titles and their text rows: a group position indexes
 * titleList, and that title is the key into dataList for the child strings. Both row types are
 * inflated new on every call, and the group row shows an up or down arrow depending on whether it
 * is expanded.
 */
package com.evberex.compete.ui.competition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.evberex.compete.R

class CustomExpandableListAdapter (
    private val context: Context,
    private val titleList: MutableList<String>,
    private val dataList: HashMap<String, List<String>>) :
    BaseExpandableListAdapter() {

    override fun getChild(listPosition: Int, expandedListPosition: Int): String? {
        // Gives null when the title has no entry in dataList; an out-of-range group or child index
        // throws from the list lookup instead.
        return this.dataList[titleList[listPosition]]?.get(expandedListPosition)
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // The id is only the index inside the group, so children of different groups share ids,
        // which is why hasStableIds returns false.
        return expandedListPosition.toLong()
    }

    override fun getChildView(listPosition: Int, expandedListPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val expandedListText = getChild(listPosition, expandedListPosition)
        // A new row is inflated on every call; convertView is not reused
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root the inflated row gets no layout params from a parent.
        val view = layoutInflater.inflate(R.layout.expandable_list_item, null)
        val expandedListTextView = view.findViewById<TextView>(R.id.descriptionText)
        expandedListTextView.text = expandedListText
        return view
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // A title missing from dataList counts as 0 children, e.g. titles [A, B] with dataList {A:
        // [x, y]} gives 2 for A and 0 for B.
        return dataList[titleList[listPosition]]?.size ?: 0
    }

    override fun getGroup(listPosition: Int): Any {
        return titleList[listPosition]
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // getGroup returns an element of titleList, so the String cast holds.
        val listTitle = getGroup(listPosition) as String
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.expandable_list_view, null)
        // Nullable lookups let a layout without these ids produce a row with no title or arrow
        // rather than throwing.
        val listTitleTextView: TextView? = view.findViewById(R.id.listTitle)
        val listUpDown: ImageView? = view.findViewById(R.id.list_up_down)
        listTitleTextView?.text = listTitle

        // The arrow is chosen anew on every call, so it follows each expand or collapse when the
        // row is redrawn.
        if(isExpanded) {
            listUpDown?.setImageResource(R.drawable.ic_drop_up)

        } else {
            listUpDown?.setImageResource(R.drawable.ic_drop_down)

        }

        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }
}
