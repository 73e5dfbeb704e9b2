/*
 * Drives the favourite-odd dialog for one market: it holds the outcomes, the market rows and the
 * selected odds, mirrors every change into FavOddCache and pushes fresh copies to the view. init
 * must run first; it restores state from the cache when the match has an entry, otherwise builds
 * it from stored favourites, which also set save or update mode. Save and clear go through
 * FavOddSharedPrefManager, whose callback registers the stored odds with netmeraManager and closes
 * the dialog.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav

import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.deeplinking.NetmeraManager
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingOddRowV2
import com.evtedor.livescores.presentation.ui.home.oddfav.event.UpdateFavOddEvent
import com.evtedor.livescores.presentation.ui.home.oddfav.mapper.SelectedFavMarketOddMapper
import com.evtedor.livescores.presentation.ui.home.oddfav.market.odd.SelectedFavMarketOddRow
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.SelectedFavOddRow
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.createNetmeraRegisterKey
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class OddFavDialogPresenter(
    private val selectedFavMarketOddMapper: SelectedFavMarketOddMapper,
    private val favOddSharedPrefManager: FavOddSharedPrefManager,
    private val netmeraManager: NetmeraManager,
    private val favOddCache: FavOddCache
) : BaseMvpPresenter<OddFavDialogContract.View>() {
    private var mappedMarketFavOdds = mutableListOf<SelectedFavMarketOddRow>()
    private val selectedFavOdds = mutableListOf<SelectedFavOddRow>()
    private val outcomes = mutableListOf<OutcomesItem>()
    private var matchId: String = ""
    private var sportType: SportType = SportType.FOOTBALL
    private var dialogMode: OddFavDialogMode = OddFavDialogMode.NEW_RECORD

    fun init(item: BettingOddRowV2, outcomes: List<OutcomesItem>?, matchId: String, sportType: SportType) {
        // Kept so addSelectedOdd can look an outcome up by its id.
        this.outcomes.addAll(outcomes.orEmpty())
        this.sportType = sportType
        this.matchId = matchId
        // With a cache entry the lists and mode are restored as last left, unsaved picks included,
        // instead of being rebuilt from storage.
        if (favOddCache.hasCache(matchId)) {
            favOddCache.disableForceShow(matchId)
            dialogMode = favOddCache.oddFavDialogMode
            mappedMarketFavOdds.clear()
            mappedMarketFavOdds.addAll(favOddCache.selectedFavMarketOddRowList)
            selectedFavOdds.clear()
            selectedFavOdds.addAll(favOddCache.selectedFavOddRowList)
            view.setMarketOdds(mappedMarketFavOdds)
            view.addSelectedOdd(selectedFavOdds.toList())
        } else {
            // Rows built only to look stored odds up by sport, match and outcome id.
            val matchOdds = item.outcomes?.map { SelectedFavOddRow.fromOutcomesItem(sportType, matchId, it) }
            dialogMode = if (favOddSharedPrefManager.hasAny(matchOdds)) {
                selectedFavOdds.addAll(favOddSharedPrefManager.get(matchOdds))
                view.addSelectedOdd(selectedFavOdds.toList())
                OddFavDialogMode.UPDATE_RECORD
            } else {
                OddFavDialogMode.NEW_RECORD
            }
            // Built from the outcomes argument, not item's; a row is marked selected when its id
            // is among the stored odds found above.
            outcomes?.let { mappedMarketFavOdds.addAll(selectedFavMarketOddMapper.map(it, matchId, selectedFavOdds)) }
            favOddCache.setSelectedFavMarketOddRowList(mappedMarketFavOdds)
            view.setMarketOdds(mappedMarketFavOdds)
            favOddCache.init(item, matchId, dialogMode)
        }
        if (dialogMode == OddFavDialogMode.UPDATE_RECORD) view.showUpdateView() else view.showSaveView()
    }

    fun addSelectedOdd(outcomeId: Int) {
        // An id not among the outcomes is ignored.
        val item = outcomes.firstOrNull { it.outcomeId?.toIntOrNull() == outcomeId } ?: return
        // A missing or unparseable odd, or exactly 1.0, becomes 1.05, so "1.0" shows as "1.05".
        val odd = (item.value?.toDoubleOrNull() ?: 1.05).let { if (it == 1.0) 1.05 else it }
        selectedFavOdds.add(SelectedFavOddRow(
            matchId = matchId,
            outcomeId = item.outcomeId?.toIntOrNull() ?: 0,
            title = item.name.orEmpty(),
            originalOddValue = item.value.orEmpty(),
            updatedOriginalOddValue = item.value.orEmpty(),
            value = roundOffDecimal(odd),
            sportType = sportType
        ))
        view.addSelectedOdd(selectedFavOdds.toList())
        favOddCache.setSelectedFavOddRowList(selectedFavOdds)
        changeSelectedOddFromFavMarketOdds(outcomeId, true)
    }

    fun removeSelectedOdd(outcomeId: Int) {
        val odd = findSelectedOdd(outcomeId) ?: return
        selectedFavOdds.remove(odd)
        view.removeSelectedOdd(selectedFavOdds.toList())
        favOddCache.setSelectedFavOddRowList(selectedFavOdds)
        changeSelectedOddFromFavMarketOdds(outcomeId, false)
        // The stored copy is only flagged; save or clear purges it.
        favOddSharedPrefManager.markToRemove(odd)
    }

    private fun changeSelectedOddFromFavMarketOdds(outcomeId: Int, isSelected: Boolean) {
        // Works on a copy and replaces the row via copy(), so the list and row objects already
        // given to the view are not changed.
        val copyList = ArrayList(mappedMarketFavOdds)
        val index = copyList.indexOfFirst { it.outcomeId == outcomeId }
        if (index >= 0) copyList[index] = copyList[index].copy(selected = isSelected)
        view.setMarketOdds(copyList)
        mappedMarketFavOdds = copyList
        favOddCache.setSelectedFavMarketOddRowList(mappedMarketFavOdds)
    }

    private fun findSelectedOdd(outcomeId: Int): SelectedFavOddRow? = selectedFavOdds.firstOrNull { it.outcomeId == outcomeId }

    /** Records the new value; true when every selected odd has been given one. */
    fun checkAllSelectedOddValueUpdated(event: UpdateFavOddEvent): Boolean {
        val odd = findSelectedOdd(event.outcomeId) ?: return false
        // In update mode any value counts as set; in new mode it must differ from the original, so
        // original "1.85" sent back as "1.85" leaves the odd unset.
        val updated = dialogMode == OddFavDialogMode.UPDATE_RECORD || odd.originalOddValue != event.value
        selectedFavOdds[selectedFavOdds.indexOf(odd)] = odd.copy(value = event.value, valueUpdated = updated)
        favOddCache.setSelectedFavOddRowList(selectedFavOdds)
        return selectedFavOdds.all { it.valueUpdated }
    }

    fun saveFavOdds(sportType: SportType, matchId: String) {
        // save writes updatedOriginalOddValue into odds already stored, so the wanted value is
        // copied there first.
        selectedFavOdds.forEach { it.updatedOriginalOddValue = it.value }
        favOddSharedPrefManager.save(selectedFavOdds) { addFavOdd(sportType, it) }
    }

    fun clearFavOdds(sportType: SportType, matchId: String) {
        favOddSharedPrefManager.remove(selectedOdds()) { addFavOdd(sportType, it) }
    }

    private fun addFavOdd(sportType: SportType, odds: List<SelectedFavOddRow>) {
        netmeraManager.addFavOdd(sportType = sportType) {
            // Only odds of this sport are sent, and any whose value is not a number is left out.
            odds.filter { it.sportType == sportType }.mapNotNull { it.createNetmeraRegisterKey() }
        }
        view.dismissView()
    }

    fun selectedOddCount(): Int = selectedFavOdds.size

    /**
     * The live list, not a copy.
     */
    fun selectedOdds(): List<SelectedFavOddRow> = selectedFavOdds

    private fun roundOffDecimal(number: Double): String {
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
        df.roundingMode = RoundingMode.HALF_UP
        // Rounds half-up to at most two decimals, then pads to two: 1.456 gives "1.46" and 1.5
        // gives "1.50", always with a dot.
        return String.format(Locale.ENGLISH, "%.2f", df.format(number).toDouble())
    }
}
