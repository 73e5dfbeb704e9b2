/*
 * Adapter delegate that handles list positions holding a TopDividerRow and inflates
 * row_top_divider for them. Binding only casts the holder and item and hands the row to a view
 * holder whose bind does nothing, so the divider comes entirely from the static layout.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.TopDividerRow

class TopDividerDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TopDividerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TopDividerVH(parent)
    }

    /**
     * The casts hold because isForViewType sends only TopDividerRow positions to this delegate,
     * and onCreateViewHolder creates only TopDividerVH.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh = holder as TopDividerVH
        val item = items[position] as TopDividerRow
        vh.bind(item)
    }

    private inner class TopDividerVH(parent: ViewGroup) : BaseViewHolder<TopDividerRow>(parent, R.layout.row_top_divider) {
        override fun bind(item: TopDividerRow) {
            // Nothing to do there
        }
    }
}
