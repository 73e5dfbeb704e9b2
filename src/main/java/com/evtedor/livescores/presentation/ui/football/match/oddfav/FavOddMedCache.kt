/*
 * Keeps the odds-favourite dialog state for a single match in one app-wide instance. init stores
 * the market item, match id and dialog mode. It must run before oddFavDialogMode, hasCache or
 * disableForceShow, because they read lateinit fields and throw otherwise. The two selected-row
 * lists are replaced through their setters and read back through getters that return the live
 * backing lists.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.oddfav.market.odd.SelectedFavMarketOddMedRow
import com.evtedor.livescores.presentation.ui.football.match.oddfav.odd.SelectedFavOddMedRow

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavOddMedCache @Inject constructor() {
    private lateinit var dialogMode: OddFavDialogMedMode
    private lateinit var matchId: String
    private lateinit var item: BettingMarketModel
    private var forceToShow: Boolean = false

    private val selectedFavOdds = mutableListOf<SelectedFavOddMedRow>()
    private val mappedMarketFavOdds = mutableListOf<SelectedFavMarketOddMedRow>()

    /**
     * Clears the force flag only when the id matches the one given to init, so a call for another
     * match leaves it unchanged.
     */
    fun disableForceShow(matchId: String) {
        if (this.matchId == matchId) {
            forceToShow = false
        }
    }

    /**
     * True only when the force flag is set and the id matches, so a different match always reports
     * no cache.
     */
    fun hasCache(matchId: String): Boolean {
        if (forceToShow && this.matchId == matchId){
            return true
        }
        return false
    }

    val oddFavDialogMode: OddFavDialogMedMode get() = dialogMode

    /**
     * Clears and refills the same list instance, so a list obtained earlier from the getter sees
     * the new contents.
     */
    fun setSelectedFavMarketOddRowList(mappedMarketFavOdds: List<SelectedFavMarketOddMedRow>) {
        this.mappedMarketFavOdds.clear()
        this.mappedMarketFavOdds.addAll(mappedMarketFavOdds)
    }

    fun setSelectedFavOddRowList(selectedFavOdds: List<SelectedFavOddMedRow>) {
        this.selectedFavOdds.clear()
        this.selectedFavOdds.addAll(selectedFavOdds)
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    val selectedFavMarketOddRowList: List<SelectedFavMarketOddMedRow> get() = mappedMarketFavOdds

    val selectedFavOddRowList: List<SelectedFavOddMedRow> get() = selectedFavOdds

    fun init(
            item: BettingMarketModel,
            matchId: String,
            dialogMode: OddFavDialogMedMode
    ) {
        this.item = item
        this.matchId = matchId
        this.dialogMode = dialogMode
    }
}
