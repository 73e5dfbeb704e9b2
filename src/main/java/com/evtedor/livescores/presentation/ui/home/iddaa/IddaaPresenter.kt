/*
 * Holds the betting page's current sport, starting from the saved app sport mapped through
 * SportFilterProvider. resume pulls in outside changes, and setSportFilter pushes a pick out.
 */
package com.evtedor.livescores.presentation.ui.home.iddaa

import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider

/** Keeps the betting page's sport selector in line with the app-wide sport. */
class IddaaPresenter(
    private val dataManager: DataManager,
    private val sportFilterProvider: SportFilterProvider
) : BaseMvpPresenter<IddaaContract.View>() {

    private var sportFilter: SportFilter = getCurrentAppSportFilter()

    override fun resume() {
        val filter = getCurrentAppSportFilter()
        // Only a changed sport with a bound view updates the field and the view; while unbound,
        // the field stays old, so a later resume still sees the change.
        if (filter != sportFilter && isBoundToView) {
            sportFilter = filter
            view.updateSportFilterValue(filter)
            view.notifySelectedSportToChild(filter)
        }
    }

    fun setSportFilter(sportFilter: SportFilter) {
        this.sportFilter = sportFilter
        // The pick is saved app-wide and sent to the child page; the selector itself is not
        // updated here.
        dataManager.saveGlobalAppSport(sportFilter)
        if (isBoundToView) view.notifySelectedSportToChild(sportFilter)
    }

    fun getCurrentAppSportFilter(): SportFilter =
        sportFilterProvider.getBettingPageRetainSportFilter(dataManager.getGlobalAppSport())

    /**
     * indexOf gives -1 for a sport not offered, and coerceAtLeast turns that into 0, the first
     * position.
     */
    fun getCurrentAppSportFilterPosition(sportFilter: SportFilter): Int =
        sportFilterProvider.bettingPageAvailableSports.indexOf(sportFilter).coerceAtLeast(0)
}
