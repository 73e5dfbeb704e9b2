/*
 * Flattens a team's transfers into the ordered rows shown by the transfer list: an optional
 * sponsor row first, then the joined section, then the left section. Each section is a localized
 * three-column header followed by one row per transfer. A section whose list is null is left out
 * entirely, while an empty list still yields its header. Whether the sponsor row appears depends
 * on TeamFragment's static sponsor flag and team id together with the remote config.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer

import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransferLeftJoined
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransfers
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.TeamFragment
import com.evtedor.livescores.presentation.ui.football.team.transfer.row.TeamTransferHeaderRow
import com.evtedor.livescores.presentation.ui.football.team.transfer.row.TeamTransferRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.sponsor.row.SponsorRow
import com.evtedor.livescores.data.entities.shared.TeamDetail

class TeamTransferMapper {

    /**
     * Example: sponsor shown, 2 joined and 1 left gives sponsor, empty, empty, header, 2 rows,
     * header, 1 row, which is 8 items.
     */
    fun getTransferItems(transfers: TeamTransfers, languageHelper: LanguageHelper, configHelper: ConfigHelper): MutableList<DisplayableItem> {
        val items = mutableListOf<DisplayableItem>()
        if (TeamFragment.isTeamSponsorAdsVisible) {
            val teamDetailItem: TeamDetail? = configHelper.getConfig().teamSponsoredTabs[TeamFragment.teamId]
            if (teamDetailItem?.transfers != null) {
                // The sponsor row needs a non-empty adImage; a missing click url falls back to an
                // empty string.
                if (teamDetailItem.transfers?.adImage != null && !teamDetailItem.transfers?.adImage.isNullOrEmpty())
                    items.add(SponsorRow(teamDetailItem.transfers?.adImage ?: "", teamDetailItem.transfers?.url ?: ""))
            }
        }
        if (transfers.joined != null) {
            items.addAll(getJoinedTransferItems(transfers.joined!!, languageHelper))
        }
        if (transfers.left != null) {
            items.addAll(getLeftTransferItems(transfers.left!!, languageHelper))
        }
        return items
    }

    private fun getJoinedTransferItems(list: List<TeamTransferLeftJoined>, helper: LanguageHelper): MutableList<DisplayableItem> {
        return mutableListOf<DisplayableItem>().apply {
            // The two blank rows come before the joined header, so they appear even when the
            // joined list is empty.
            this.add(EmptyRow())
            this.add(EmptyRow())
            this.add(TeamTransferHeaderRow(
                    leftText = helper.getStrKey("transfer_joined"),
                    centerText = helper.getStrKey("transfer_from"),
                    rightText = helper.getStrKey("transfer_price")
            ))
            // Rows keep the order of the source list; no sorting happens here.
            list.forEach {
                this.add(TeamTransferRow(it))
            }
        }
    }

    private fun getLeftTransferItems(list: List<TeamTransferLeftJoined>, helper: LanguageHelper): MutableList<DisplayableItem> {
        return mutableListOf<DisplayableItem>().apply {
            // The left section has no leading blank rows, so its header directly follows the last
            // joined row or the sponsor row.
            this.add(TeamTransferHeaderRow(
                    leftText = helper.getStrKey("transfer_left"),
                    centerText = helper.getStrKey("transfer_to"),
                    rightText = helper.getStrKey("transfer_price")
            ))
            list.forEach {
                this.add(TeamTransferRow(it))
            }
        }
    }

}
