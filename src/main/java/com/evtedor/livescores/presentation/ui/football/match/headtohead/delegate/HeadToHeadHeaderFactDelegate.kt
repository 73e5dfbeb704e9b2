/*
 * Adapter delegate that claims HeadToHeadHeaderFactRow items and writes each row's title text into
 * the header layout's text view. It takes no listener, so the header reacts to no taps.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.HeadToHeadHeaderFactRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadHeaderFactRow

/** The title above the pre-match facts. */
class HeadToHeadHeaderFactDelegate : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * The check is by row class alone, so every HeadToHeadHeaderFactRow in the list is drawn by
     * this delegate, whatever its content.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is HeadToHeadHeaderFactRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = HeaderFactVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as HeaderFactVH).bind(items[position] as HeadToHeadHeaderFactRow)
    }

    private class HeaderFactVH(parent: ViewGroup) : BaseViewHolder<HeadToHeadHeaderFactRow>(parent, R.layout.head_to_head_header_fact_row) {
        private val binding = HeadToHeadHeaderFactRowBinding.bind(itemView)

        override fun bind(item: HeadToHeadHeaderFactRow) {
            // The title is set on every bind, so a recycled holder always shows the current row's
            // title.
            binding.gtvHeadToHeadHeaderFact.text = item.titleResText
        }
    }
}
