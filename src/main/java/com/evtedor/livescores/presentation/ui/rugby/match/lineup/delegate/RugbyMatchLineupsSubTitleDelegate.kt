/*
 * Renders subtitle rows in the rugby lineup list. The delegate claims positions holding a
 * RugbyLineupSubTitleRow and creates a holder over the subtitle row layout. bind writes the row's
 * title into the layout's name text view.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.RugbyMatchLineupSubTitleRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.row.RugbyLineupSubTitleRow

class RugbyMatchLineupsSubTitleDelegate :
    AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyLineupSubTitleRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<out DisplayableItem> {
        return ViewHolderPlayer(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The cast relies on isForViewType having matched this position to a
        // RugbyLineupSubTitleRow and on onCreateViewHolder having built this holder type.
        val vh = holder as ViewHolderPlayer
        vh.bind(items[position] as RugbyLineupSubTitleRow)
    }

    private class ViewHolderPlayer(parent: ViewGroup) :
        BaseViewHolder<RugbyLineupSubTitleRow>(parent, R.layout.rugby_match_lineup_sub_title_row) {
        private val binding: RugbyMatchLineupSubTitleRowBinding =
            RugbyMatchLineupSubTitleRowBinding.bind(itemView)

        override fun bind(item: RugbyLineupSubTitleRow) {

            binding.gtvLineupPlayerRowName.text = item.title
        }
    }
}
