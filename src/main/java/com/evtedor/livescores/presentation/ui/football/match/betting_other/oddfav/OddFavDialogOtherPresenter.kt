/*
 * Holds the state of one dialog: a de-duplicated list of selected outcome ids, a de-duplicated
 * list of update events, and a map from match id to sport type. Every method that changes the
 * selection then calls calculateRowHeight, which keeps rowCount equal to the number of selected
 * ids.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav

import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.UpdateFavOddOtherEvent
import javax.inject.Inject

class OddFavDialogOtherPresenter @Inject constructor() : BaseMvpPresenter<Any>() {
    private val selectedOutcomeIds = mutableListOf<Int>()
    private val oddUpdates = mutableListOf<UpdateFavOddOtherEvent>()
    private val pushedMatches = mutableMapOf<String, SportType?>()
    var rowCount = 0
        private set

    /**
     * pushedMatches is left untouched here, so saved match entries survive a reset.
     */
    fun initializing() {
        selectedOutcomeIds.clear()
        oddUpdates.clear()
        calculateRowHeight()
    }

    fun addSelectedOdd(outcomeId: Int) {
        if (outcomeId !in selectedOutcomeIds) selectedOutcomeIds.add(outcomeId)
        calculateRowHeight()
    }

    fun removeSelectedOdd(outcomeId: Int) {
        selectedOutcomeIds.remove(outcomeId)
        calculateRowHeight()
    }

    fun updateView(event: UpdateFavOddOtherEvent) {
        if (event !in oddUpdates) oddUpdates.add(event)
    }

    fun saveGaPush(matchId: String, sportType: SportType) {
        pushedMatches[matchId] = sportType
    }

    /**
     * Queued updates are cleared only for a match id stored by saveGaPush; an unknown id changes
     * nothing.
     */
    fun updateGaPush(matchId: String) {
        if (matchId in pushedMatches) oddUpdates.clear()
    }

    /**
     * The map entry is removed only when the stored sport type matches, but the selection and the
     * queued updates are always cleared.
     */
    fun clearGaPush(matchId: String, sportType: SportType) {
        if (pushedMatches[matchId] == sportType) pushedMatches.remove(matchId)
        selectedOutcomeIds.clear()
        oddUpdates.clear()
        calculateRowHeight()
    }

    fun calculateRowHeight(): Int {
        rowCount = selectedOutcomeIds.size
        return rowCount
    }
}
