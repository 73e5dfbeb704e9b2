package com.evtedor.livescores.presentation.ui.football.team.squad.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TeamSquadHeaderRowV2Binding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadHeaderRowV2

/**
 * Position header above each group of players. A non-empty label is shown as given, the same
 * text the adapter's sticky header shows for this row.
 */
class SquadHeaderDelegateV2(private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is SquadHeaderRowV2
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SquadHeaderV2ViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as SquadHeaderV2ViewHolder).bind(items[position] as SquadHeaderRowV2)
    }

    private class SquadHeaderV2ViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) :
        BaseViewHolder<SquadHeaderRowV2>(parent, R.layout.team_squad_header_row_v2) {
        private val binding = TeamSquadHeaderRowV2Binding.bind(itemView)

        override fun bind(row: SquadHeaderRowV2) {
            // Players without a position are grouped under an empty name; they get the generic
            // "player" label instead of a blank header.
            binding.textViewPosition.text = row.positionName.ifEmpty { languageHelper.getStrKey("player") }
        }
    }
}
