/*
 * Turns betting responses into selection, tab, group and market models, then flattens the current
 * selection's models into displayable rows for a match betting screen. convertToBettingData builds
 * the model tree and stores the position of the Buteurs tab in a mutable field, which
 * getTabPosition later reads, so conversion must run first. The current selection is resolved by
 * selectionPosition, which matches against the partner id held by BettingHelper. The header, tab
 * and market builders all go through selectionPosition. Each market group is rendered as a spacer
 * and a header followed, when opened, by chunked odd rows, and any BUTEURS group is placed last.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import com.evtedor.livescores.data.entities.shared.bettingV2.BaseMarketItem
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.bettingV2.GroupsItem
import com.evtedor.livescores.data.entities.shared.bettingV2.MarketDetail
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingGroupModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionItemModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingTabItemModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingTabModel
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerCardRow
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingOddPushInfoRow
import com.evtedor.livescores.utils.TabEvent

import javax.inject.Inject

/**
 * The injected helpers supply different things: configHelper gives config flags and image URLs,
 * bettingHelper gives the current partner and odd style, languageHelper gives localized strings,
 * and dataManager gives first-load partner flags. The two fields below carry state from
 * convertToBettingData to later calls.
 */
class MatchBettingOtherMapper @Inject constructor(
    private val configHelper: ConfigHelper,
    private val bettingHelper: BettingHelper,
    private val languageHelper: LanguageHelper,
    private val dataManager: DataManager
) {

    /**
     * Index of the tab named exactly "Buteurs" in the tabs of the partner's selection, or 0 when
     * there is none. getTabPosition returns it for GO_BUTEURS.
     */
    private var positionButeurs = 0
    /**
     * Pre-match tabs of the response currently being processed by convertToBettingData. Only that
     * loop reads it.
     */
    private var tabList: List<BettingTabModel>? = null

    /**
     * Builds one selection model per response, in input order. The response index feeds the tab
     * and group ids. tabList keeps only the value from the last response processed;
     * positionButeurs comes from the selection picked as in selectionPosition.
     */
    fun convertToBettingData(bettingV2Response: List<BettingV2Response>): List<BettingSelectionModel> {
        // Presized to the input count, since exactly one model is added per response.
        val bettingData = ArrayList<BettingSelectionModel>(bettingV2Response.size)
        bettingV2Response.forEachIndexed { index, it ->
            tabList = getTabData(it.markets, index)
            val partnerId = bettingHelper.currentBettingPartnerId
            // Index 0 seeds positionButeurs, so there is a value when no response matches the
            // partner. A later response whose id equals the partner id overwrites it, and a
            // missing id counts as 0. Example: with partner 7 at index 2 of three responses, the
            // value is set at index 0 and then again at index 2.
            if (index == 0 || (partnerId != null && (it.id ?: 0) == partnerId)) {
                // indexOfFirst returns -1 when no tab is named Buteurs, and takeIf maps that to 0.
                // A null tab list also gives 0.
                positionButeurs = tabList
                    ?.indexOfFirst { tf -> tf.name == "Buteurs" }
                    ?.takeIf { it >= 0 } ?: 0
            }
            // Null fields fall back to 0 or the empty string. Pre-match and live markets are
            // converted separately with the same selection index, so a live tab and a pre-match
            // tab at the same position share an id.
            val betSelection = BettingSelectionModel(
                id = it.id ?: 0,
                name = it.name ?: "",
                eventId = it.eventId ?: "",
                tabs = getTabData(it.markets, index),
                liveTabs = getTabData(it.liveMarkets, index)
            )

            bettingData.add(betSelection)
        }
        return bettingData
    }

    fun getTabPosition(event: TabEvent?): Int {

        // Only the GO_BUTEURS event jumps to the stored Buteurs tab; null or any other event
        // selects the first tab. The stored value is 0 until convertToBettingData has run.
        if(event == TabEvent.GO_BUTEURS){
            return positionButeurs
        } else {
            return 0
        }
    }

    private fun getTabData(
        markets: List<BaseMarketItem?>?,
        selectionIndex: Int
    ): List<BettingTabModel>? {
        // Null or empty market lists give null rather than an empty list, and getTabs and
        // getTabDataList pass that null on.
        if (markets.isNullOrEmpty()) return null
        // Tab ids encode the selection as (selectionIndex + 1) * 10 + tabIndex, so selection 1,
        // tab 2 gives 22. The same id is passed to getGroupsData as the base for group ids.
        val tabList = markets.mapIndexed { tabIndex, item ->
            BettingTabModel(
                id = (selectionIndex + 1) * 10 + tabIndex,
                name = item?.tabName ?: "",
                groups = getGroupsData(
                    groups = item?.groups,
                    tabIndex = (selectionIndex + 1) * 10 + tabIndex
                )
            )
        }

        return tabList
    }

    private fun getGroupsData(groups: List<GroupsItem?>?, tabIndex: Int): List<BettingGroupModel>? {
        // Follows the same null-for-empty rule as getTabData.
        if (groups.isNullOrEmpty()) {
            return null
        }

        // A group id is the tab id plus the group index, e.g. tab 22, group 3 gives 25. Every
        // group starts opened, and changeMarketOpening later toggles it by this id.
        val groupsList = groups.mapIndexed { groupIndex, item ->
            BettingGroupModel(
                id = groupIndex + tabIndex,
                text = item?.name ?: "",
                bettingMarkets = getMarketData(item?.markets),
                isOpened = true
            )
        }

        return groupsList
    }

    private fun getMarketData(markets: List<MarketDetail>?): List<BettingMarketModel>? {
        // Null or empty gives null. getGroupMarketItems is only reached for groups where this list
        // is non-empty.
        if (markets.isNullOrEmpty()) {
            return null
        }

        // Each market keeps its raw detail and outcomes next to the odd models built from those
        // outcomes. A null outcome list leaves bettingOddList null, so getMarketItems then builds
        // no odd rows. bettingCode becomes "N°" followed by the code, or null for a null or empty
        // code.
        return markets.map { market ->
            BettingMarketModel(
                id = market.id ?: 0,
                marketDetail = market,
                outcomes = market.outcomes,
                bettingOddList = market.outcomes?.map {
                    // The odd id is the outcome's market id as a string, or null when that id is
                    // null.
                    BettingOddModel(
                        id = it.marketId?.toString(),
                        value = it.value,
                        name = it.name,
                        highlight = it.highlight,
                        bookmakerId = it.bookmakerId,
                    )
                },
                bettingCode = market.code
                    .takeIf { !it.isNullOrEmpty() }?.let { "N°" + market.code },
                bettingTitle = market.marketName,
                itemPerRow = market.itemPerRow,
                true
                )
        }
    }

    fun convertToDisplayItems(
        bettingMarkets: List<BettingGroupModel>?,
        isOddPushInfoVisible: Boolean,
        content: MatchContent?,
        bettingData: List<BettingSelectionModel>,
        isBuetPush: Boolean
    ): List<DisplayableItem> {
        // Rows come in this order: the odd push info row when it is shown, then the market groups.
        val result = ArrayList<DisplayableItem>()
        // With match content, the status flags reach the market rows, and a null matchStatus
        // counts as false for each flag. Without content, no odd push info is built and the
        // shorter overloads pass no status flags.
        if (content != null) {
            // OddPush betting info
            result.addAll(
                getBettingOddPushInfoItem(
                    isOddPushInfoVisible = isOddPushInfoVisible,
                    content = content,
                    selectionIndex = selectionPosition(bettingData),
                    isBuetPush = isBuetPush
                )
            )
            // Markets
            if (!bettingMarkets.isNullOrEmpty()) {
                result.addAll(
                    getMarketGroupDisplayItems(
                        bettingMarketGroupList = bettingMarkets,
                        selectionIndex = selectionPosition(bettingData),
                        isBuetPush = isBuetPush,
                        isPostMatch = content.matchStatus?.isPostMatch() ?: false,
                        isLive = content.matchStatus?.isLive() ?: false,
                        isPreMatch = content.matchStatus?.isPreMatch() ?: false
                    )
                )
            }
        } else if (!bettingMarkets.isNullOrEmpty()) {
            result.addAll(
                getMarketGroupDisplayItems(
                    bettingMarketGroupList = bettingMarkets,
                    selectionIndex = selectionPosition(bettingData),
                    isBuetPush = isBuetPush
                )
            )
        }
        return result
    }

    fun changeMarketOpening(
        bettingMarkets: List<BettingGroupModel>?,
        groupId: Int,
        isOpening: Boolean
    ): List<BettingGroupModel>? {
        // Null in gives null out. The returned list holds the same group objects, and the one
        // whose id matches groupId is changed in place, so the input list sees the change too. An
        // unknown id changes nothing.
        if (bettingMarkets == null) return null

        return bettingMarkets.map {
            if (it.id == groupId) {
                it.isOpened = isOpening
            }
            it
        }
    }

    fun getTabs(bettingData: List<BettingSelectionModel>, isLive: Boolean): List<BettingTabModel>? {
        // Live tabs are used only when isLive is set and the current selection has at least one
        // live tab. Otherwise the pre-match tabs are used, which may be null.
        val currentBetting = getCurrentBettingData(bettingData)
        return if (isLive && !currentBetting.liveTabs.isNullOrEmpty()) {
            currentBetting.liveTabs?.filterNotNull()
        } else {
            currentBetting.tabs?.filterNotNull()
        }
    }

    fun getTabsFilter(
        bettingData: List<BettingSelectionModel>,
        isLive: Boolean,
        tabId: Int,
        indexOf: Int,
    ): BettingTabModel? {

        getTabDataList(bettingData, isLive)
            ?.forEachIndexed { index, bettingTabItemModel ->
                bettingTabItemModel.isSelected = index == indexOf
            }

        // The tab is looked up by id in the same list getTabs would return for these arguments.
        // The result is null when no tab has tabId or the list is null.
        val currentBetting = getCurrentBettingData(bettingData)

        return if (isLive && !currentBetting.liveTabs.isNullOrEmpty()) {
            currentBetting.liveTabs?.firstOrNull {
                it?.id == tabId
            }

        } else {
            currentBetting.tabs?.firstOrNull {
                it?.id == tabId
            }
        }
    }

    fun getHeaderDisplayItemSet(
        bettingData: List<BettingSelectionModel>,
        isLive: Boolean,
        selectedPos: Int?,
    ): List<DisplayableItem> {

        // Rows come in a fixed order: partner card, then selection switcher or spacer, then the
        // tab strip when the current selection has tabs.
        val displayItemSet: MutableList<DisplayableItem> = mutableListOf()
        //Betting partner
        displayItemSet.add(getBettingPartnerCardItem())
        //Betting selection
        getMatchBettingSelectionItem(bettingData, selectionPosition(bettingData))?.let {
            displayItemSet.add(it)
        }
        //Betting tab
        getTabDataList(bettingData, isLive)?.let { tabData ->
            val currentBettingData = getCurrentBettingData(bettingData)


            // Marks only the tab at selectedPos as selected. A null or out-of-range selectedPos
            // leaves every tab unselected.
            tabData.forEachIndexed { idx, data ->
                data.isSelected =
                    selectedPos != null && idx == selectedPos
            }

            // The tab row's live flag reflects whether live tabs exist for the selection. It does
            // not depend on the isLive argument used to pick the tab list.
            displayItemSet.add(
                getMatchBettingTabItem(
                    isLive = !currentBettingData.liveTabs.isNullOrEmpty(),
                    tabItemList = tabData
                )
            )
        }

        return displayItemSet
    }

    private fun getBettingOddPushInfoItem(
        isOddPushInfoVisible: Boolean,
        content: MatchContent?,
        selectionIndex: Int,
        isBuetPush: Boolean
    ): List<DisplayableItem> {
        val oddPushInfoList = arrayListOf<DisplayableItem>()
        content?.let {
            // Competition-based push has four conditions: the competition list is non-empty, the
            // competitionBasedOddPush flag is set, the competition id is non-empty, and that id,
            // as an Int, is in the list.
            val isContain = configHelper.config.oddPushCompetitionList.isNullOrEmpty().not()
                    && configHelper.config.competitionBasedOddPush
                    && content.competitionContent.id.isNullOrEmpty().not()
                    && configHelper.config.oddPushCompetitionList.contains(content.competitionContent.id.toInt())

            // When enableAllOddPush is set, the info is shown for any competition.
            if (isContain || configHelper.config.enableAllOddPush) {
                val oddPushInfoImageUrl = configHelper.config.OddPushIntroImageUrl
                // An intro image URL is always required. For selection 0, the match must not be
                // finished and must either not be live or have isBuetPush set. For any other
                // selection, the match only has to be not live. Example: a live match on selection
                // 0 shows the row only when isBuetPush is true.
                val showOddPushInfo = !oddPushInfoImageUrl.isNullOrEmpty() && when (selectionIndex) {
                    0 -> !content.matchStatus.isPostMatch() &&
                            (!content.matchStatus.isLive() || isBuetPush)
                    else -> !content.matchStatus.isLive()
                }
                if (showOddPushInfo) {
                    // collapsed is the inverse of isOddPushInfoVisible, and the title is looked up
                    // by the odd_push_info_title key.
                    val oddPushInfoItem = BettingOddPushInfoRow(
                        title = languageHelper.getStrKey("odd_push_info_title"),
                        image = configHelper.config.OddPushIntroImageUrl ?: "",
                        collapsed = !isOddPushInfoVisible
                    )
                    oddPushInfoList.add(oddPushInfoItem)
                }
            }
        }

        return oddPushInfoList
    }

    private fun getBettingPartnerCardItem(): DisplayableItem {
        val bettingPartner = bettingHelper.currentBettingPartner
        // The card id is the current partner's id as text, while the image URL comes from config
        // rather than from the partner.
        return BettingPartnerCardRow(
            id = bettingPartner.id.toString(),
            imageUrl = configHelper.config.bettingPartnerAdImgUrl
        )
    }

    private fun getMatchBettingSelectionItem(
        bettingData: List<BettingSelectionModel>?,
        selectionIndex: Int
    ): DisplayableItem? {
        if (bettingData.isNullOrEmpty()) return null
        // Only id and name are kept for the switcher.
        val selectionItems = bettingData.map { BettingSelectionItemModel(id = it.id, name = it.name) }
        // A switcher appears only when there are two or more selections; a single selection gets a
        // 10-high spacer instead.
        return if(selectionItems.isNotEmpty() && selectionItems.size > 1){
            MatchBettingSelectionOtherRow(
                tabItems = selectionItems,
                selectedTabPosition = selectionIndex
            )
        } else {
            MatchBettingEmptyOtherRow(height = 10)
        }
    }

    private fun getMatchBettingTabItem(
        isLive: Boolean,
        tabItemList: List<BettingTabItemModel>?
    ): DisplayableItem {
        return MatchBettingTabOtherRow(
            isLiveEnabled = isLive,
            tabDataList = tabItemList
        )
    }

    private fun getMarketGroupDisplayItems(
        bettingMarketGroupList: List<BettingGroupModel>,
        selectionIndex: Int,
        isBuetPush: Boolean,
        isPostMatch: Boolean,
        isLive: Boolean,
        isPreMatch: Boolean
    ): List<DisplayableItem> {
        // Builds the list in two passes so that any group whose text is exactly BUTEURS comes
        // after all others. Each pass keeps input order. The match is case-sensitive, so a group
        // named Buteurs stays in the first pass.
        val bettingMarketGroupItems = ArrayList<DisplayableItem>()
        //affichage Buet en dernier
        for (bettingGroup in bettingMarketGroupList) {
            if (bettingGroup.text != "BUTEURS") {
                // Every group gets a 5-high spacer and a header, even when closed. Markets follow
                // only when the group is opened and its market list is non-empty, which also makes
                // the !! below hold.
                getHeaderItem(groupId = bettingGroup.id, groupText = bettingGroup.text, isOpened = bettingGroup.isOpened).also {
                    bettingMarketGroupItems.addAll(it)
                }
                if (bettingGroup.isOpened && !bettingGroup.bettingMarkets.isNullOrEmpty()){
                    getGroupMarketItems(
                        markets = bettingGroup.bettingMarkets!!,
                        selectionIndex = selectionIndex,
                        isBuetPush = isBuetPush,
                        isPostMatch = isPostMatch,
                        isLive = isLive,
                        isPreMatch = isPreMatch
                    ).also { it ->
                        bettingMarketGroupItems.addAll(it)
                    }
                }
            }
        }

        for (bettingGroup in bettingMarketGroupList) {
            if (bettingGroup.text == "BUTEURS") {
                getHeaderItem(groupId = bettingGroup.id, groupText = bettingGroup.text, isOpened = bettingGroup.isOpened).also {
                    bettingMarketGroupItems.addAll(it)
                }
                if (bettingGroup.isOpened && !bettingGroup.bettingMarkets.isNullOrEmpty()){
                    getGroupMarketItems(
                        markets = bettingGroup.bettingMarkets!!,
                        selectionIndex = selectionIndex,
                        isBuetPush = isBuetPush,
                        isPostMatch = isPostMatch,
                        isLive = isLive,
                        isPreMatch = isPreMatch
                    ).also { it ->
                        bettingMarketGroupItems.addAll(it)
                    }
                }
            }
        }
        return bettingMarketGroupItems
    }

    private fun getMarketGroupDisplayItems(
        bettingMarketGroupList: List<BettingGroupModel>,
        selectionIndex: Int,
        isBuetPush: Boolean
    ): List<DisplayableItem> {
        // Uses the same two-pass ordering and open rule as the overload above, but without match
        // status flags.
        val bettingMarketGroupItems = ArrayList<DisplayableItem>()
        //affichage Buet en dernier
        for (bettingGroup in bettingMarketGroupList) {
            if (bettingGroup.text != "BUTEURS") {
                getHeaderItem(groupId = bettingGroup.id, groupText = bettingGroup.text, isOpened = bettingGroup.isOpened).also {
                    bettingMarketGroupItems.addAll(it)
                }
                if (bettingGroup.isOpened && !bettingGroup.bettingMarkets.isNullOrEmpty()){
                    getGroupMarketItems(
                        markets = bettingGroup.bettingMarkets!!,
                        selectionIndex = selectionIndex,
                        isBuetPush = isBuetPush
                    ).also { bettingMarketGroupItems.addAll(it) }

                }
            }
        }

        for (bettingGroup in bettingMarketGroupList) {
            if (bettingGroup.text == "BUTEURS") {
                getHeaderItem(groupId = bettingGroup.id, groupText = bettingGroup.text, isOpened = bettingGroup.isOpened).also {
                    bettingMarketGroupItems.addAll(it)
                }
                if (bettingGroup.isOpened && !bettingGroup.bettingMarkets.isNullOrEmpty()){
                    getGroupMarketItems(
                        markets = bettingGroup.bettingMarkets!!,
                        selectionIndex = selectionIndex,
                        isBuetPush = isBuetPush
                    ).also { bettingMarketGroupItems.addAll(it) }

                }
            }
        }
        return bettingMarketGroupItems
    }

    private fun getHeaderItem(
        groupId: Int,
        groupText: String,
        isOpened: Boolean
    ): List<DisplayableItem> {
        // Each header is preceded by a 5-high spacer, so a group always adds exactly two rows
        // before its markets.
        val items = arrayListOf<DisplayableItem>()
        items.add(MatchBettingEmptyOtherRow(5))
        MatchBettingHeaderOtherRow(
            id = groupId,
            text = groupText,
            isOpened = isOpened
        ).also {
            items.add(it)
        }

        return items
    }

    private fun getGroupMarketItems(
        markets: List<BettingMarketModel>,
        selectionIndex: Int,
        isBuetPush: Boolean,
        isPostMatch: Boolean,
        isLive: Boolean,
        isPreMatch: Boolean
    ): List<DisplayableItem> {
        val items = arrayListOf<DisplayableItem>()
        // For each market, adds a title row when it has a code or a title, otherwise a 5-high
        // spacer, then the single group row from getMarketItems. The market's index drives the
        // alternating grey background.
        markets.forEachIndexed { index, market ->
            if (market.bettingCode.isNullOrEmpty() && market.bettingTitle.isNullOrEmpty()) {
                items.add(MatchBettingEmptyOtherRow(height = 5))
            } else {
                items.add(
                    MatchBettingTitleOtherRow(market.bettingCode, market.bettingTitle)
                )
            }
            items.addAll(
                getMarketItems(
                    market = market,
                    marketIndex = index,
                    selectionIndex = selectionIndex,
                    isBuetPush = isBuetPush,
                    isPostMatch = isPostMatch,
                    isLive = isLive,
                    isPreMatch = isPreMatch,
                )
            )
        }

        return items
    }


    private fun getGroupMarketItems(
        markets: List<BettingMarketModel>,
        selectionIndex: Int,
        isBuetPush: Boolean
    ): List<DisplayableItem> {
        val items = arrayListOf<DisplayableItem>()
        // Mirrors the overload above but forwards no match status flags.
        markets.forEachIndexed { index, market ->
            if (market.bettingCode.isNullOrEmpty() && market.bettingTitle.isNullOrEmpty()) {
                items.add(MatchBettingEmptyOtherRow(height = 5))
            } else {
                items.add(
                    MatchBettingTitleOtherRow(market.bettingCode, market.bettingTitle)
                )
            }
            items.addAll(
                getMarketItems(
                    market = market,
                    marketIndex = index,
                    selectionIndex = selectionIndex,
                    isBuetPush = isBuetPush
                )
            )
        }

        return items
    }

    private fun getMarketItems(
        market: BettingMarketModel,
        marketIndex: Int,
        selectionIndex: Int,
        isBuetPush: Boolean,
        isPostMatch: Boolean,
        isLive: Boolean,
        isPreMatch: Boolean,
    ): List<DisplayableItem> {
        val marketItems = ArrayList<DisplayableItem>()
        val oddItems = market.bettingOddList

        // A market with a null odd list still yields one group row, just with no odd rows inside.
        if (oddItems != null) {
            // A null itemPerRow means three odds per row.
            val itemPerRow = market.itemPerRow ?: 3
            // Odds are cut into rows of itemPerRow, and the index + 1 check closes a row on each
            // multiple. Example with itemPerRow 3 and 7 odds: indices 0 to 2 form the first row
            // without a spacer, indices 3 to 5 form a second row after a 10-high spacer, and odd 6
            // is left for the tail row.
            if (oddItems.size > itemPerRow) {
                var subOddItems = ArrayList<BettingOddModel>()
                oddItems.forEachIndexed { index, oddItem ->
                    if ((index + 1) % itemPerRow == 0) {
                        subOddItems.add(oddItem)
                        if ((index + 1) != itemPerRow) {
                            marketItems.add(MatchBettingEmptyOtherRow(height = 10))
                        }
                        // Even market indices get the grey background, so consecutive markets
                        // alternate.
                        val marketItem = MatchBettingMarketItemOtherRow(
                            id = market.id,
                            bettingOddList = subOddItems,
                            rowCount = itemPerRow,
                            bettingOddStyle = bettingHelper.bettingOddStyle,
                            isGreyBg = marketIndex.rem(2) == 0,
                        )
                        marketItems.add(marketItem)
                        subOddItems = ArrayList()
                    } else {
                        subOddItems.add(oddItem)
                    }
                }
                // Leftover odds that did not fill a row become a shorter last row, which is also
                // preceded by a spacer.
                if (subOddItems.isNotEmpty()) {
                    marketItems.add(MatchBettingEmptyOtherRow(height = 10))
                    val marketItem = MatchBettingMarketItemOtherRow(
                        id = market.id,
                        bettingOddList = subOddItems,
                        rowCount = itemPerRow,
                        bettingOddStyle = bettingHelper.bettingOddStyle,
                        isGreyBg = marketIndex.rem(2) == 0,
                    )
                    marketItems.add(marketItem)
                }
            } else {
                // Up to itemPerRow odds fit in one row with no spacer, e.g. 3 odds with itemPerRow
                // 3.
                val marketItem = MatchBettingMarketItemOtherRow(
                    id = market.id,
                    bettingOddList = oddItems,
                    rowCount = itemPerRow,
                    bettingOddStyle = bettingHelper.bettingOddStyle,
                    isGreyBg = marketIndex.rem(2) == 0,
                )
                marketItems.add(marketItem)
            }
        }
        // All odd rows of the market are wrapped in a single group row that also carries the
        // selection index and status flags. The caller therefore gets a one-item list.
        val marketGroup = ArrayList<DisplayableItem>()
        marketGroup.add(
            MatchBettingMarketItemsGroupOtherRow(
                marketItemRowList = marketItems,
                market = market,
                bettingTabPosition = selectionIndex,
                hasLiveBetting = isBuetPush,
                isPostMatch = isPostMatch,
                isLiveMatch = isLive,
                isPreMatch = isPreMatch
            )
        )
        return marketGroup
    }



    private fun getMarketItems(
        market: BettingMarketModel,
        marketIndex: Int,
        selectionIndex: Int,
        isBuetPush: Boolean
    ): List<DisplayableItem> {
        val marketItems = ArrayList<DisplayableItem>()
        val oddItems = market.bettingOddList

        if (oddItems != null) {
            // Uses the same chunking as the overload above. The wrapping group row gets no
            // post-match, live or pre-match flags.
            val itemPerRow = market.itemPerRow ?: 3
            if (oddItems.size > itemPerRow) {
                var subOddItems = ArrayList<BettingOddModel>()
                oddItems.forEachIndexed { index, oddItem ->
                    if ((index + 1) % itemPerRow == 0) {
                        subOddItems.add(oddItem)
                        if ((index + 1) != itemPerRow) {
                            marketItems.add(MatchBettingEmptyOtherRow(height = 10))
                        }
                        val marketItem = MatchBettingMarketItemOtherRow(
                            id = market.id,
                            bettingOddList = subOddItems,
                            rowCount = itemPerRow,
                            bettingOddStyle = bettingHelper.bettingOddStyle,
                            isGreyBg = marketIndex.rem(2) == 0,
                        )
                        marketItems.add(marketItem)
                        subOddItems = ArrayList()
                    } else {
                        subOddItems.add(oddItem)
                    }
                }
                if (subOddItems.isNotEmpty()) {
                    marketItems.add(MatchBettingEmptyOtherRow(height = 10))
                    val marketItem = MatchBettingMarketItemOtherRow(
                        id = market.id,
                        bettingOddList = subOddItems,
                        rowCount = itemPerRow,
                        bettingOddStyle = bettingHelper.bettingOddStyle,
                        isGreyBg = marketIndex.rem(2) == 0,
                    )
                    marketItems.add(marketItem)
                }
            } else {
                val marketItem = MatchBettingMarketItemOtherRow(
                    id = market.id,
                    bettingOddList = oddItems,
                    rowCount = itemPerRow,
                    bettingOddStyle = bettingHelper.bettingOddStyle,
                    isGreyBg = marketIndex.rem(2) == 0,
                )
                marketItems.add(marketItem)
            }
        }
        val marketGroup = ArrayList<DisplayableItem>()
        marketGroup.add(MatchBettingMarketItemsGroupOtherRow(
            marketItemRowList = marketItems,
            market = market,
            bettingTabPosition = selectionIndex,
            hasLiveBetting = isBuetPush
        ))
        return marketGroup
    }

    private fun getTabDataList(
        bettingData: List<BettingSelectionModel>,
        isLive: Boolean,
    ): List<BettingTabItemModel>? {
        val currentBettingData = getCurrentBettingData(bettingData)
        // Makes the same live-or-pre-match choice as getTabs, reduced to id and name for the tab
        // strip. Each call builds new item models.
        return if (!currentBettingData.liveTabs.isNullOrEmpty() && isLive){
            currentBettingData.liveTabs?.filterNotNull()?.map { BettingTabItemModel(id = it.id, name = it.name) }
        }else {
            currentBettingData.tabs?.filterNotNull()?.map { BettingTabItemModel(id = it.id, name = it.name) }
        }
    }

    fun getCurrentBettingPartnerId(bettingData: List<BettingSelectionModel>?): Int? {
        // Null or empty data gives null. While the first-load flag is set, the value comes from
        // setOtherBettingPartner, which also clears the flag. Otherwise the value is the id of the
        // current selection.
        return if (!bettingData.isNullOrEmpty()) {
            val realTimeSelection: Int = if (dataManager.isMedBettingPartnerFirstLoad) {
                setOtherBettingPartner()
            } else {
                getCurrentBettingData(bettingData).id
            }
            realTimeSelection
        } else {
            null
        }
    }

    private fun getCurrentBettingData(bettingData: List<BettingSelectionModel>): BettingSelectionModel {
        // Needs a non-empty list. selectionPosition returns 0 when nothing matches, and indexing
        // an empty list throws IndexOutOfBoundsException.
        return bettingData[selectionPosition(bettingData)]
    }

    fun selectionPosition(bettingData: List<BettingSelectionModel>): Int {

        // Defaults to 0 when there is no partner id or no selection has it. The loop does not stop
        // at a match, so with duplicate ids the last match wins: ids [3, 7, 7] with partner 7 give
        // 2.
        var selectedPosition = 0
        bettingData.forEachIndexed { index, betSelection ->
            val id = betSelection.id
            val entities = bettingHelper.currentBettingPartnerId
            if (entities != null && id == entities) {
                selectedPosition = index
            }
        }
        return selectedPosition
    }

    private fun setOtherBettingPartner(): Int {
        var partnerSelectionPosition = 0
        // Each flag counts as set only when it equals 1.
        val enlingne = dataManager.isHasBettingAppEnlingne == 1
        val parions = dataManager.isHasBettingAppParions == 1
        // The result is 20 only when parions is set and enlingne is not; the other three
        // combinations give 4.
        if (enlingne && parions) {
            partnerSelectionPosition = 4
        } else if (enlingne && !parions) {
            partnerSelectionPosition = 4
        } else if (!enlingne && !parions) {
            partnerSelectionPosition = 4
        } else if (!enlingne && parions) {
            partnerSelectionPosition = 20
        }
        // Clearing the flag makes later getCurrentBettingPartnerId calls use the current
        // selection.
        dataManager.isMedBettingPartnerFirstLoad = false
        return partnerSelectionPosition
    }

    /**
     * The partner id is appended as text, so a partner id of 5 yields BettingType_5.
     */
    fun getBettingTypeAnalytics(): String =
         "BettingType_" + bettingHelper.currentBettingPartner.id

    companion object
}
