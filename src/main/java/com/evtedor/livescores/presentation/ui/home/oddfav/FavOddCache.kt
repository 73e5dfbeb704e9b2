package com.evtedor.livescores.presentation.ui.home.oddfav

import com.evtedor.livescores.presentation.ui.home.oddfav.market.odd.SelectedFavMarketOddRow
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.SelectedFavOddRow
import javax.inject.Inject
import javax.inject.Singleton

/** The state of the last odds dialog, so that a dialog reopened for the same match shows it again. */
@Singleton
class FavOddCache @Inject constructor() {
    private var matchId: String? = null
    private var forceToShow = false
    var oddFavDialogMode = OddFavDialogMode.NEW_RECORD
        private set
    val selectedFavOddRowList = mutableListOf<SelectedFavOddRow>()
    val selectedFavMarketOddRowList = mutableListOf<SelectedFavMarketOddRow>()

    fun init(matchId: String, dialogMode: OddFavDialogMode) {
        this.matchId = matchId
        oddFavDialogMode = dialogMode
    }

    fun disableForceShow(matchId: String) {
        if (this.matchId == matchId) forceToShow = false
    }

    fun hasCache(matchId: String) = forceToShow && this.matchId == matchId

    fun setSelectedFavOddRowList(rows: List<SelectedFavOddRow>) {
        selectedFavOddRowList.apply { clear(); addAll(rows) }
    }

    fun setSelectedFavMarketOddRowList(rows: List<SelectedFavMarketOddRow>) {
        selectedFavMarketOddRowList.apply { clear(); addAll(rows) }
    }
}
