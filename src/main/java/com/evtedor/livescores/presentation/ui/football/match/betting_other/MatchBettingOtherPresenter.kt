/*
 * Backs the other-partners betting screen of a match in an MVP setup. setBettingData maps the raw
 * responses into selection models kept in bettingData, picks the current betting partner, rebuilds
 * the cached header rows and then renders the selected tab. Later user actions change
 * selectedTabPosition, selectedLiveStatus or selectedTab and re-render through mapTabDisplayItems.
 * That method joins the cached headers with the mapped market groups and sends the result to the
 * view. Header items must be built before any render, because nothing is sent to the view while
 * they are null or empty.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingTabModel
import com.evtedor.livescores.utils.TabEvent

class MatchBettingOtherPresenter(
    private val mapper: MatchBettingOtherMapper,
    private val bettingHelper: BettingHelper,
    private val dataManager: DataManager
) : BaseMvpPresenter<MatchBettingOtherContract.View>() {

    /**
     * Rebuilt by setHeaderItems from bettingData, selectedLiveStatus and a tab position, and
     * placed in front of every list sent to the view.
     */
    private var headerDisplayableItems: List<DisplayableItem>? = null
    /**
     * Cleared and refilled by each bettingDataChange call, and returned as is by getBettingData.
     */
    private val bettingData = mutableListOf<BettingSelectionModel>()

    /**
     * True shows live tabs and false shows pre-match tabs; every mapper call that reads tabs takes
     * this flag.
     */
    private var selectedLiveStatus = false
    private var selectedTabPosition = 0
    private var selectedTab: BettingTabModel? = null
    /**
     * Only chooses which partner redirect URL getBettingPartnerCardLink returns.
     */
    private var matchLiveStatus: Boolean = false

    fun setBettingData(bettingV2Response: List<BettingV2Response>){
        val bettingSelectionModelList = mapper.convertToBettingData(bettingV2Response)
        // Live mode is switched on only on the first load, while bettingData is still empty. For
        // example, if position 0 has two live tabs, selectedLiveStatus becomes true; later
        // refreshes keep whatever mode the user chose.
        if (bettingData.isNullOrEmpty() && !bettingSelectionModelList.isNullOrEmpty()) {
            if (bettingSelectionModelList.size > selectedTabPosition && !bettingSelectionModelList[selectedTabPosition].liveTabs.isNullOrEmpty())
                selectedLiveStatus = true
        }
        // The order matters: the data and partner are stored first, then the headers are built
        // from them, and only then is the tab rendered.
        bettingDataChange(bettingSelectionModelList)
        setHeaderItems(selectedTabPosition)
        setMappingData()
    }

    /**
     * Switches the partner and moves to the chosen selection, then rebuilds the headers and tab
     * before telling the view about the click.
     */
    fun bettingSelectionSelected(selectionPosition: Int, bettingSelected: Int) {
        bettingHelper.changeCurrentPartner(bettingSelected)
        selectedTabPosition = selectionPosition
        setHeaderItems(selectionPosition)
        setMappingData()
        view.selectionClick(selectionPosition)
    }

    fun bettingCategorySelect(selectionPosition: Int, tabPosition: Int) {
        selectedTabPosition = selectionPosition
        // A null result leaves selectedTab unchanged, and nothing is re-rendered.
        val tab = mapper.getTabsFilter(bettingData, selectedLiveStatus, tabPosition, selectionPosition)
        if (tab != null) {
            selectedTab = tab
            mapTabDisplayItems(tab)
        }
    }

    /**
     * The Boolean becomes the live flag, and the view goes back to the first tab of that mode.
     */
    fun bettingSwitch(selectionPosition: Boolean) {
        selectedLiveStatus = selectionPosition
        selectedTabPosition = 0
        setHeaderItems(selectedTabPosition)
        val tabs = mapper.getTabs(bettingData, selectedLiveStatus)
        // getOrNull leaves selectedTab null when there are no tabs, so later header clicks do
        // nothing.
        selectedTab = tabs?.getOrNull(selectedTabPosition)
        if (!tabs.isNullOrEmpty() && tabs!!.size > selectedTabPosition)
            mapTabDisplayItems(tabs[selectedTabPosition])

    }

    fun bettingHeaderClick(headerPosition: Int, isMarketExpanded: Boolean) {
        selectedTab?.let {
            // Replaces the groups on the selected tab object itself, so the open or closed state
            // of each market carries over to later renders of that tab.
            it.groups = mapper.changeMarketOpening(it.groups?.filterNotNull(), headerPosition, isMarketExpanded)
            mapTabDisplayItems(it)
        }
    }

    /**
     * Re-renders the current tab with the given expansion flag and leaves its groups as they are.
     */
    fun bettingOddInfoHeaderClick(isMarketExpanded: Boolean) {
        selectedTab?.let {
            mapTabDisplayItems(it, isMarketExpanded)
        }
    }

    fun getBettingTypeAnalytics(): String {
        return mapper.getBettingTypeAnalytics()
    }

    fun getBettingPartnerCardLink(): String {
        // The !! throws a NullPointerException when the current partner has no URL for this match
        // state.
        return if (matchLiveStatus) {
            bettingHelper.getCurrentBettingPartner().matchPlayingAdvertRedirectUrl!!
        } else {
            bettingHelper.getCurrentBettingPartner().matchFixtureAdvertRedirectUrl!!
        }
    }

    fun getBettingData(): List<BettingSelectionModel> {
        return bettingData
    }

    fun setMatchLiveStatus(isLiveMatch: Boolean){
        matchLiveStatus = isLiveMatch
    }

    /**
     * Rendering happens here only for GO_BUTEURS; for other events the view waits for the next
     * render call.
     */
    fun setSelectTab(tabEvent: TabEvent) {
        this.selectedTabPosition = mapper.getTabPosition(tabEvent)
        setHeaderItems(this.selectedTabPosition, tabEvent)
    }

    fun setHeaderItems(selectedTabPos: Int? = null, tabEvent: TabEvent? = null) {
        this.headerDisplayableItems =
            mapper.getHeaderDisplayItemSet(bettingData, selectedLiveStatus, selectedTabPos)

        // Only GO_BUTEURS renders right away; the other callers render themselves after this call.
        if (tabEvent == TabEvent.GO_BUTEURS) setMappingData()
    }

    private fun setMappingData() {
        val tabs = mapper.getTabs(bettingData, selectedLiveStatus)
        // Skips the render when the position is past the end of the tab list, for example after
        // new data with fewer tabs; selectedTab then keeps its old value.
        if (!tabs.isNullOrEmpty() && tabs!!.size > selectedTabPosition) {
            selectedTab = tabs[selectedTabPosition]
            selectedTab?.let {
                mapTabDisplayItems(it)
            }
        }
    }

    /**
     * isMarketExpanded defaults to false, so every caller except bettingOddInfoHeaderClick renders
     * with it off.
     */
    private fun mapTabDisplayItems(it: BettingTabModel, isMarketExpanded: Boolean = false) {
        if (!headerDisplayableItems.isNullOrEmpty())
            view.setData(
                headerDisplayableItems!! +
                        mapper.convertToDisplayItems(
                            it.groups?.filterNotNull(),
                            isMarketExpanded,
                            view?.getMatchContent(),
                            bettingData,
                            selectedLiveStatus
                        )
            )
    }

    private fun bettingDataChange(list: List<BettingSelectionModel>) {
        bettingData.clear()
        bettingData.addAll(list)

        // The first-load flag is cleared only in the two early-return branches below; any other
        // path leaves it set for the next load.
        val firstLoadPartner: Boolean = dataManager.isMedBettingPartnerFirstLoad()
        val currentPartnerId = mapper.getCurrentBettingPartnerId(bettingData)
        // A null partner id leaves the current partner unchanged.
        if (currentPartnerId != null) {
            // On the first pre-match load, the partner comes from the installed-app check instead
            // of the mapper.
            if (firstLoadPartner && view.getMatchContent()?.matchStatus?.isPreMatch == true ) {
                val partnerId = setOtherBettingPartner()
                bettingHelper.changeCurrentPartner(partnerId)
                dataManager.setMedBettingPartnerFirstLoad(false)
                return
            }

            // On the first live load, partner id 4 is used only when its selection has live tabs;
            // otherwise the code falls through to the mapper's partner.
            if (firstLoadPartner && view.getMatchContent()?.matchStatus?.isLive == true){
                val isLuckiaLiveAvalable =
                    bettingData.firstOrNull { bettingSelectionModel -> bettingSelectionModel.id == 4 }?.liveTabs
                if (!isLuckiaLiveAvalable.isNullOrEmpty()) {
                    val partnerId = 4
                    bettingHelper.changeCurrentPartner(partnerId)
                    dataManager.setMedBettingPartnerFirstLoad(false)
                    return
                }
            }

            bettingHelper.changeCurrentPartner(currentPartnerId.toInt())
        }
    }

    // Partner 4 unless only the Parions app is available, then partner 20
    private fun setOtherBettingPartner(): Int {
        // An app counts as present only when the stored value is exactly 1. With Enligne absent
        // and Parions present the result is 20; the other three combinations give 4.
        val hasEnligne = if (dataManager.isHasBettingAppEnlingne() != 1) false else true
        val hasParis = if (dataManager.isHasBettingAppParions() != 1) false else true
        return if((hasEnligne && hasParis) || (hasEnligne && !hasParis) || (!hasEnligne && !hasParis)) 4
                else if (!hasEnligne && hasParis) 20 else 0
    }

}
