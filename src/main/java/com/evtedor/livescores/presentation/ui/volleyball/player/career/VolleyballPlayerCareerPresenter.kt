/*
 * Turns a volleyball player's profile into the flat row list shown by the career screen.
 * getDomesticData adds an optional header built from the career column names. It then adds one row
 * per season in reverse of the source order and appends the club and national-team sections from
 * getClubData. The result goes to the view through setData. Both building and delivery check
 * isBoundToView, so nothing is built or sent while no view is attached.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.career

import android.content.Context

import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.player.career.row.VolleyballPlayerCareerHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.player.career.row.VolleyballPlayerCareerRow
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row.VolleyballPlayerClubsExplanationRow
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row.VolleyballPlayerClubsHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row.VolleyballPlayerClubsRow

class VolleyballPlayerCareerPresenter(private val context: Context,
                              private val languageHelper: LanguageHelper) :
        BaseMvpPresenter<VolleyballPlayerCareerContract.View>() {
    fun getDomesticData(volleyballPlayerProfile: PlayerData) {
        // Returns without touching the view when unbound or when career is null. A career with no
        // column names or seasons still yields the club sections.
        if (!isBoundToView || volleyballPlayerProfile.career == null) {
            return
        }
        val domesticPlayerCareers: MutableList<DisplayableItem> = ArrayList()
        if (volleyballPlayerProfile.career!!.columnNames != null) {
            val footballPlayerCareerHeaderRow = VolleyballPlayerCareerHeaderRow(volleyballPlayerProfile.career!!.columnNames)
            domesticPlayerCareers.add(footballPlayerCareerHeaderRow)
        }
        if (volleyballPlayerProfile.career!!.seasons != null) {
            // The index counts positions in the reversed list, so the last-row flag is true only
            // for the final row shown. For example, seasons [A, B, C] give rows C, B, A, and only
            // A gets true. A null season gives a row with null columns and teamId.
            for ((i, season) in volleyballPlayerProfile.career!!.seasons!!.reversed().withIndex()) {

                volleyballPlayerProfile.career!!.seasons?.let {
                    domesticPlayerCareers.add(VolleyballPlayerCareerRow(season?.columns, season?.teamId, false, i == it.size - 1))
                }
            }
        }
        domesticPlayerCareers.addAll(getClubData(volleyballPlayerProfile))
        setData(domesticPlayerCareers)
    }

    private fun getClubData(data: PlayerData): List<DisplayableItem> {
        // Without clubTabNames, neither the club section nor the national-team section appears,
        // even when clubs exist.
        if (data.clubTabNames != null) {
            val result: MutableList<DisplayableItem> = ArrayList()
            result.add(VolleyballPlayerClubsHeaderRow(data.clubTabNames))
            // The club header is always added. With no clubs, it stands alone with no rows and no
            // explanation.
            if (data.clubs.isNotEmpty()) {
                for (i in data.clubs) result.add(VolleyballPlayerClubsRow(i, false))
                result.add(VolleyballPlayerClubsExplanationRow(languageHelper.getStrKey("club_career_stat")))
            }

            // A null or empty national-team list adds nothing. A non-empty one reuses the
            // clubTabNames header and ends with its own explanation row.
            data.nationalTeams?.let {
                if (it.isNotEmpty()) {
                    result.add(VolleyballPlayerClubsHeaderRow(data.clubTabNames))
                    data.nationalTeams?.let {
                        for (i in it) result.add(VolleyballPlayerClubsRow(i, false))
                    }
                    result.add(VolleyballPlayerClubsExplanationRow(languageHelper.getStrKey("international_career_stat")))
                }
            }
            return result
        }
        return emptyList()
    }

    /**
     * Hands the rows to the view and then asks for a redraw. The fragment's setData delays
     * applying the rows until it is visible, while showContent redraws at once.
     */
    private fun setData(data: List<DisplayableItem> ) {
        if (isBoundToView) {
            view.setData(data)
            view.showContent()
        }
    }
}
