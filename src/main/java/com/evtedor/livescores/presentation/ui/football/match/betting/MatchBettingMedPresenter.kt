/*
 * Holds a match's betting selections and turns them into a list of display items for the view.
 * setBettingData converts the response through the mapper, stores it, settles the current partner,
 * then rebuilds the header items and the selected tab's items. The other public methods respond to
 * user actions on selections, categories, the live switch and headers. Each changes
 * selectedTabPosition, selectedLiveStatus or selectedTab, then re-renders through
 * mapTabDisplayItems. Header items must exist before any tab content reaches the view, so
 * setHeaderItems has to run first.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.betting.MatchBettingMedMapper
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingTabModel
import com.evtedor.livescores.utils.TabEvent

class MatchBettingMedPresenter(
    private val mapper: MatchBettingMedMapper,
    private val bettingHelper: BettingHelper,
    private val dataManager: DataManager
) : BaseMvpPresenter<MatchBettingMedContract.View>() {

    /**
     * This list is cleared and refilled in place, and getBettingData returns this same instance.
     */
    private val bettingData = mutableListOf<BettingSelectionModel>()
    private var selectedTab: BettingTabModel? = null
    private var headerDisplayableItems: List<DisplayableItem>? = null
    private var selectedTabPosition = 0
    private var selectedLiveStatus = false
    private var matchLiveStatus = false

    fun setBettingData(bettingV2Response: List<BettingV2Response>) {
        val convertToBettingData = mapper.convertToBettingData(bettingV2Response)
        // Live mode is switched on only on the first load, while the stored list is still empty,
        // and only if the selection at the current position has live tabs. For example, with
        // position 0 and a first selection that has live tabs, live mode starts on, and later
        // loads keep whatever the user chose.
        if (bettingData.isEmpty() && convertToBettingData.isNotEmpty() && convertToBettingData.size > selectedTabPosition && !convertToBettingData[selectedTabPosition].liveTabs.isNullOrEmpty()) {
            selectedLiveStatus = true
        }

        // Data is stored first because setHeaderItems does nothing on an empty list, and
        // setMappingData renders only once header items exist.
        bettingDataChange(convertToBettingData)
        setHeaderItems(selectedTabPosition)
        setMappingData()
    }

    fun bettingSelectionSelected(position: Int, previous: Int) {
        // The previous position goes to the partner change before the new position is recorded and
        // the headers and tab are rebuilt.
        bettingHelper.changeCurrentPartner(previous)
        selectedTabPosition = position
        setHeaderItems(position)
        setMappingData()
        view.selectionClick(position)
    }

    fun bettingCategorySelect(position: Int, previous: Int) {
        selectedTabPosition = position
        // If the mapper returns null, selectedTab and the view stay unchanged, although the
        // position has already been updated.
        mapper.getTabsFilter(bettingData, selectedLiveStatus, previous, position)?.let {
            selectedTab = it
            mapTabDisplayItems(it)
        }
    }

    fun bettingSwitch(isSelectedLiveOdd: Boolean) {
        this.selectedLiveStatus = isSelectedLiveOdd
        // Switching modes always returns to the first tab; selectedTab becomes null when the new
        // mode has no tabs, and header and odd-info clicks then do nothing.
        selectedTabPosition = 0
        setHeaderItems(0)

        val tabs = mapper.getTabs(bettingData, selectedLiveStatus)
        selectedTab = tabs?.getOrNull(selectedTabPosition)
        if (!tabs.isNullOrEmpty() && tabs.size > selectedTabPosition) {
            mapTabDisplayItems(tabs[selectedTabPosition])
        }
    }

    fun bettingHeaderClick(previuosPosition: Int, isActive: Boolean) {
        selectedTab?.let {
            // The selected tab's groups are replaced with the mapper's result before re-rendering.
            it.groups = mapper.changeMarketOpening(it.groups?.filterNotNull(), previuosPosition, isActive)
            mapTabDisplayItems(it)
        }
    }

    fun bettingOddInfoHeaderClick(visible: Boolean) {
        selectedTab?.let {
            // This re-renders with the given flag as the opened state instead of the default
            // false.
            mapTabDisplayItems(it, visible)
        }
    }

    fun getBettingTypeAnalytics(): String = mapper.getBettingTypeAnalytics()

    fun getBettingPartnerCardLink(): String {
        return if (matchLiveStatus) {
           // The choice follows matchLiveStatus, which only setMatchLiveStatus sets; the !! throws
           // if the current partner has no URL for that state.
           bettingHelper.getCurrentBettingPartner().matchPlayingAdvertRedirectUrl!!
        } else {
           bettingHelper.getCurrentBettingPartner().matchFixtureAdvertRedirectUrl!!
        }
    }

    fun setSelectTab(event: TabEvent?) {
        selectedTabPosition = mapper.getTabPosition(event)
        setHeaderItems(selectedTabPosition, event)
    }

    fun setHeaderItems(position: Int? = null, event: TabEvent? = null) {
        if (bettingData.isNotEmpty()) {
            headerDisplayableItems =
                mapper.getHeaderDisplayItemSet(bettingData, selectedLiveStatus, position)
            // Only this event also re-renders the tab content here; the other callers render it
            // themselves afterwards.
            if (event == TabEvent.GO_BUTEURS) {
                setMappingData()
            }
        }
    }

    private fun setMappingData() {
        val tabs = mapper.getTabs(bettingData, selectedLiveStatus)
        // This guards the index: position 3 with only two tabs leaves selectedTab and the view
        // untouched.
        if (!tabs.isNullOrEmpty() && tabs.size > selectedTabPosition) {
            val groups = tabs[selectedTabPosition]
            selectedTab = groups
            selectedTab?.apply {
                mapTabDisplayItems(groups)
            }
        }
    }

    private fun mapTabDisplayItems(tabModel: BettingTabModel, opened: Boolean = false) {
        headerDisplayableItems?.let {
            // The view receives the header items followed by the items built from the tab's
            // non-null groups.
            if (it.isNotEmpty()) {
                val groups = tabModel.groups?.filterNotNull()
                view.setData(
                    it + mapper.convertToDisplayItems(
                        groups,
                        opened,
                        view?.getMatchContent(),
                        bettingData,
                        selectedLiveStatus
                    )
                )
            }
        }
    }

    private fun bettingDataChange(bettingData: List<BettingSelectionModel>) {
        this.bettingData.clear()
        this.bettingData.addAll(bettingData)
        // The flag is cleared only by the first two branches, so it stays set across loads until a
        // pre-match, or a live match where selection id 4 has live tabs.
        val isFirst = dataManager.isMedBettingPartnerFirstLoad()
        // When the mapper finds no current partner id, no partner change happens at all.
        mapper.getCurrentBettingPartnerId(this.bettingData)?.let { previousBettingPartnerId ->
            if (isFirst && view.getMatchContent()?.matchStatus?.isPreMatch() == true) {
                bettingHelper.changeCurrentPartner(setMedBettingPartner())
                dataManager.setMedBettingPartnerFirstLoad(false)
            } else if (isFirst && view.getMatchContent()?.matchStatus?.isLive() == true && !this.bettingData.firstOrNull { it.id == 4 }?.liveTabs.isNullOrEmpty()) {
                bettingHelper.changeCurrentPartner(4)
                dataManager.setMedBettingPartnerFirstLoad(false)
            } else {
                bettingHelper.changeCurrentPartner(previousBettingPartnerId)
            }
        }
    }

    // Picks partner 20 only when just the Parions app flag is set, otherwise partner 4
    private fun setMedBettingPartner(): Int {
        // Each flag counts only when it equals 1; any other stored value counts as absent.
        val hasEnlingne = dataManager.isHasBettingAppEnlingne() == 1
        val hasParions = dataManager.isHasBettingAppParions() == 1
        return if (hasEnlingne && hasParions) {
            4
        } else if (hasEnlingne && !hasParions) {
            4
        } else if (!hasEnlingne && !hasParions) {
            4
        } else if (!hasEnlingne && hasParions) {
            20
        } else 0
    }

    fun getBettingData() = bettingData

    fun setMatchLiveStatus(status: Boolean){
        this.matchLiveStatus = status
    }
}
