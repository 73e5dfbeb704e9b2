package com.evtedor.livescores.presentation.ui.football.team.squad.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TeamSquadHeaderLeftRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadTransfersLeftHeaderRow

/**
 * Header above the players who left. The presenter already puts the localized label in the row,
 * so it is shown as given, like the adapter's sticky header.
 */
class SquadTransfersLeftHeaderDelegate(private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is SquadTransfersLeftHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TransfersLeftHeaderViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TransfersLeftHeaderViewHolder).bind(items[position] as SquadTransfersLeftHeaderRow)
    }

    private class TransfersLeftHeaderViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) :
        BaseViewHolder<SquadTransfersLeftHeaderRow>(parent, R.layout.team_squad_header_left_row) {
        private val binding = TeamSquadHeaderLeftRowBinding.bind(itemView)

        override fun bind(row: SquadTransfersLeftHeaderRow) {
            // An empty label falls back to the same key the presenter uses.
            binding.textViewPosition.text =
                row.positionName.ifEmpty { languageHelper.getStrKey("transfer_left") }
        }
    }
}
