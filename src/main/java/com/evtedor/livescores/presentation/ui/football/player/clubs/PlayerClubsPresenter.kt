/*
 * Turns a coach career list and a player career list into one flat list of display rows and hands
 * it to the bound view. getCareerData builds the sections in a fixed order: coach spells, then
 * non-international clubs, then international teams. Each section opens with a header row, and
 * each player section ends with a localized explanation row.
 */
package com.evtedor.livescores.presentation.ui.football.player.clubs

import android.content.Context

import com.evtedor.livescores.domain.capabilities.football.player.PlayerTeamsContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.CoachClubsHeaderRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.CoachClubsRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsExplanationRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsHeaderRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsRow

class PlayerClubsPresenter(
    private val context: Context,
    private val languageHelper: LanguageHelper
) : BaseMvpPresenter<PlayerClubsContract.View>() {

    fun getCareerData(
        playerTeams: List<PlayerTeamsContent>?,
        coachTeams: List<PlayerTeamsContent>?
    ) {
        val data = arrayListOf<DisplayableItem>()

        // The coach section appears only when the list is non-null and non-empty. Its rows keep
        // the input order.
        coachTeams?.let {
            if (it.isNotEmpty()) {
                data.add(CoachClubsHeaderRow())
                coachTeams.forEach { playerTeamsContent ->
                    data.add(CoachClubsRow(playerTeamsContent))
                }
            }
        }

        playerTeams?.let {
            // Only non-international entries toggle isPairRow, so three such clubs get false,
            // true, false even if international entries sit between them.
            if (it.any { !it.international }) {
                data.add(PlayerClubsHeaderRow())
                var isPairRow = false
                playerTeams.forEach { teamsContent ->
                    if (!teamsContent.international) {
                        data.add(PlayerClubsRow(teamsContent, isPairRow))
                        isPairRow = !isPairRow
                    }
                }
                data.add(PlayerClubsExplanationRow(languageHelper.getStrKey("club_career_stat")))
            }
            if (it.any { it.international }) {
                // This reuses PlayerClubsHeaderRow, so both player sections open with the same
                // header type. International rows always get isPairRow false.
                data.add(PlayerClubsHeaderRow())

                playerTeams.forEach { teamsContent ->
                    if (teamsContent.international) {
                        data.add(PlayerClubsRow(teamsContent, false))
                    }
                }

                data.add(PlayerClubsExplanationRow(languageHelper.getStrKey("international_career_stat")))
            }
        }

        // Data is empty only when no coach entries exist and the player list is null or empty. In
        // that case nothing is sent and the view keeps its current state.
        if (data.size > 0) {
            setData(data)
        }
    }

    private fun setData(mergedList: MutableList<DisplayableItem>) {
        // Without a bound view the list is dropped, not kept for later.
        if (isBoundToView) {
            view.setData(mergedList)
            view.showContent()
        }
    }

}
