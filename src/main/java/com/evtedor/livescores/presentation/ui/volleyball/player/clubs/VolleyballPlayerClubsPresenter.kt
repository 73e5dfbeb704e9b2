/*
 * Turns a volleyball player's profile data into the row list for the clubs screen and pushes it to
 * the bound view. Club rows come first, under their own header and followed by an explanation row.
 * National-team rows follow in a second section that reuses the same column titles.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.clubs

import android.content.Context
import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row.VolleyballPlayerClubsExplanationRow
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row.VolleyballPlayerClubsHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row.VolleyballPlayerClubsRow

class VolleyballPlayerClubsPresenter(
    private val context: Context,
    private val languageHelper: LanguageHelper
) : BaseMvpPresenter<VolleyballPlayerClubsContract.View>() {

    /**
     * Does nothing when playerContent or its clubTabNames is null, so the view keeps its previous
     * state.
     */
    fun getCareerData(playerContent: PlayerData?) {
        playerContent?.let { data ->
            if (data.clubTabNames != null) {
                val items = ArrayList<DisplayableItem>()

                items.add(VolleyballPlayerClubsHeaderRow(data.clubTabNames))

                // With no clubs, the club section is just the header row, with no explanation row.
                if (data.clubs.isNotEmpty()) {
                    // Row shading alternates starting from false, e.g. three clubs get false,
                    // true, false; the national section restarts at false.
                    var isAlternative = false
                    data.clubs.forEach { playerClub ->
                        items.add(VolleyballPlayerClubsRow(playerClub, isAlternative))
                        isAlternative = !isAlternative
                    }
                    items.add(VolleyballPlayerClubsExplanationRow(languageHelper.getStrKey("club_career_stat")))
                }

                val nationalTeams = data.nationalTeams
                nationalTeams?.let {
                    if (it.isNotEmpty()) {
                        items.add(VolleyballPlayerClubsHeaderRow(data.clubTabNames))
                        var isAlternative = false
                        data.nationalTeams?.forEach { playerNationalTeamContent ->
                            items.add(VolleyballPlayerClubsRow(playerNationalTeamContent, isAlternative))
                            isAlternative = !isAlternative
                        }
                        items.add(VolleyballPlayerClubsExplanationRow(languageHelper.getStrKey("international_career_stat")))
                    }
                }

                setData(items)
            }
        }
    }

    /**
     * Items are dropped, not kept, when no view is bound, so a later bind needs another
     * getCareerData call.
     */
    private fun setData(items: List<DisplayableItem>) {
        if (isBoundToView) {
            view!!.setData(items)
            view!!.showContent()
        }
    }
}
