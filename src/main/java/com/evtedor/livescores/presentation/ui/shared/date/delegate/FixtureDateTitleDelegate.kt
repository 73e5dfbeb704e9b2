/*
 * Turns each DateRow in a mixed row list into a date heading for a fixture list. isForViewType
 * claims a position only when its item is a DateRow, onCreateViewHolder inflates the heading
 * layout, and onBindViewHolder copies the row's date string into that holder's text view.
 */
package com.evtedor.livescores.presentation.ui.shared.date.delegate

import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.date.row.DateRow

/**
 * Draws a DateRow as the date title of a fixture list.
 */
class FixtureDateTitleDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is DateRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = DateViewHolder(parent)

    /**
     * Both casts hold only when the holder was made by onCreateViewHolder here and the item at the
     * position is a DateRow, which is what isForViewType checks.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as DateViewHolder).bind(items[position] as DateRow)
    }

    private class DateViewHolder(parent: ViewGroup) : BaseViewHolder<DateRow>(parent, R.layout.competition_matches_date_title_row) {
        /**
         * Looked up once when the holder is built and reused on every later bind.
         */
        private val date: TextView = itemView.findViewById(R.id.cardview_competition_date)

        override fun bind(model: DateRow) {
            date.text = model.date
        }
    }
}
