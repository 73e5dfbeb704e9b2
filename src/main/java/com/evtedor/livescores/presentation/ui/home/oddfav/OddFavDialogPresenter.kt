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

/** The odds dialog: which outcomes of one market are picked and at which odd the user wants a push. */
class OddFavDialogPresenter(
    private val selectedFavMarketOddMapper: SelectedFavMarketOddMapper,
    private val favOddSharedPrefManager: FavOddSharedPrefManager,
    private val netmeraManager: NetmeraManager,
    private val favOddCache: FavOddCache
) : BaseMvpPresenter<OddFavDialogContract.View>() {
    private var marketOdds = listOf<SelectedFavMarketOddRow>()
    private val selectedFavOdds = mutableListOf<SelectedFavOddRow>()
    private val outcomes = mutableListOf<OutcomesItem>()
    private var matchId = ""
    private var sportType = SportType.FOOTBALL
    private var dialogMode = OddFavDialogMode.NEW_RECORD

    fun init(item: BettingOddRowV2, outcomes: List<OutcomesItem>?, matchId: String, sportType: SportType) {
        this.outcomes.apply { clear(); addAll(outcomes.orEmpty()) }
        this.matchId = matchId
        this.sportType = sportType
        selectedFavOdds.clear()
        if (favOddCache.hasCache(matchId)) {
            favOddCache.disableForceShow(matchId)
            dialogMode = favOddCache.oddFavDialogMode
            marketOdds = favOddCache.selectedFavMarketOddRowList.toList()
            selectedFavOdds.addAll(favOddCache.selectedFavOddRowList)
        } else {
            val saved = favOddSharedPrefManager.get(item.outcomes?.map { toRow(it, it.value.orEmpty()) })
            selectedFavOdds.addAll(saved.map { it.copy() })
            dialogMode = if (saved.isEmpty()) OddFavDialogMode.NEW_RECORD else OddFavDialogMode.UPDATE_RECORD
            marketOdds = selectedFavMarketOddMapper.map(this.outcomes, matchId, selectedFavOdds)
            favOddCache.init(matchId, dialogMode)
            favOddCache.setSelectedFavMarketOddRowList(marketOdds)
            favOddCache.setSelectedFavOddRowList(selectedFavOdds)
        }
        view?.setMarketOdds(marketOdds)
        if (selectedFavOdds.isNotEmpty()) view?.addSelectedOdd(selectedFavOdds.toList())
        if (dialogMode == OddFavDialogMode.UPDATE_RECORD) view?.showUpdateView() else view?.showSaveView()
    }

    private fun toRow(outcome: OutcomesItem, value: String) = SelectedFavOddRow(matchId, outcome.outcomeId.orEmpty(), outcome.name.orEmpty(),
        outcome.value.orEmpty(), outcome.value.orEmpty(), value, sportType)

    fun addSelectedOdd(outcomeId: String) {
        val outcome = outcomes.firstOrNull { it.outcomeId == outcomeId } ?: return
        val odd = outcome.value?.toDoubleOrNull()?.takeIf { it != 1.0 } ?: SelectedFavMarketOddMapper.MIN_ODD
        selectedFavOdds.add(toRow(outcome, SelectedFavMarketOddMapper.format(odd)))
        view?.addSelectedOdd(selectedFavOdds.toList())
        favOddCache.setSelectedFavOddRowList(selectedFavOdds)
        setMarketOddSelected(outcomeId, true)
    }

    fun removeSelectedOdd(outcomeId: String) {
        val odd = selectedFavOdds.firstOrNull { it.outcomeId == outcomeId } ?: return
        selectedFavOdds.remove(odd)
        view?.removeSelectedOdd(selectedFavOdds.toList())
        favOddCache.setSelectedFavOddRowList(selectedFavOdds)
        setMarketOddSelected(outcomeId, false)
        favOddSharedPrefManager.markToRemove(odd)
    }

    private fun setMarketOddSelected(outcomeId: String, selected: Boolean) {
        marketOdds = marketOdds.map { if (it.outcomeId == outcomeId) it.copy(selected = selected) else it }
        view?.setMarketOdds(marketOdds)
        favOddCache.setSelectedFavMarketOddRowList(marketOdds)
    }

    /** Takes the row's new odd; true when every picked odd may be saved (changed, or already saved before). */
    fun checkAllSelectedOddValueUpdated(event: UpdateFavOddEvent): Boolean {
        val index = selectedFavOdds.indexOfFirst { it.outcomeId == event.outcomeId }
        if (index == -1) return false
        val odd = selectedFavOdds[index]
        selectedFavOdds[index] = odd.copy(value = event.value,
            valueUpdated = dialogMode == OddFavDialogMode.UPDATE_RECORD || odd.originalOddValue != event.value)
        favOddCache.setSelectedFavOddRowList(selectedFavOdds)
        return selectedFavOdds.all { it.valueUpdated }
    }

    fun saveFavOdds(sportType: SportType, matchId: String) {
        selectedFavOdds.forEach { it.updatedOriginalOddValue = it.value }
        favOddSharedPrefManager.save(selectedFavOdds) { registerFavOdds(sportType, it) }
    }

    fun clearFavOdds(sportType: SportType, matchId: String) {
        favOddSharedPrefManager.remove(selectedFavOdds) { registerFavOdds(sportType, it) }
    }

    /** The push service gets every odd still saved for the sport, then the dialog closes. */
    private fun registerFavOdds(sportType: SportType, saved: List<SelectedFavOddRow>) {
        netmeraManager.addFavOdd(sportType) { saved.filter { it.sportType == sportType }.map { it.netmeraRegisterKey() } }
        view?.dismissView()
    }

    fun selectedOddCount() = selectedFavOdds.size

    fun selectedOdds(): List<SelectedFavOddRow> = selectedFavOdds
}
