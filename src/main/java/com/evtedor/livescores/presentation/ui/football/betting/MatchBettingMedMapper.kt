/*
 * Turns betting responses into selection, tab, group and market models, then turns those models
 * into the flat list of rows a betting screen renders. convertToBettingData builds the model tree.
 * getHeaderDisplayItemSet and convertToDisplayItems then read the selection chosen by
 * selectionPosition, which compares selection ids with the partner id from BettingHelper. Tab and
 * group ids are computed from list positions, so ids passed to getTabsFilter and
 * changeMarketOpening must come from the same conversion. The mapper keeps indexButeur between
 * calls, and isSelected and isOpened flags are written into the model objects themselves rather
 * than into copies.
 */
package com.evtedor.livescores.presentation.ui.football.betting

import android.content.Context

import com.evtedor.livescores.ads.R
import com.evtedor.livescores.data.entities.shared.bettingV2.BaseMarketItem
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.bettingV2.GroupsItem
import com.evtedor.livescores.data.entities.shared.bettingV2.MarketDetail
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.betting.row.MatchBettingSelectionMedRow
import com.evtedor.livescores.presentation.ui.football.betting.row.MatchBettingTabMedRow
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingGroupModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionItemModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingTabItemModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingTabModel
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerCardRow
import com.evtedor.livescores.presentation.ui.football.match.betting.row.MatchBettingEmptyMedRow
import com.evtedor.livescores.presentation.ui.football.match.betting.row.MatchBettingHeaderMedRow
import com.evtedor.livescores.presentation.ui.football.match.betting.row.MatchBettingMarketItemMedRow
import com.evtedor.livescores.presentation.ui.football.match.betting.row.MatchBettingMarketItemsGroupMedRow
import com.evtedor.livescores.presentation.ui.football.match.betting.row.MatchBettingTitleMedRow
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingOddPushInfoRow
import com.evtedor.livescores.utils.TabEvent

import javax.inject.Inject

/**
 * Gets config flags and the current partner from the helpers, string resources from the Context,
 * and the first-load flag and installed-app flags from DataManager.
 */
class MatchBettingMedMapper @Inject constructor(private val configHelper: ConfigHelper,
                                                private val bettingHelper: BettingHelper,
                                                private val context: Context,
                                                private val dataManager: DataManager) {

    /**
     * Overwritten for every selection in convertToBettingData and read there only to find the
     * scorers tab; it is a separate list from the tabs stored in the model, so flags set on those
     * tabs never reach it.
     */
    private var tabList: List<BettingTabModel>? = null
    /**
     * Read by getTabPosition. It starts at 0, keeps its value until a later convertToBettingData
     * call overwrites it, and is not reset when the input list is empty.
     */
    private var indexButeur: Int = 0

    /**
     * indexBetting is the selection's position in the response, and getTabData uses it to derive
     * tab ids. markets is converted twice, once for tabList and once for tabs, producing two
     * distinct lists of new objects.
     */
    fun convertToBettingData(bettingV2Response: List<BettingV2Response>): List<BettingSelectionModel> = bettingV2Response.mapIndexed { indexBetting, selection ->

        tabList = getTabData(selection.markets, indexBetting)
        // This holds the "Buteurs" tab index of the current selection, picked the same way as
        // selectionPosition. It is 0 when that selection has no markets or no
        // tab named exactly "Buteurs".
        val currentPartnerId = bettingHelper.getCurrentBettingPartnerId()
        // The first selection always sets the index. Any later selection whose id equals the
        // current partner id overwrites it, so the last matching selection wins. A null selection
        // id is compared as 0.
        if (indexBetting == 0 || (currentPartnerId != null && (selection.id ?: 0) == currentPartnerId)) {
            indexButeur = tabList?.let { tabs -> tabs.indices.firstOrNull { tabs[it].name == "Buteurs" } } ?: 0
        }

        BettingSelectionModel(
                id = selection.id ?: 0,
                name = selection.name ?: "",
                eventId = selection.eventId ?: "",
                tabs =  getTabData(selection.markets, indexBetting),
                liveTabs = getTabData(selection.liveMarkets, indexBetting)
        )
    }

    /**
     * Builds selections that carry only an id and a name, with no tabs. For these, getTabs and
     * getTabDataList return null and the header shows no tab row.
     */
    fun convertToBettingCotesData(bettingV2Response: List<BettingPartner>) :List<BettingSelectionModel> = bettingV2Response.map {
        BettingSelectionModel(id  = it.id ,
                              name = it.name ?: "",
                              eventId = "",
                              tabs = null,
                              liveTabs = null)
    }

    /**
     * Only GO_BUTEURS returns the stored scorers index; any other event, or null, selects the
     * first tab.
     */
    fun getTabPosition(goSelectedEvent: TabEvent?): Int =
            if(goSelectedEvent == TabEvent.GO_BUTEURS) indexButeur else 0


    /**
     * A tab id is (selection index + 1) * 10 + tab index; for example, selection 1 and tab 2 give
     * 22. Ids stay distinct across selections only while each selection has at most 10 tabs. A
     * null or empty input gives null rather than an empty list, and a null element gives a tab
     * with an empty name and no groups.
     */
    private fun getTabData(baseMarketItem: List<BaseMarketItem?>?, indexMarketGroups: Int): List<BettingTabModel>? {
        if (baseMarketItem.isNullOrEmpty()) return null
        return baseMarketItem.mapIndexed { indexBaseMarket, response ->
            BettingTabModel(
                    id = (indexMarketGroups + 1) * 10 + indexBaseMarket,
                    name = response?.tabName ?: "",
                    groups = getGroupsData(response?.groups, (indexMarketGroups + 1) * 10 + indexBaseMarket)

            )
        }

    }

    /**
     * A group id is the tab id plus the group index; for example, tab 22 and group 1 give 23. The
     * id ranges of neighbouring tabs therefore overlap, so group ids are distinct only within one
     * tab. Every group starts opened.
     */
    private fun getGroupsData(groupsItem: List<GroupsItem?>?, indexBaseTab: Int): List<BettingGroupModel>? {
        if (groupsItem.isNullOrEmpty()) return null
        return groupsItem.mapIndexed { indexGroupItem, response ->
            BettingGroupModel(
                    id = (indexBaseTab + indexGroupItem),
                    text = response?.name ?: "",
                    bettingMarkets = getMarketData(response?.markets),
                    isOpened = true
            )
        }
    }

    /**
     * A null market id becomes 0. Outcomes are kept as they are and are also mapped to odd models,
     * each taking the outcome's marketId as a string id. A code of "12" gives the label "N°12",
     * and an empty or null code gives null.
     */
    private fun getMarketData(marketDetail: List<MarketDetail>?): List<BettingMarketModel>? {
        if (marketDetail.isNullOrEmpty()) return null
        return marketDetail.map {
            BettingMarketModel(
                    id = it.id ?: 0,
                    marketDetail = it,
                    outcomes = it.outcomes,
                    bettingOddList = it.outcomes?.map { outcome ->
                        BettingOddModel(
                                id = outcome.marketId?.toString(),
                                name = outcome.name,
                                value = outcome.value,
                                highlight = outcome.highlight,
                                bookmakerId = outcome.bookmakerId
                        )
                    },
                    bettingCode = if (!it.code.isNullOrEmpty()) "N°${it.code}" else null,
                    bettingTitle = it.marketName,
                    itemPerRow = it.itemPerRow,
                    isOpened = true
            )
        }
    }


    /**
     * With a match, an odd-push info row may come first, and group rows get live, post-match and
     * pre-match flags, each false when the match status is missing. Without a match, the overloads
     * without these flags are used and no info row is added. Null groups leave only the possible
     * info row.
     */
    fun convertToDisplayItems(bettingGroups: List<BettingGroupModel>?, isOddPushEnabled : Boolean,
                              match: MatchContent?, bettingData: List<BettingSelectionModel>, isGoalEvent: Boolean): List<DisplayableItem> {
        val items = mutableListOf<DisplayableItem>()
        if (match != null) {
            items.addAll(getBettingOddPushInfoItem(selectionPosition(bettingData) , isOddPushEnabled ,match,isGoalEvent))
            if(bettingGroups != null) {
                val isLive = match.matchStatus?.isLive() ?: false
                val isPost = match.matchStatus?.isPostMatch() ?: false
                val isPreMatch = match.matchStatus?.isPreMatch() ?: false
                items.addAll(getMarketGroupDisplayItems(bettingGroups,selectionPosition(bettingData), isGoalEvent, isPost, isLive, isPreMatch))
            }
        } else {
            if(bettingGroups != null) {
                items.addAll(getMarketGroupDisplayItems(bettingGroups,selectionPosition(bettingData), isGoalEvent))
            }
        }
        return items
    }

    /**
     * Changes the matching group in place and returns a new list holding the same objects. Every
     * group sharing that id is changed, and a null list returns null.
     */
    fun changeMarketOpening(bettingGroups: List<BettingGroupModel>?, groupId: Int, isOpened: Boolean): List<BettingGroupModel>? =
            bettingGroups?.map {
                if (it.id == groupId) it.apply { it.isOpened = isOpened }
                it
            }

    /**
     * Live tabs are used only when isLive is true and the current selection has live tabs;
     * otherwise the pre-match tabs are used. bettingData must not be empty, because
     * getCurrentBettingData indexes into it.
     */
    fun getTabs(bettingData: List<BettingSelectionModel>, isLive: Boolean): List<BettingTabModel>? =
            getCurrentBettingData(bettingData).run {
                (if (liveTabs.isNullOrEmpty() || !isLive) tabs else liveTabs)?.filterNotNull()
            }

    /**
     * The tab returned is found by tabId, not by index, in the same live or pre-match list that
     * getTabs uses. The result is null when no tab has that id or neither list exists.
     */
    fun getTabsFilter(bettingData: List<BettingSelectionModel>, isLive: Boolean, tabId: Int ,index : Int): BettingTabModel? {
        if (bettingData.isNotEmpty()) {
            getTabDataList(bettingData, isLive)?.forEachIndexed { bIndex, tab -> tab.apply { isSelected = bIndex == index } }
        }
        // An empty list gives null.
        if (bettingData.isEmpty()) return null
        return getCurrentBettingData(bettingData)
                .run { if (liveTabs.isNullOrEmpty() || !isLive) tabs else liveTabs }?.firstOrNull { tabId == it?.id }
    }

    /**
     * Rows come in this order: the partner card, then the selection chooser or a spacer, then the
     * tab row. The tab row's isGoal flag is true whenever the current selection has live tabs,
     * whatever isLive is. A null tabPositionSelected leaves every tab unselected.
     */
    fun getHeaderDisplayItemSet(bettingData: List<BettingSelectionModel>, isLive: Boolean, tabPositionSelected: Int?)
            : List<DisplayableItem> = mutableListOf<DisplayableItem>().apply {
        add(getBettingPartnerCardItem())
        getMatchBettingSelectionItem(bettingData,selectionPosition(bettingData))?.let { add(it) }
        if (bettingData.isNotEmpty()) {
            getTabDataList(bettingData, isLive)?.let {
                getCurrentBettingData(bettingData).run {
                    it.forEachIndexed { index, tab -> tab.apply { isSelected = tabPositionSelected != null && index == tabPositionSelected} }
                    add(getMatchBettingTabItem(!liveTabs.isNullOrEmpty(), it))
                }
            }
        }
    }

    /**
     * Odd push is enabled when the global flag is set, or when competition-based push is on and
     * the match's competition id is in the configured list. The row also needs a non-empty intro
     * image URL. A competition id that is not numeric makes toInt throw NumberFormatException.
     */
    private fun getBettingOddPushInfoItem(selectedBettingType: Int ,  isInterested: Boolean, match: MatchContent?,isGoalEvent: Boolean): List<DisplayableItem> {
        val items = mutableListOf<DisplayableItem>()
        if (match != null) {
            val isOddPush = !configHelper.config.oddPushCompetitionList.isNullOrEmpty() && configHelper.config.competitionBasedOddPush &&
                    !match.competitionContent.id.isNullOrEmpty() && configHelper.config.oddPushCompetitionList.contains(match.competitionContent.id.toInt())

            val isOddPushEnable = isOddPush || configHelper.config.enableAllOddPush

            if (isOddPushEnable && !configHelper.config.OddPushIntroImageUrl.isNullOrEmpty() )  {

               // When the selection position is above 0, the row shows whenever the match is not
               // live. At position 0, it needs a match that is not finished and that is either not
               // live or in a goal event. For example, a live match with isGoalEvent true shows
               // the row at position 0 but not at position 1.
               val isActive = if(selectedBettingType > 0) !match.matchStatus.isLive() else (!match.matchStatus.isPostMatch() &&
                                    (!match.matchStatus.isLive() || isGoalEvent))

               if(isActive) items.add(BettingOddPushInfoRow(context.getString(R.string.odd_push_info_title),configHelper.config.OddPushIntroImageUrl ?: "",isInterested))
            }
        }
        return items

    }


    /**
     * Passes the current partner's id as a string, together with the configured ad image URL.
     */
    private fun getBettingPartnerCardItem(): DisplayableItem {
        val partner = bettingHelper.getCurrentBettingPartner()
        return BettingPartnerCardRow(partner.id.toString(), configHelper.config.bettingPartnerAdImgUrl)
    }

    /**
     * An empty or null list gives no row. A single selection gives a spacer of 10 instead of a
     * chooser, and two or more selections give a chooser with the current position preselected.
     */
    private fun getMatchBettingSelectionItem(bettingData: List<BettingSelectionModel>?,selectionPosition: Int): DisplayableItem? {
        if (bettingData.isNullOrEmpty()) return null
        val selectionSet = mutableListOf<BettingSelectionItemModel>().apply {
            bettingData.forEach { add(BettingSelectionItemModel(id = it.id, name = it.name)) }
        }
        return if (selectionSet.isNotEmpty() && selectionSet.size > 1) MatchBettingSelectionMedRow(selectionSet,selectionPosition) else MatchBettingEmptyMedRow(10)
    }

    private fun getMatchBettingTabItem(isGoal: Boolean, tabSet: List<BettingTabItemModel>?): DisplayableItem = MatchBettingTabMedRow(isGoal,tabSet)

    /**
     * Runs two passes. The first emits every group not titled exactly "BUTEURS", in input order;
     * the second appends the "BUTEURS" groups, so they always come last. The comparison is
     * case-sensitive. A closed group emits only its spacer and header.
     */
    private fun getMarketGroupDisplayItems(bettingGroups: List<BettingGroupModel>,
                                           selectedBettingType: Int,
                                           isGoalEvent: Boolean,
                                           isFullTimeStatus: Boolean,
                                           isLiveStatus: Boolean,
                                           isPreMatchStatus: Boolean): List<DisplayableItem> {
        val items = mutableListOf<DisplayableItem>()
        bettingGroups.map {
            if (it.text != "BUTEURS") {
                items.addAll(getHeaderItem(id = it.id , title = it.text,isOpened =  it.isOpened))
                if(it.isOpened) {it.bettingMarkets?.let { marketSet  -> if (marketSet.isNotEmpty()) items.addAll(getGroupMarketItems(marketSet,selectedBettingType, isGoalEvent, isFullTimeStatus, isLiveStatus, isPreMatchStatus)) } }
            }
        }
        bettingGroups.map {
            if (it.text == "BUTEURS"){
                items.addAll(getHeaderItem(id = it.id , title = it.text,isOpened =  it.isOpened))
                if(it.isOpened) {it.bettingMarkets?.let { marketSet  -> if (marketSet.isNotEmpty()) items.addAll(getGroupMarketItems(marketSet,selectedBettingType, isGoalEvent, isFullTimeStatus, isLiveStatus, isPreMatchStatus)) } }
            }
        }
        return items
    }

    /**
     * Uses the same two-pass ordering, with "BUTEURS" groups last, but without match-status flags;
     * it is used when there is no match.
     */
    private fun getMarketGroupDisplayItems(bettingGroups: List<BettingGroupModel>,
                                           selectedBettingType: Int,
                                           isGoalEvent: Boolean): List<DisplayableItem> {
        val items = mutableListOf<DisplayableItem>()
        bettingGroups.map {
            if (it.text != "BUTEURS") {
                items.addAll(getHeaderItem(id = it.id , title = it.text,isOpened =  it.isOpened))
                if(it.isOpened){ it.bettingMarkets?.let { marketSet  -> if (marketSet.isNotEmpty()) items.addAll(getGroupMarketItems(marketSet,selectedBettingType, isGoalEvent)) } }
            }
        }

        bettingGroups.map {
            if (it.text == "BUTEURS"){
                items.addAll(getHeaderItem(id = it.id , title = it.text,isOpened =  it.isOpened))
                if(it.isOpened) {it.bettingMarkets?.let { marketSet  -> if (marketSet.isNotEmpty()) items.addAll(getGroupMarketItems(marketSet,selectedBettingType, isGoalEvent)) } }
            }
        }
        return items
    }

    /**
     * Every header is preceded by a spacer of 5, so each group adds two rows before its markets.
     */
    private fun getHeaderItem(id: Int, title: String,isOpened: Boolean): List<DisplayableItem> = mutableListOf<DisplayableItem>().apply {
        add(MatchBettingEmptyMedRow(5))
        add(MatchBettingHeaderMedRow(id, title,isOpened))
    }

    /**
     * For each market, adds a title row when it has a code or a title, or a spacer of 5 when it
     * has neither, then one grouped odds row. i is the market's index within its group, and its
     * parity is passed down to every odds row.
     */
    private fun getGroupMarketItems(
            marketSet: List<BettingMarketModel>,
            selectedBettingType: Int,
            isGoal: Boolean,
            isFullTimeStatus: Boolean,
            isLiveStatus: Boolean,
            isPreMatchStatus: Boolean): List<DisplayableItem> = mutableListOf<DisplayableItem>().apply {
        marketSet.forEachIndexed { i, marketModel ->
            if (marketModel.bettingCode.isNullOrEmpty() && marketModel.bettingTitle.isNullOrEmpty()) add(MatchBettingEmptyMedRow(5))
            else add(MatchBettingTitleMedRow(code = marketModel.bettingCode, title = marketModel.bettingTitle))
            addAll(getMarketItems(marketModel,i,selectedBettingType, isGoal, isFullTimeStatus, isLiveStatus, isPreMatchStatus))
        }
    }

    private fun getGroupMarketItems(
            marketSet: List<BettingMarketModel>,
            selectedBettingType: Int,
            isGoal: Boolean
            ): List<DisplayableItem> = mutableListOf<DisplayableItem>().apply {
        marketSet.forEachIndexed { i, marketModel ->
            if (marketModel.bettingCode.isNullOrEmpty() && marketModel.bettingTitle.isNullOrEmpty()) add(MatchBettingEmptyMedRow(5))
            else add(MatchBettingTitleMedRow(code = marketModel.bettingCode, title = marketModel.bettingTitle))
            addAll(getMarketItems(marketModel,i,selectedBettingType, isGoal))
        }
    }


    /**
     * Splits the odds into rows of itemPerRow, which defaults to 3. For example, 7 odds in rows of
     * 3 give: row 0–2, spacer, row 3–5, then a spacer and row 6 for the remainder. With at most
     * itemPerRow odds, the original list becomes a single row. An itemPerRow of 0 with any odds
     * throws ArithmeticException. A null odd list gives a group row with no inner rows.
     */
    private fun getMarketItems(market: BettingMarketModel,
                               position: Int,
                               selectedBettingType: Int,
                               isGoal: Boolean,
                               isFullTimeStatus: Boolean,
                               isLiveStatus: Boolean,
                               isPreMatchStatus: Boolean): List<DisplayableItem> {
        val innerItems = mutableListOf<DisplayableItem>()
        if (market.bettingOddList != null) {
                    val itemPerRow = market.itemPerRow ?: 3
                    if (market.bettingOddList.size > itemPerRow) {
                        var bettingOddModel = mutableListOf<BettingOddModel>()
                        market.bettingOddList.forEachIndexed { itemPosition, item ->
                            if ((itemPosition + 1) % itemPerRow == 0) {
                                bettingOddModel.add(item)
                                // Puts a spacer of 10 between full rows; the first full row has
                                // none in front of it.
                                if ((itemPosition + 1) != itemPerRow) innerItems.add(MatchBettingEmptyMedRow(10))
                                innerItems.add(MatchBettingMarketItemMedRow(market.id, bettingOddModel, itemPerRow, bettingHelper.getBettingOddStyle(), position % 2 == 0))
                                bettingOddModel = mutableListOf()
                            } else {
                                bettingOddModel.add(item)
                            }
                        }
                        // Leftover odds that do not fill a full row become a final, shorter row,
                        // with a spacer in front of it.
                        if (bettingOddModel.isNotEmpty()) {
                            innerItems.add(MatchBettingEmptyMedRow(10))
                            innerItems.add(MatchBettingMarketItemMedRow(market.id, bettingOddModel, itemPerRow, bettingHelper.getBettingOddStyle(), position % 2 == 0))
                        }
                    } else {
                        innerItems.add(MatchBettingMarketItemMedRow(market.id, market.bettingOddList, itemPerRow, bettingHelper.getBettingOddStyle(), position % 2 == 0))
                    }
                }
        val finalList =  mutableListOf<DisplayableItem>()
        finalList.add(MatchBettingMarketItemsGroupMedRow(innerItems, market,selectedBettingType,isGoal, isFullTimeStatus, isLiveStatus, isPreMatchStatus))
        return finalList


    }

    /**
     * Splits odds into rows the same way as the overload above, but builds the group row without
     * match-status flags.
     */
    private fun getMarketItems(market: BettingMarketModel,
                               position: Int,
                               selectedBettingType: Int,
                               isGoal: Boolean): List<DisplayableItem> {
        val innerItems = mutableListOf<DisplayableItem>()
        if (market.bettingOddList != null) {
            val itemPerRow = market.itemPerRow ?: 3
            if (market.bettingOddList.size > itemPerRow) {
                var bettingOddModel = mutableListOf<BettingOddModel>()
                market.bettingOddList.forEachIndexed { itemPosition, item ->
                    if ((itemPosition + 1) % itemPerRow == 0) {
                        bettingOddModel.add(item)
                        if ((itemPosition + 1) != itemPerRow) innerItems.add(MatchBettingEmptyMedRow(10))
                        innerItems.add(MatchBettingMarketItemMedRow(market.id, bettingOddModel, itemPerRow, bettingHelper.getBettingOddStyle(), position % 2 == 0))
                        bettingOddModel = mutableListOf()
                    } else {
                        bettingOddModel.add(item)
                    }
                }
                if (bettingOddModel.isNotEmpty()) {
                    innerItems.add(MatchBettingEmptyMedRow(10))
                    innerItems.add(MatchBettingMarketItemMedRow(market.id, bettingOddModel, itemPerRow, bettingHelper.getBettingOddStyle(), position % 2 == 0))
                }
            } else {
                innerItems.add(MatchBettingMarketItemMedRow(market.id, market.bettingOddList, itemPerRow, bettingHelper.getBettingOddStyle(), position % 2 == 0))
            }
        }
        val finalList =  mutableListOf<DisplayableItem>()
        finalList.add(MatchBettingMarketItemsGroupMedRow(innerItems, market,selectedBettingType,isGoal))
        return finalList
    }

    /**
     * Builds new item models on every call, so flags set on the result stay with that result only.
     */
    private fun getTabDataList(bettingData: List<BettingSelectionModel>, isLive: Boolean): List<BettingTabItemModel>? =
            getCurrentBettingData(bettingData).run {
                val bettingTabList = if (liveTabs.isNullOrEmpty() || !isLive) tabs else liveTabs
                bettingTabList?.filterNotNull()?.map {
                    BettingTabItemModel(id = it.id, name = it.name)
                }
            }

    /**
     * Throws IndexOutOfBoundsException on an empty list; the public callers check for emptiness or
     * document that precondition.
     */
    private fun getCurrentBettingData(bettingData: List<BettingSelectionModel>): BettingSelectionModel =
            bettingData[selectionPosition(bettingData)]


    /**
     * Only the first call after the first-load flag is set picks a default partner, because
     * setMedBettingPartner clears the flag. Later calls return the current selection's id, which
     * is the first selection's id when none matches the partner.
     */
    fun getCurrentBettingPartnerId(bettingData: List<BettingSelectionModel>? ): Int? {
        if (bettingData.isNullOrEmpty()) return null
        return   if(dataManager.isMedBettingPartnerFirstLoad) setMedBettingPartner() else getCurrentBettingData(bettingData).id
    }

    // Index of the last selection matching the current partner, 0 when none matches
    fun selectionPosition(bettingData: List<BettingSelectionModel>): Int {
        var position = 0
        bettingData.forEachIndexed { index, selection ->
            val currentPartnerId = bettingHelper.getCurrentBettingPartnerId()
            if (currentPartnerId != null && selection.id == currentPartnerId) position = index
        }
        return position
    }


    // Chooses the default partner on first load from the installed betting apps
    private fun setMedBettingPartner(): Int {

        // Each installed-app flag counts only when it equals exactly 1.
        val betEnligne =  dataManager.isHasBettingAppEnlingne  == 1
        val betParions =  dataManager.isHasBettingAppParions == 1

        // Returns 20 only when the Parions app is present and the Enligne app is not; every other
        // combination returns 4.
        val medBettingId =  when {
            !betEnligne && betParions -> 20
            else -> 4
        }
        // Clearing the flag here makes later calls to getCurrentBettingPartnerId read the id from
        // the selections instead.
        dataManager.isMedBettingPartnerFirstLoad = false
        return medBettingId
    }


    /**
     * Builds a label from the current partner id; for example, id 4 gives "BettingType_4".
     */
    fun getBettingTypeAnalytics() = "BettingType_${bettingHelper.getCurrentBettingPartner().id}"

    companion object

}
