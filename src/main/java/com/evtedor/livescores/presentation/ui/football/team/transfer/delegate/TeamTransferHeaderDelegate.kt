/*
 * Renders the header row of a transfer list: the delegate claims TeamTransferHeaderRow items,
 * creates the header holder and binds the three column captions that the row already carries.
 * Layout direction is set on every bind, so the columns mirror under a right-to-left default
 * locale and return to left-to-right otherwise.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer.delegate

import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TeamTransferHeaderRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.transfer.row.TeamTransferHeaderRow
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

class TeamTransferHeaderDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The type check alone decides the match, and the casts in onBindViewHolder depend on it.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is TeamTransferHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TeamTransferHeaderViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        holder as TeamTransferHeaderViewHolder
        holder.bind(items[position] as TeamTransferHeaderRow)
    }

    private class TeamTransferHeaderViewHolder(
        parent: ViewGroup,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<TeamTransferHeaderRow>(parent, R.layout.team_transfer_header_row) {

        private val binding: TeamTransferHeaderRowBinding = TeamTransferHeaderRowBinding.bind(itemView)

        override fun bind(item: TeamTransferHeaderRow) {
            // Both branches assign a direction, so a reused holder never keeps a previous row's
            // mirroring.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                binding.transferHeaderRowLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                binding.transferHeaderRowLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
            with(binding) {
                // The row's left, center and right texts go unchanged into the joined, from and
                // price views respectively.
                gtvTeamTransferHeaderRowJoined.text = item.leftText
                gtvTeamTransferHeaderRowFrom.text = item.centerText
                gtvTeamTransferHeaderRowPrice.text = item.rightText
            }

        }
    }

}
