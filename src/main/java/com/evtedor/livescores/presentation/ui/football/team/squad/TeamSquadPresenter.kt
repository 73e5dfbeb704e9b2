/*
 * Turns a team's squad data into one flat list of rows and hands it to the bound view. The order
 * of the appends is the on-screen order, and each non-empty section starts with its header row.
 * The shortage, player and departure sections flag their last row so that its delegate can drop
 * the divider.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad

import android.content.Context
import com.evtedor.livescores.data.entities.football.team.shortages.TeamSquadShortages
import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer
import com.evtedor.livescores.domain.capabilities.football.player.TransferLeftSquadPlayer
import com.evtedor.livescores.domain.capabilities.football.staff.StaffContent
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadHeaderRowV2
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadRow
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadTransfersLeftHeaderRow
import com.evtedor.livescores.presentation.ui.football.team.squad.row.StaffHeaderRow
import com.evtedor.livescores.presentation.ui.football.team.squad.row.StaffRow
import com.evtedor.livescores.presentation.ui.football.team.squad.row.TeamSquadInjurySuspensionHeaderRow
import com.evtedor.livescores.presentation.ui.football.team.squad.row.TeamSquadInjurySuspensionRow
import com.evtedor.livescores.presentation.ui.football.team.squad.row.TransferLeftSquadRow

/** Builds the squad tab: shortages, players grouped by position, staff, then departures. */
class TeamSquadPresenter(
    private val context: Context,
    private val languageHelper: LanguageHelper,
    private val configHelper: ConfigHelper
) : BaseMvpPresenter<TeamSquadContract.View>() {

    /**
     * staff and shortages may be null or empty and then add nothing. An empty players or left list
     * likewise adds no header. teamId and teamName only feed the shortage header.
     */
    fun getSquad(players: List<SquadPlayer>, staff: List<StaffContent>?, left: List<TransferLeftSquadPlayer>,
                 shortages: List<TeamSquadShortages>?, teamId: String, teamName: String) {
        val items = mutableListOf<DisplayableItem>()
        if (!shortages.isNullOrEmpty()) {
            items += TeamSquadInjurySuspensionHeaderRow(teamId, teamName)
            // i == lastIndex marks the closing row: with three shortages, only index 2 gets true.
            shortages.forEachIndexed { i, s -> items += TeamSquadInjurySuspensionRow(s, i == shortages.lastIndex) }
        }
        // groupBy keeps groups in the order each position first appears, and players keep their
        // input order within a group, so players need not arrive sorted.
        players.groupBy { it.position }.forEach { (position, group) ->
            items += SquadHeaderRowV2(position)
            group.forEachIndexed { i, p -> items += SquadRow(p, i == group.lastIndex) }
        }
        if (!staff.isNullOrEmpty()) {
            items += StaffHeaderRow(languageHelper.getStrKey("coach"))
            // A missing id or nationality id becomes 0, which StaffDelegateV2 reads as no photo
            // and no click, and shows the globe instead of a flag.
            staff.forEach { items += StaffRow(it.id ?: 0, it.name, it.nationalityId ?: 0) }
        }
        if (left.isNotEmpty()) {
            items += SquadTransfersLeftHeaderRow(languageHelper.getStrKey("transfer_left"))
            left.forEachIndexed { i, p -> items += TransferLeftSquadRow(p, i == left.lastIndex) }
        }
        // Without a bound view, the built list is dropped; nothing is stored for later.
        if (isBoundToView) {
            view.setData(items)
            view.showContent()
        }
    }
}
