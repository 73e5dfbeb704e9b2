/*
 * Draws each TransferLeftSquadRow as a departed player's line, reading every shown value from the
 * row's transfer record rather than from squad fields. bind first fills the texts and flag from
 * that record. It then sets the divider and a click handler that builds a PlayerContent from the
 * transfer's player. The binding exposes the same field names as the current-squad row's, and
 * orDash applies the same dash rule to empty or zero figures.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.delegate

import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TransferLeftTeamSquadRowBinding
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransferLeftJoined
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.squad.TeamSquadListener
import com.evtedor.livescores.presentation.ui.football.team.squad.row.TransferLeftSquadRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.displayCircularFlag
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.visibleIf
import java.util.Locale

/** One player who left the club, with his figures. A click opens the player. */
class TransfersLeftSquadDelegate(
    private val mListener: TeamSquadListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TransferLeftSquadRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TransferLeftViewHolder(parent, mListener)
    }

    /**
     * The casts rely on the adapter having matched this position with isForViewType.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TransferLeftViewHolder).bind(items[position] as TransferLeftSquadRow)
    }

    private class TransferLeftViewHolder(parent: ViewGroup, private val mListener: TeamSquadListener) :
        BaseViewHolder<TransferLeftSquadRow>(parent, R.layout.transfer_left_team_squad_row) {
        private val binding = TransferLeftTeamSquadRowBinding.bind(itemView)

        override fun bind(row: TransferLeftSquadRow) {
            // The transfer is captured once per bind and used by both the texts and the click
            // handler.
            val transfer = row.squadPlayer.transfer
            bindTransfer(transfer)
            // The last departure drops its divider.
            binding.viewDivider.visibleIf(!row.isLast)
            // Each bind replaces the previous row's listener; the name sent is matchName, the same
            // text shown in the row.
            binding.root.setOnClickListener {
                mListener.onPlayerClicked(
                    PlayerContent.Builder()
                        .setId(transfer.player.id.toString())
                        .setUuid(transfer.player.uuid)
                        .setName(transfer.player.matchName)
                        .build()
                )
            }
        }

        private fun bindTransfer(transfer: TeamTransferLeftJoined) {
            binding.teamSquadRowName.text = transfer.player.matchName
            binding.teamSquadRowNumber.text = orDash(transfer.shirtNumber)
            // Numeric figures are turned into strings first, so a count of 0 becomes "0" and then
            // "-"; an age of 24 shows as 24.
            binding.teamSquadRowAge.text = orDash(transfer.age.toString())
            // When appearances is null, ?.toString() yields null, which orDash shows as a dash.
            binding.teamSquadRowApps.text = orDash(transfer.appearances?.toString())
            binding.teamSquadRowFirstEleven.text = orDash(transfer.firstEleven.toString())
            binding.teamSquadRowGoals.text = orDash(transfer.goals.toString())
            binding.teamSquadRowAssist.text = orDash(transfer.assists.toString())
            binding.teamSquadRowYellowCards.text = orDash(transfer.yellowCards.toString())
            binding.teamSquadRowRedCards.text = orDash(transfer.redCards.toString())

            // Without a nationality the flag slot stays in place but empty.
            val nationalityId = transfer.player.nationalityId
            // The nationality checked here belongs to the transfer's player, not to any squad
            // field.
            if (nationalityId != 0) {
                binding.teamSquadRowIvFlag.visible()
                binding.teamSquadRowIvFlag.displayCircularFlag(nationalityId.toString())
            } else {
                binding.teamSquadRowIvFlag.invisible()
            }

            // The default locale is read on each bind; in an RTL locale, the name is laid out
            // right to left.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                binding.teamSquadRowName.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        /** Empty values and zero counts are shown as a dash. */
        private fun orDash(value: String?): String =
            if (value.isNullOrEmpty() || value == "0") "-" else value
    }
}
