/*
 * Adapts a list of spinner items to rows that show each item's displayedName. A recycled row is
 * reused through the view holder stored in its tag.
 */
package com.evtedor.android.view.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.evtedor.android.R

internal class BasicSpinnerAdapter(private val content: List<DisplayableSpinnerItem>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val currentData = getItem(position)
        if (convertView == null) {
            val currentView = LayoutInflater.from(parent.context).inflate(R.layout.row_spinner, parent, false)
            with(BasicSpinnerViewHolder(currentView)) {
                bind(currentData.displayedName)
                currentView.tag = this
            }
            return currentView
        }
        (convertView.tag as BasicSpinnerViewHolder).bind(currentData.displayedName)
        return convertView
    }

    override fun getItem(position: Int) = content[position]

    override fun getCount() = content.size

    /**
     * Every item reports id 0, so ids do not distinguish items.
     */
    override fun getItemId(position: Int) = 0L

}
