/*
 * Turns the squad into a list: the column-title row, then one row per player carrying an odd-index
 * stripe flag and a flag for whether it is last.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.squad

import android.content.Context
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketSquadPlayer
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.team.squad.row.BasketSquadHeaderRow
import com.evtedor.livescores.presentation.ui.basketball.team.squad.row.BasketSquadRow

/** Builds the squad tab: the column titles, then one striped row per player, the last one closing the card. */
class BasketTeamSquadPresenter(private val context: Context) : BaseMvpPresenter<BasketTeamSquadContract.View>() {

    fun getSquad(players: List<BasketSquadPlayer>?) {
        // A null or empty squad, or an unbound view, leaves the list untouched, so no lone header
        // appears.
        if (players.isNullOrEmpty() || !isBoundToView) return
        val rows = ArrayList<DisplayableItem>()
        rows.add(BasketSquadHeaderRow())
        // For three players, indices 0, 1 and 2 give stripe flags false, true, false, and only
        // index 2 is last.
        players.forEachIndexed { index, player -> rows.add(BasketSquadRow(player, index % 2 != 0, index == players.size - 1)) }
        view.setData(rows)
        view.showContent()
    }
}
