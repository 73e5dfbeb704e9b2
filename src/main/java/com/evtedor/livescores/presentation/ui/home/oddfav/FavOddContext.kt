package com.evtedor.livescores.presentation.ui.home.oddfav

import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.SelectedFavOddRow

/** The match and sport a betting screen saves its favourite odds under. */
data class FavOddContext(val matchId: String, val sportType: SportType) {
    fun favOdd(item: OutcomesItem): SelectedFavOddRow = SelectedFavOddRow.fromOutcomesItem(sportType, matchId, item)
}
