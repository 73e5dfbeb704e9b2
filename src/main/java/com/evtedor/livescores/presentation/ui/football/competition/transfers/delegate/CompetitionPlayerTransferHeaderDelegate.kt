/*
 * Draws the column header that sits above a transfer list. It claims positions holding a
 * CompetitionTeamTransferHeaderRow, inflates competition_team_transfer_header_row, and fills its
 * three labels by passing each of the row's string keys through LanguageHelper.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.CompetitionTeamTransferHeaderRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.transfers.row.CompetitionTeamTransferHeaderRow

class CompetitionPlayerTransferHeaderDelegate(
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Only the type of the item decides, and position must be a valid index into items.
        return items[position] is CompetitionTeamTransferHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = TeamTransferHeaderViewHolder(parent,languageHelper)

    /**
     * The casts rely on isForViewType having matched this delegate for the same position.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TeamTransferHeaderViewHolder).bind(items[position] as CompetitionTeamTransferHeaderRow)
    }

    /**
     * The parent arrives nullable and is forced non-null here, so creating the holder without a
     * parent throws.
     */
    private class TeamTransferHeaderViewHolder(group: ViewGroup?, private val languageHelper: LanguageHelper) : BaseViewHolder<CompetitionTeamTransferHeaderRow>(group!!, R.layout.competition_team_transfer_header_row) {
        /**
         * Bound once per holder against the inflated itemView, then reused on every later bind.
         */
        private val binding = CompetitionTeamTransferHeaderRowBinding.bind(itemView)
        override fun bind(item: CompetitionTeamTransferHeaderRow) {
            // The left key fills the Joined label, the right key the Price label and the center
            // key the From label.
            binding.ctvTeamTransferHeaderRowJoined.text = getHeaderTitle(item.leftTextString)
            binding.ctvTeamTransferHeaderRowPrice.text = getHeaderTitle(item.rightTextString)
            binding.ctvTeamTransferHeaderRowFrom.text = getHeaderTitle(item.centerTextString)

        }

        // An empty key stays empty instead of being looked up
        private fun getHeaderTitle(text: String): String{
            if (text == "") return ""

            return languageHelper.getStrKey(text)
        }
    }
}
