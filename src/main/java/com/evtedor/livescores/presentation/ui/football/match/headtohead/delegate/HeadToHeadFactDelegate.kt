/*
 * Adapter delegate that claims HeadToHeadFactRow items and shows each row's text in the single
 * text view of head_to_head_fact_row. It takes no listener, so facts react to no taps.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.HeadToHeadFactRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadFactRow

/** One pre-match fact. */
class HeadToHeadFactDelegate : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is HeadToHeadFactRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = FactVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as FactVH).bind(items[position] as HeadToHeadFactRow)
    }

    private class FactVH(parent: ViewGroup) : BaseViewHolder<HeadToHeadFactRow>(parent, R.layout.head_to_head_fact_row) {
        private val binding = HeadToHeadFactRowBinding.bind(itemView)

        override fun bind(item: HeadToHeadFactRow) {
            // A null text is shown as an empty string, so a recycled holder never keeps the
            // previous row's fact.
            binding.gtvHeadToHeadFact.text = item.text.orEmpty()
        }
    }
}
