/*
 * Adapter delegate that claims HeadToHeadMoreFactRow items and draws a button from the row's text
 * and icon resource; a tap on the button calls the listener's onMoreFactClicked. The holder is an
 * inner class, so it reads the delegate's listener directly instead of taking it as a constructor
 * argument.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.HeadToHeadMoreFactRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchHeadToHeadListener
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadMoreFactRow

/** The row that shows more or fewer pre-match facts. */
class HeadToHeadMoreFactDelegate(
    private val listener: MatchHeadToHeadListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is HeadToHeadMoreFactRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = MoreFactVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MoreFactVH).bind(items[position] as HeadToHeadMoreFactRow)
    }

    private inner class MoreFactVH(parent: ViewGroup) : BaseViewHolder<HeadToHeadMoreFactRow>(parent, R.layout.head_to_head_more_fact_row) {
        private val binding = HeadToHeadMoreFactRowBinding.bind(itemView)

        override fun bind(item: HeadToHeadMoreFactRow) {
            binding.gtvHeadToHeadMoreFact.text = item.titleResText
            // The icon resource comes from the row on every bind, so the row alone decides which
            // icon the button shows.
            binding.ivHeadToHeadMoreFact.setImageResource(item.iconResId)
            // The callback takes no arguments, so the tap passes no row data and any expanded
            // state has to be kept outside this row.
            binding.layoutButtonShowMore.setOnClickListener { listener.onMoreFactClicked() }
        }
    }
}
