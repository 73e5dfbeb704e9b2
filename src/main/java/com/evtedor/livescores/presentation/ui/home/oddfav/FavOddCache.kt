/*
 * Keeps one match's odds-dialog state in a single app-wide instance. init sets the row, match and
 * mode, the setters replace the two selection lists, and hasCache answers for one match id.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav

import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingOddRowV2
import com.evtedor.livescores.presentation.ui.home.oddfav.market.odd.SelectedFavMarketOddRow
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.SelectedFavOddRow
import javax.inject.Inject
import javax.inject.Singleton

/** The dialog's state for one match, kept so a reopened dialog shows the same selection. */
@Singleton
class FavOddCache @Inject constructor() {
    /**
     * Reading oddFavDialogMode before the first init throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogMode: OddFavDialogMode
    private var matchId: String? = null
    private var item: BettingOddRowV2? = null
    private var forceToShow: Boolean = false

    private val selectedFavOdds = mutableListOf<SelectedFavOddRow>()
    private val mappedMarketFavOdds = mutableListOf<SelectedFavMarketOddRow>()

    fun disableForceShow(matchId: String) {
        // A call for another match id leaves the flag as it is.
        if (this.matchId == matchId) forceToShow = false
    }

    fun hasCache(matchId: String): Boolean = forceToShow && this.matchId == matchId

    val oddFavDialogMode: OddFavDialogMode get() = dialogMode

    fun setSelectedFavMarketOddRowList(list: List<SelectedFavMarketOddRow>) {
        // The elements are copied in, so later changes to the caller's list do not reach the
        // cache.
        mappedMarketFavOdds.clear()
        mappedMarketFavOdds.addAll(list)
    }

    fun setSelectedFavOddRowList(list: List<SelectedFavOddRow>) {
        selectedFavOdds.clear()
        selectedFavOdds.addAll(list)
    }

    /**
     * Returns the backing list itself, typed read-only, so it changes with the next setter call.
     */
    val selectedFavMarketOddRowList: List<SelectedFavMarketOddRow> get() = mappedMarketFavOdds

    val selectedFavOddRowList: List<SelectedFavOddRow> get() = selectedFavOdds

    /**
     * init does not clear the stored lists or the force flag.
     */
    fun init(item: BettingOddRowV2, matchId: String, dialogMode: OddFavDialogMode) {
        this.item = item
        this.matchId = matchId
        this.dialogMode = dialogMode
    }
}
