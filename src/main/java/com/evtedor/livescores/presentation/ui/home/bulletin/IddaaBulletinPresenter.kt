/*
 * Holds the betting bulletin screen's selected sport filter and its derived sport type, seeding
 * both from the global app sport through the provider. resume() re-reads that mapping and replaces
 * the pair when it changed, while setSportFilter() lets a bound view push a choice that is
 * forwarded to child views.
 */
package com.evtedor.livescores.presentation.ui.home.bulletin

import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.match.BulletinSportType
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider

class IddaaBulletinPresenter(
    private val dataManager: DataManager,
    private val sportFilterProvider: SportFilterProvider,
) : BaseMvpPresenter<IddaaBulletinContract.View>() {
    /**
     * sportFilter and sportType are always reassigned together, so the type stays derived from the
     * current filter.
     */
    private var sportFilter: SportFilter
    private var sportType: BulletinSportType

    init {
        sportFilter = sportFilterProvider.getBettingPageRetainSportFilter(dataManager.getGlobalAppSport())
        sportType = sportFilter.toSportType()
    }

    override fun pause() {
    }

    override fun resume() {
        val sportFilterSelection = sportFilterProvider.getBettingPageRetainSportFilter(dataManager.getGlobalAppSport())
        // Identity comparison: a new but equal filter instance still counts as a change and
        // rewrites both fields.
        if (sportFilter !== sportFilterSelection) {
            sportFilter = sportFilterSelection
            sportType = sportFilter.toSportType()
        }
    }

    fun setSportFilter(sportFilter: SportFilter) {
        // Calls made while no view is bound are dropped, leaving the stored filter unchanged.
        if (isBoundToView) {
            this.sportFilter = sportFilter
            sportType = sportFilter.toSportType()
            view.notifySelectedSportToChild(sportFilter)
        }
    }

    /**
     * Recomputes the filter from the global sport on every call and leaves the stored selection
     * untouched.
     */
    fun getCurrentAppSportFilter() =
        sportFilterProvider.getBettingPageRetainSportFilter(dataManager.getGlobalAppSport())
}
