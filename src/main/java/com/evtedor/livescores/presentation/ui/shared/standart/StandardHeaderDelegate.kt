/*
 * Supplies the list adapter with header rows: isForViewType claims each position holding a
 * StandardHeaderRow, onCreateViewHolder builds a HeaderViewHolder, and onBindViewHolder copies the
 * row's title into that holder's text view. A null title leaves the text view empty.
 */
package com.evtedor.livescores.presentation.ui.shared.standart

import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * Draws a StandardHeaderRow with the standart_header_row layout, title shown as given.
 */
class StandardHeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is StandardHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = HeaderViewHolder(parent)

    /**
     * Both casts hold only when the holder came from onCreateViewHolder here and the item passed
     * isForViewType; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as HeaderViewHolder).bind(items[position] as StandardHeaderRow)
    }

    private class HeaderViewHolder(parent: ViewGroup) : BaseViewHolder<StandardHeaderRow>(parent, R.layout.standart_header_row) {
        private val title: TextView = itemView.findViewById(R.id.standart_header_tv_title)

        override fun bind(model: StandardHeaderRow) {
            title.text = model.title
        }
    }
}
