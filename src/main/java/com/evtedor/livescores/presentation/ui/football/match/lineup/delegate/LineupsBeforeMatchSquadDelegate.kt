/*
 * Shows a fixed alert row for LineupsBeforeMatchSquadRow items. The delegate claims positions of
 * that type, builds a holder on lineup_before_match_squad_row, and binds through it; the holder
 * reaches its text view through a generated view binding instead of findViewById.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.LineupBeforeMatchSquadRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsBeforeMatchSquadRow

class LineupsBeforeMatchSquadDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is LineupsBeforeMatchSquadRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LineupsBeforeMatchSquadViewHolder(parent,languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as LineupsBeforeMatchSquadViewHolder).bind(items[position] as LineupsBeforeMatchSquadRow)
    }

    private class LineupsBeforeMatchSquadViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<LineupsBeforeMatchSquadRow>(parent, R.layout.lineup_before_match_squad_row) {
        /**
         * Created once per holder, so each bind only sets text.
         */
        private val binding: LineupBeforeMatchSquadRowBinding = LineupBeforeMatchSquadRowBinding.bind(itemView)
        override fun bind(item: LineupsBeforeMatchSquadRow) {
            // The row's data is not read; the text is the localized lineup_squad_alert string, the
            // same key LinesUpNotReadyDelegate shows.
            binding.gtvLineupInjurySuspensionRowText.text = languageHelper.getStrKey("lineup_squad_alert")
        }
    }
}
