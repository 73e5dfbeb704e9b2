/*
 * Runs the dialog in which the user picks outcomes of one betting market as favourite odds, edits
 * their values, and then saves or clears them. init must run first, because every other method
 * reads the outcomes, match id, mode and lists it sets. init fills that state from FavOddMedCache
 * when the cache holds this match, and otherwise from the shared-pref manager and the mapper.
 * addSelectedOdd and removeSelectedOdd keep the selected rows and the market rows' selected flags
 * in step, and push each change to the view and the cache. Saving or clearing goes through the
 * shared-pref manager, whose callback registers keys with NetmeraManager and dismisses the view.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav

import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.deeplinking.NetmeraManager
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.UpdateFavOddMedEvent
import com.evtedor.livescores.presentation.ui.football.match.oddfav.mapper.SelectedFavMarketOddMedMapper
import com.evtedor.livescores.presentation.ui.football.match.oddfav.market.odd.SelectedFavMarketOddMedRow
import com.evtedor.livescores.presentation.ui.football.match.oddfav.odd.SelectedFavOddMedRow
import com.evtedor.livescores.presentation.ui.football.match.oddfav.odd.createNetmeraRegisterKey
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class OddFavDialogMedPresenter constructor(
    private val selectedFavMarketOddMapper: SelectedFavMarketOddMedMapper,
    private val favOddSharedPrefManager: FavOddSharedPrefMedManager,
    private val netmeraManager: NetmeraManager,
    private val favOddCache: FavOddMedCache
) : BaseMvpPresenter<OddFavDialogMedContract.View>() {
    /**
     * Market rows shown in the view. changeSelectedOddFromFavMarketOdds replaces the whole list
     * with an edited copy, so this is a var.
     */
    private var mappedMarketFavOdds = mutableListOf<SelectedFavMarketOddMedRow>()
    /**
     * Selected rows in the order they were added. Updates replace an entry at the same index, so
     * the order is kept.
     */
    private val selectedFavOdds = mutableListOf<SelectedFavOddMedRow>()
    private val outcomes = mutableListOf<OutcomesItem>()
    private var matchId: String = ""
    private var marketId: String = ""
    private var sportType: SportType = SportType.FOOTBALL
    /**
     * Stays NEW_RECORD unless the cache or saved favourites say otherwise. It chooses the view and
     * how valueUpdated is computed.
     */
    private var dialogMode: OddFavDialogMedMode = OddFavDialogMedMode.NEW_RECORD

    fun init(
        item: BettingMarketModel,
        outcomes: List<OutcomesItem>?,
        matchId: String,
        sportType: SportType
    ) {
        this.outcomes.addAll(outcomes.orEmpty())
        this.sportType = sportType
        this.matchId = matchId
        // Empty when there are no outcomes. The
        // market id comes from the first outcome only.
        this.marketId = this.outcomes.firstOrNull()?.marketId?.toString().orEmpty()

        // A cached state for this match restores the mode, market rows and selected rows as they
        // were, skipping the shared-pref lookup and the mapper.
        if(favOddCache.hasCache(matchId)) {
            favOddCache.disableForceShow(matchId)
            dialogMode = favOddCache.oddFavDialogMode
            mappedMarketFavOdds.clear()
            mappedMarketFavOdds.addAll(favOddCache.selectedFavMarketOddRowList)
            selectedFavOdds.clear()
            selectedFavOdds.addAll(favOddCache.selectedFavOddRowList)
            view.setMarketOdds(mappedMarketFavOdds)
            view.addSelectedOdd(selectedFavOdds.toList())

        } else {
            // Turns each non-null outcome of the market into a row used only to look up saved
            // favourites. The result is null when item.outcomes is null.
            val matchOdds =
                item.outcomes?.filterNotNull()?.map {
                    SelectedFavOddMedRow.fromOutcomesItem(
                        sportType = sportType,
                        matchId = matchId,
                        outcomesItem = it
                    )
                }

            dialogMode = if (favOddSharedPrefManager.hasAny(matchOdds)) {
                selectedFavOdds.addAll(favOddSharedPrefManager.get(matchOdds))
                view.addSelectedOdd(selectedFavOdds.toList())

                // If we find saved favorite odds, change dialogMode to update
                OddFavDialogMedMode.UPDATE_RECORD
            } else {
                OddFavDialogMedMode.NEW_RECORD
            }

            // Runs after selectedFavOdds is filled, so the mapper receives the saved favourites as
            // alreadyAddedItems.
            mapOutcomes(outcomes, matchId)
            view.setMarketOdds(mappedMarketFavOdds)
            favOddCache.init(item, matchId, dialogMode)
        }

        // Decide which view to show
        if (dialogMode == OddFavDialogMedMode.UPDATE_RECORD) {
            view.showUpdateView()
        } else {
            view.showSaveView()
        }

    }



    fun addSelectedOdd(outcomeId: Int) {
        findOdd(outcomeId)?.let { outcomesItem ->
            val odd = (outcomesItem.value?.toDoubleOrNull() ?: 1.05).let { if (it == 1.0) 1.05 else it }
            // originalOddValue and updatedOriginalOddValue both start as the raw outcome string,
            // while value holds the rounded two-decimal text.
            val newSelectedOdd = SelectedFavOddMedRow(
                matchId = matchId,
                outcomeId = outcomesItem.outcomeId?.toIntOrNull() ?: 0,
                outcomeName = outcomesItem.name!!,
                originalOddValue = outcomesItem.value!!,
                updatedOriginalOddValue = outcomesItem.value!!,
                value = roundOffDecimal(odd),
                sportType = sportType
            )
            selectedFavOdds.add(newSelectedOdd)
            view.addSelectedOdd(selectedFavOdds.toList())
            favOddCache.setSelectedFavOddRowList(selectedFavOdds)
            // After the selected list changes, the matching market row is flagged so both lists
            // agree.
            changeSelectedOddFromFavMarketOdds(outcomeId, true)
        }
    }

    fun removeSelectedOdd(outcomeId: Int) {
        findSelectedOdd(outcomeId)?.let {
            selectedFavOdds.remove(it)
            view.removeSelectedOdd(selectedFavOdds.toList())
            favOddCache.setSelectedFavOddRowList(selectedFavOdds)
            changeSelectedOddFromFavMarketOdds(outcomeId, false)

            // The removed row is also passed to the shared-pref manager's markToRemove after local
            // state is updated.
            favOddSharedPrefManager.markToRemove(it)
        }
    }

    private fun findOdd(outcomeId: Int): OutcomesItem? {
        // Ids are compared after toIntOrNull, so an outcome whose id does not parse never matches.
        return outcomes.firstOrNull { it.outcomeId?.toIntOrNull() == outcomeId }
    }

    /**
     * Set MarketFavoriteOdd.selected state by checking SelectedOdd.outcomeId
     */
    private fun changeSelectedOddFromFavMarketOdds(outcomeId: Int, isSelected: Boolean) {
        // Edits a copy and then swaps the field. The matching row is replaced by copy(selected =
        // ...) at the same index. When no row matches, the unchanged copy is still sent to the
        // view and the cache.
        val copyList = ArrayList<SelectedFavMarketOddMedRow>().apply { addAll(mappedMarketFavOdds) }
        val odd = copyList.firstOrNull { it.outcomeId == outcomeId }
        val index = copyList.indexOf(odd)

        if (odd != null) {
            copyList.removeAt(index)
            copyList.add(index, odd.copy(selected = isSelected))
        }

        view.setMarketOdds(copyList)
        mappedMarketFavOdds = copyList
        favOddCache.setSelectedFavMarketOddRowList(mappedMarketFavOdds)
    }

    private fun findSelectedOdd(outcomeId: Int): SelectedFavOddMedRow? {
        return selectedFavOdds.firstOrNull { it.outcomeId == outcomeId }
    }

    /**
     * Check changed value by [UpdateFavOddMedEvent]
     */
    fun checkAllSelectedOddValueUpdated(event: UpdateFavOddMedEvent): Boolean {
        // Returns false and changes nothing when the event's outcome is not selected.
        val selectedOdd = findSelectedOdd(event.outcomeId) ?: return false
        selectedOdd.let {
            val index = selectedFavOdds.indexOf(it)
            // In UPDATE_RECORD any event counts as an update. In NEW_RECORD the value must differ
            // from originalOddValue: with original "2.10", an event of "2.10" gives false and
            // "2.25" gives true.
            val valueUpdated = when (dialogMode) {
                OddFavDialogMedMode.UPDATE_RECORD -> true
                OddFavDialogMedMode.NEW_RECORD -> it.originalOddValue != event.value
            }
            updateSelectedFavOdd(it, index, it.copy(value = event.value, valueUpdated = valueUpdated))
        }

        // Check all updated
        return selectedFavOdds.all { it.valueUpdated }
    }

    /**
     * Update and replace with new [SelectedFavOddMedRow]
     */
    private fun updateSelectedFavOdd(
        oldOdd: SelectedFavOddMedRow,
        oddIndex: Int,
        newOdd: SelectedFavOddMedRow
    ) {
        // Removing and then inserting at oddIndex keeps the row's position in the list.
        selectedFavOdds.remove(oldOdd)
        selectedFavOdds.add(oddIndex, newOdd)
        favOddCache.setSelectedFavOddRowList(selectedFavOdds)
    }

    fun saveFavOdds(sportType: SportType, matchId: String) {
        // Store the current value as updatedOriginalOddValue
        selectedFavOdds.forEach { it.updatedOriginalOddValue = it.value}

        favOddSharedPrefManager.save(selectedFavOdds) {
            addFavOdd(sportType, it)
        }
    }

    fun clearFavOdds(sportType: SportType, matchId: String) {
        // Passes the live selected list to the manager's remove; its callback registers keys and
        // dismisses, as saving does.
        favOddSharedPrefManager.remove(selectedOdds()) {
            addFavOdd(sportType, it)
        }
    }

    private fun addFavOdd(sportType: SportType, selectedOdds: List<SelectedFavOddMedRow>) {
        netmeraManager.addFavOdd(sportType = sportType) {
            // Rows whose createNetmeraRegisterKey returns null are left out.
            selectedOdds.mapNotNull { it.createNetmeraRegisterKey() }
        }
        view.dismissView()
    }

    fun selectedOddCount(): Int {
        return selectedFavOdds.size
    }

    fun selectedOdds(): List<SelectedFavOddMedRow> {
        // Returns the mutable backing list typed as List, so callers see later changes to it.
        return selectedFavOdds
    }

    /**
     * Appends to mappedMarketFavOdds. When outcomes is null nothing is added, but the current list
     * is still written to the cache.
     */
    private fun mapOutcomes(outcomes: List<OutcomesItem>?, matchId: String) {
        outcomes?.let {
            val outcomeRows = selectedFavMarketOddMapper.map(
                odds = it,
                matchId = matchId,
                alreadyAddedItems = selectedFavOdds
            )

            mappedMarketFavOdds.addAll(outcomeRows)
        }

        favOddCache.setSelectedFavMarketOddRowList(mappedMarketFavOdds)
    }

    private fun roundOffDecimal(number: Double): String {
        // DecimalFormat "#.##" with HALF_UP and English symbols keeps at most two decimals, then
        // "%.2f" pads to exactly two. For example, 1.5 becomes "1.5" and then "1.50".
        // String.format uses the default locale, so a decimal comma is replaced with a dot.
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
        df.roundingMode = RoundingMode.HALF_UP
        return String.format("%.2f",(df.format(number).toDouble())).replace(",",".")
    }
}
