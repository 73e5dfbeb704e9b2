/*
 * Builds the row list for one team's side of a match lineup screen and pushes it to the bound view
 * through setData. getLineup stores its inputs and then either splits the squad into starters,
 * substitutes and staff and builds the current team's rows, or, when member lists are missing,
 * builds rows for injuries and suspensions only. Home rows are cached in homeDisplayableItems and
 * reused on later switches. Away rows are rebuilt unless the match status is known and not live.
 * Row building runs on the RxJava io scheduler and is delivered on the Android main thread.
 * Market, odds and next-goal rows depend on matchStatus, so they only appear if setMatchStatus has
 * run before the list is built.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup

import android.annotation.SuppressLint

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.livescores.data.entities.football.match.HeatMap
import com.evtedor.livescores.data.entities.football.match.TouchMap
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.bettingV2.MarketDetail
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupInjurySuspension
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.shared.exclusiveads.MatchExclusiveAds
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.exclusiveads.row.ExclusiveAdsSquadRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupSubtitleRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupTitleRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsBeforeMatchSquadRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsInjurySuspensionHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsInjurySuspensionRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsMarketRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsNextGoalRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsNotReadyRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsPitchRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsPlayerRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsPossibleHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsShowAllPlayerOddsRow
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsStaffRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.StringUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * Besides the view, the dependencies are read while building rows: dataManager for ad blocking,
 * configManager for the next-goal widget URL, bettingHelper for the current betting partner and
 * languageHelper for subtitle strings.
 */
class MatchLineupPresenter(private val dateFormatter: DateFormatter,
                           private val dataManager: DataManager,
                           private val configManager: ConfigManager,
                           private val bettingHelper: BettingHelper,
                           private val languageHelper: LanguageHelper) : BaseMvpPresenter<MatchLineupContract.View>() {
    /**
     * Set by getLineup and null before it. While null, getHomeLineups and getAwayLineups only
     * update flags and build no new list.
     */
    private var lineupsContent: LineupsContent? = null
    private var touchMapContent: TouchMap? = null
    private var heatMapContent: HeatMap? = null
    private var matchExclusiveAds: MatchExclusiveAds? = null
    /**
     * Recomputed for the current team. The player row builders read it so that a row is only
     * flagged as last when no substitute or staff section follows.
     */
    private var isStaffPlayersAvailable: Boolean = false
    private var isSubstitutePlayersAvailable: Boolean = false
    private var matchStatus: MatchStatus? = null
    private var bettingV2Response: List<BettingV2Response>? = null
    /**
     * Taken from the "Buteurs" tab of the "EN LIGNE" response by marketNameList. Its indexes match
     * marketSpinnerItems.
     */
    private var markets : List<MarketDetail>? = null
    /**
     * Outcomes of the market at selectedMarketPosition. Starter rows are matched to them by mid.
     */
    private var outcomes : List<OutcomesItem>? = null
    /**
     * Index into markets and marketSpinnerItems. It is kept across team switches and written back
     * into LineupsMarketRow by updateSelectedTeam and updateMarketCard.
     */
    private var selectedMarketPosition : Int = 0
    private var isClickTeamSelect: Boolean = false
    var matchUuid:String? = null
    private var localeHelper:LocaleHelper? = null
    private var teamId: String? = null
    /**
     * Tells getLineup which team to build. getHomeLineups and getAwayLineups set it, and header
     * rows use it to mark the selected team.
     */
    var home = true
    /**
     * The six split lists are filled by prepareLineUp. They are only recomputed while one of a
     * team's three lists is empty.
     */
    private var awaySubstituteLineup : List<LineupMember> = emptyList()
    private var awayStarterLineUp :List<LineupMember> = emptyList()
    private var awayStaffLineup : List<LineupMember> = emptyList()

    private var homeSubstituteLineup : List<LineupMember> = emptyList()
    private var homeStarterLineUp :List<LineupMember> = emptyList()
    private var homeStaffLineup : List<LineupMember> = emptyList()

    /**
     * Cached home rows. The background build appends to this same list and emits it, so the cache
     * and the list given to the view are one object.
     */
    private var homeDisplayableItems : ArrayList<DisplayableItem> = ArrayList()
    /**
     * Cached away rows. The list is replaced with a fresh one before each rebuild and reassigned
     * on the main thread when the build completes.
     */
    private var awayDisplayableItems : ArrayList<DisplayableItem> = ArrayList()

    private var matchLocalName:String= ""
    private var competitionLocalName:String = ""
    private var teamName:String= ""
    private var mid:String= ""
    private var teamMid:String= ""

    /**
     * Constant true, so every condition that tests it depends only on its other terms.
     */
    val isMed = true
    /**
     * Market names in the same order as markets. It is cleared and refilled on each marketNameList
     * call so names never pile up.
     */
    private val marketSpinnerItems = ArrayList<String>()

    fun getLineup(lineupsContent: LineupsContent,
                  touchMapContent: TouchMap?,
                  heatMapContent: HeatMap?,
                  matchExclusiveAds: MatchExclusiveAds?,
                  matchLocalName:String,
                  competitionLocalName:String,
                  bettingV2Response: List<BettingV2Response>,
                  localeHelper: LocaleHelper,
                  teamName:String,
                  mid:String,
                  teamMid:String,
                  isClickTeamSelect:Boolean) {

        // When no view is bound, the call is ignored and no stored field changes.
        if (isBoundToView) {
            this.lineupsContent = lineupsContent
            this.touchMapContent = touchMapContent
            this.heatMapContent = heatMapContent
            this.matchExclusiveAds = matchExclusiveAds
            this.matchLocalName = matchLocalName
            this.competitionLocalName = competitionLocalName
            this.bettingV2Response = bettingV2Response
            this.localeHelper = localeHelper
            this.teamName = teamName
            this.mid = mid
            this.teamMid = teamMid
            this.isClickTeamSelect = isClickTeamSelect
            // Market names and outcomes are only refreshed when the locale country is exactly
            // "fr". Otherwise the earlier values stay.
            if (isCountryFr()) { marketNameList() }
            when {
                // Full lineups need both member lists. When either is null, the current team gets
                // only its injury and suspension rows.
                lineupsContent.homeMembers != null && lineupsContent.awayMembers != null -> {
                    prepareLineUp()
                    if (home) getHomeLineups() else getAwayLineups()
                }
                home -> buildHomeLineupInjurySuspensions()
                else -> buildAwayLineupInjurySuspensions()
            }
        }
    }
    /**
     * Walks every response and tab. markets is reassigned once per group, so it ends up holding
     * the last group's list. If that group is null, markets becomes null. If no tab matches, the
     * previous value stays.
     */
    private fun marketNameList() {
        bettingV2Response?.forEach {
            if (it != null && it.name == "EN LIGNE") {
                it.markets?.forEach { item ->
                    if (item != null && item.tabName == "Buteurs") {
                        item.groups?.forEach { group ->
                            markets = group?.markets
                        }
                    }
                }
            }
        }
        marketSpinnerItems.clear()
        markets?.forEach {
            marketSpinnerItems.add(it.marketName.toString())
        }
        // getOrNull gives null outcomes when the stored position is out of range for the new
        // markets, for example position 3 with only 2 markets.
        outcomes = markets?.getOrNull(selectedMarketPosition)?.outcomes
    }
    /**
     * Starters are the members that are neither substitute nor staff. A team with no staff has an
     * empty staff list, so it is split again on every call. Example: 11 starters, 7 substitutes
     * and 0 staff are refiltered each time.
     */
    private fun prepareLineUp() {
        if (homeSubstituteLineup.isEmpty() || homeStarterLineUp.isEmpty() || homeStaffLineup.isEmpty()) {
            lineupsContent?.homeMembers?.apply {
                homeSubstituteLineup = filter { it.position.isSubstitute }
                homeStarterLineUp = filter { !it.position.isSubstitute && !it.position.isStaffMember }
                homeStaffLineup = filter { it.position.isStaffMember }
            }
        }
        if (awaySubstituteLineup.isEmpty() || awayStarterLineUp.isEmpty() || awayStaffLineup.isEmpty()) {
            lineupsContent?.awayMembers?.apply {
                awaySubstituteLineup = filter { it.position.isSubstitute }
                awayStarterLineUp = filter { !it.position.isSubstitute && !it.position.isStaffMember }
                awayStaffLineup = filter { it.position.isStaffMember }
            }
        }
    }

    /**
     * Returns without calling setData when neither team has entries, so the view keeps what it
     * showed before. staticMembers is still empty when the flags are computed, so they depend only
     * on the content lists.
     */
    private fun buildHomeLineupInjurySuspensions() {
        val staticMembers = ArrayList<DisplayableItem?>()
        val currentLineup = lineupsContent
        val isHomeInjurySuspensionsAvailable = staticMembers.isEmpty() && lineupsContent?.homeLineupInjurySuspensions.isNullOrEmpty().not()
        val isAwayInjurySuspensionsAvailable = staticMembers.isEmpty() && lineupsContent?.awayLineupInjurySuspensions.isNullOrEmpty().not()
        if (!isHomeInjurySuspensionsAvailable && !isAwayInjurySuspensionsAvailable) {
            return
        }
        // The header and squad rows are added whenever either team has entries. If only away
        // entries exist, the home list shows just these two rows.
        staticMembers.add(LineupsHeaderRow(
                currentLineup?.homeTeamName,
                currentLineup?.awayTeamName,
                home))
        staticMembers.add(LineupsBeforeMatchSquadRow)

        val homeInjurySuspensions = currentLineup?.homeLineupInjurySuspensions
        if (currentLineup != null && !homeInjurySuspensions.isNullOrEmpty()) {
            staticMembers.add(
                    LineupsInjurySuspensionHeaderRow(
                            currentLineup.homeTeamId,
                            currentLineup.homeTeamName))
            staticMembers.addAll(mapLineupInjurySuspensions(homeInjurySuspensions))
        }

        // filterNotNull turns the nullable-element list into the List<DisplayableItem> that
        // setData takes.
        setData(staticMembers.filterNotNull())
    }

    /**
     * Mirror of buildHomeLineupInjurySuspensions for the away team. It uses the same either-team
     * check before adding the header rows.
     */
    private fun buildAwayLineupInjurySuspensions() {
        val staticMembers = ArrayList<DisplayableItem?>()
        val currentLineup = lineupsContent

        val isHomeInjurySuspensionsAvailable = staticMembers.isEmpty() && lineupsContent?.homeLineupInjurySuspensions.isNullOrEmpty().not()
        val isAwayInjurySuspensionsAvailable = staticMembers.isEmpty() && lineupsContent?.awayLineupInjurySuspensions.isNullOrEmpty().not()

        if (!isHomeInjurySuspensionsAvailable && !isAwayInjurySuspensionsAvailable) {
            return
        }

        staticMembers.add(LineupsHeaderRow(currentLineup?.homeTeamName,
                currentLineup?.awayTeamName,
                home))
        staticMembers.add(LineupsBeforeMatchSquadRow)

        val awayInjurySuspensions = currentLineup?.awayLineupInjurySuspensions
        if (currentLineup != null && !awayInjurySuspensions.isNullOrEmpty()) {
            staticMembers.add(
                    LineupsInjurySuspensionHeaderRow(
                            currentLineup.awayTeamId,
                            currentLineup.awayTeamName))
            staticMembers.addAll(mapLineupInjurySuspensions(awayInjurySuspensions))
        }

        setData(staticMembers.filterNotNull())
    }

    /**
     * The even-index flag alternates row styling, and the last flag marks the final entry. Example
     * with 3 entries: (true,false), (false,false), (true,true).
     */
    private fun mapLineupInjurySuspensions(injurySuspensions: List<LineupInjurySuspension>): List<DisplayableItem> {
        return injurySuspensions.mapIndexed { index, injurySuspension ->
            LineupsInjurySuspensionRow(
                    injurySuspension,
                    index % 2 == 0,
                    index == injurySuspensions.size - 1)
        }
    }

    /**
     * Mutates rows in place and returns the same list. The first header row gets the selected
     * team, and the first market row gets selectedMarketPosition.
     */
    private fun updateSelectedTeam(newList: List<DisplayableItem>, home: Boolean): List<DisplayableItem> {

        try {
            (newList.firstOrNull { item -> item is LineupsHeaderRow } as LineupsHeaderRow?)?.apply {
                this.homeSelected = home
            }

            (newList.firstOrNull { item -> item is LineupsMarketRow } as LineupsMarketRow?)?.apply {
                this.currentIndex = selectedMarketPosition
            }

        } catch (jCE: ConcurrentModificationException) {
            // Any exception is recorded to Crashlytics and the list is still returned, with
            // whatever changes were made before the failure.
            FirebaseCrashlytics.getInstance().recordException(jCE)
            jCE.printStackTrace()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

        return newList
    }

    /**
     * Sets home, teamId and the availability flags first. When home rows are already cached, they
     * are reshown with the current selection and content passed to later getLineup calls is not
     * used.
     */
    @SuppressLint("CheckResult")
    fun getHomeLineups() {
        home = true
        teamId = lineupsContent?.homeTeamId
        isStaffPlayersAvailable = false
        isSubstitutePlayersAvailable = false

        if (homeStaffLineup.isNotEmpty()) isStaffPlayersAvailable = true
        if (homeSubstituteLineup.isNotEmpty()) isSubstitutePlayersAvailable = true
        if (homeDisplayableItems.isNotEmpty()) {
            setData(updateSelectedTeam(homeDisplayableItems, home))
        } else {
            lineupsContent?.let {
                Observable.just(it)
                        .subscribeOn(Schedulers.io())
                        .map { content ->
                            if (content.isPossibleLineup) {
                                // The possible-lineup header comes first, so it sits above the
                                // team header.
                                homeDisplayableItems.add(LineupsPossibleHeaderRow)
                            }
                            homeDisplayableItems.add(LineupsHeaderRow(content.homeTeamName, content.awayTeamName, home))

                            // An exclusive ad row is added only when the ads carry a squad entry
                            // and ads are not blocked.
                            matchExclusiveAds?.let {
                                it.squad?.let { squadMatch ->
                                    if (!dataManager.isAdBlocked) homeDisplayableItems.add(ExclusiveAdsSquadRow(squadMatch.image.orEmpty(), squadMatch.url.orEmpty(), matchLocalName, competitionLocalName))
                                }
                            }
                            val nextGoalWidgetUrl = configManager.config?.nextGoalWidgetUrl
                            // bettingEmpty is true when at least one betting response exists.
                            val bettingEmpty = bettingV2Response?.isNotEmpty() == true
                            val isBettingValid = bettingHelper.currentBettingPartner.name == "EN LIGNE"
                                || bettingHelper.currentBettingPartner.name == "POINT DE VENTE"
                            // The next-goal row needs a widget URL, betting data, a partner named
                            // "EN LIGNE" or "POINT DE VENTE" and a known status that is not
                            // post-match. A null matchStatus adds no row.
                            if (!nextGoalWidgetUrl.isNullOrEmpty() && bettingEmpty && isMed && isBettingValid){
                                matchStatus?.let { matchStatus -> if (!matchStatus.isPostMatch)
                                    homeDisplayableItems.add(
                                            LineupsNextGoalRow(
                                                    nextGoalWidgetUrl,
                                                    matchUuid,
                                                    true)) }
                            }

                            val homeMembers = content.homeMembers
                            // The pitch row is added only if some member has a player position. It
                            // uses the teamA touch map for the home side.
                            if (homeMembers.any { it.containsPlayersPosition() }) homeDisplayableItems.add(
                                LineupsPitchRow(
                                    homeMembers,
                                    touchMapContent?.teamA,
                                    true,
                                    getFormation(content.homeFormation),
                                    content.isPossibleLineup,
                                    content.homeTeamId,
                                    teamName, mid,
                                    teamMid,
                                    isClickTeamSelect
                                )
                            )
                            homeDisplayableItems.add(EmptyRow())
                            // buildLineUp also resets both availability flags and sends the lineup
                            // analytics event to the view while the list is being built.
                            homeDisplayableItems.addAll(buildLineUp(homeStarterLineUp, homeSubstituteLineup, homeStaffLineup,
                                    content.homeTeamId,
                                    content.homeTeamName,
                                    content.homeFormation,
                                    selectedMarketPosition,
                                    content.isPossibleLineup))

                            // Injury and suspension rows always come last, after the staff
                            // section.
                            if (!content.homeLineupInjurySuspensions.isNullOrEmpty()) {
                                homeDisplayableItems.add(LineupsInjurySuspensionHeaderRow(content.homeTeamId, content.homeTeamName))
                                homeDisplayableItems.addAll(content.homeLineupInjurySuspensions?.let { mapLineupInjurySuspensions(it) }.orEmpty())
                            }

                            // Returns the cache field itself, so later in-place edits by
                            // updateSelectedTeam and updateMarketCard affect the list the view
                            // holds.
                            homeDisplayableItems
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { displayableItems -> setData(displayableItems) }
            }
        }
    }

    /**
     * Unlike the home side, the away cache is reused only when matchStatus is known and isLive is
     * false. A live or null status forces a rebuild on every call.
     */
    @SuppressLint("CheckResult")
    fun getAwayLineups() {
        home = false
        teamId = lineupsContent?.awayTeamId
        isStaffPlayersAvailable = false
        isSubstitutePlayersAvailable = false

        if (awayStaffLineup.isNotEmpty()) {
            isStaffPlayersAvailable = true
        }

        if (awaySubstituteLineup.isNotEmpty()) {
            isSubstitutePlayersAvailable = true
        }

        if (awayDisplayableItems.isNotEmpty())
        {
            if (matchStatus?.isLive!=null  && !matchStatus!!.isLive)
            {
                setData(updateSelectedTeam(awayDisplayableItems, home))
                return
            }
        }

        lineupsContent?.let {
            // Clears the cache before the build. Until the subscriber reassigns it,
            // onSelectedMarket on the away side sees an empty list.
            if(awayDisplayableItems.isNotEmpty()) awayDisplayableItems = ArrayList()
            Observable.just(it)
                    .subscribeOn(Schedulers.io())
                    .map { content ->
                        val awayDisplayableItems = ArrayList<DisplayableItem>()
                        if(content.isPossibleLineup) {
                            awayDisplayableItems.add(LineupsPossibleHeaderRow)
                        }
                        awayDisplayableItems.add(LineupsHeaderRow(content.homeTeamName,
                                content.awayTeamName,
                                home))
                        matchExclusiveAds?.let {
                            it.squad?.let { squadMatch ->
                                if (!dataManager.isAdBlocked) awayDisplayableItems.add(ExclusiveAdsSquadRow(squadMatch.image.orEmpty(), squadMatch.url.orEmpty(), matchLocalName, competitionLocalName))
                            }
                        }
                        val awayMembers = content.awayMembers
                        // Same pitch-row test as the home side, but it is computed before the
                        // next-goal row is added, and the row uses the teamB touch map.
                        val containsPlayersPosition = awayMembers.any{it.containsPlayersPosition()}
                        val nextGoalWidgetUrl = configManager.config?.nextGoalWidgetUrl
                        val bettingEmpty = bettingV2Response?.isNotEmpty() == true
                        val isBettingValid = bettingHelper.currentBettingPartner.name == "EN LIGNE"
                            || bettingHelper.currentBettingPartner.name == "POINT DE VENTE"
                        // Same conditions as the home next-goal row, with false marking the away
                        // side.
                        if (!nextGoalWidgetUrl.isNullOrEmpty() && isMed && bettingEmpty && isBettingValid) {
                            matchStatus?.let { matchStatus -> if (!matchStatus.isPostMatch)
                                awayDisplayableItems.add(LineupsNextGoalRow(
                                        nextGoalWidgetUrl,
                                        matchUuid,
                                        false)) }
                        }
                        if (containsPlayersPosition) {
                            awayDisplayableItems.add(LineupsPitchRow(
                                    awayMembers,
                                    touchMapContent?.teamB,
                                    false,
                                    getFormation(content.awayFormation),
                                    content.isPossibleLineup,
                                    content.awayTeamId,
                                    teamName,
                                    mid,
                                    teamMid,
                                    isClickTeamSelect))
                        }

                        awayDisplayableItems.add(EmptyRow())
                        awayDisplayableItems.addAll(buildLineUp(awayStarterLineUp, awaySubstituteLineup, awayStaffLineup,
                                content.awayTeamId,
                                content.awayTeamName,
                                content.awayFormation,
                                selectedMarketPosition,
                                content.isPossibleLineup))

                        content.awayLineupInjurySuspensions?.let {
                            if (it.isNotEmpty()) {
                                awayDisplayableItems.add(LineupsInjurySuspensionHeaderRow(content.awayTeamId,
                                        content.awayTeamName))
                                awayDisplayableItems.addAll(mapLineupInjurySuspensions(it))
                            }
                        }

                        awayDisplayableItems
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                     .subscribe { displayableItems ->
                         awayDisplayableItems = displayableItems
                         setData(displayableItems)
                     }

        }
    }

    /**
     * When markets is non-null, position must be a valid index because get throws otherwise. The
     * starter rows are rebuilt with the new outcomes and swapped into the cached list of the
     * current team.
     */
    fun onSelectedMarket(position: Int)
    {
        selectedMarketPosition = position
        outcomes = markets?.get(selectedMarketPosition)?.outcomes
        if (home) {
            updateMarketCard(homeDisplayableItems, buildStartersPlayers(homeStarterLineUp))
        } else {
            updateMarketCard(awayDisplayableItems, buildStartersPlayers(awayStarterLineUp))
        }
    }
    /**
     * Replaces the first player rows of the list, up to 11 and up to starters.size. These are the
     * starters because buildLineUp adds starters before substitutes. Example: with 10 starters and
     * 7 substitutes, 10 rows are replaced and the substitutes stay. Each market row is given the
     * new index and refreshed by position in the view.
     */
    private fun updateMarketCard(newList: MutableList<DisplayableItem>, starters: List<LineupsPlayerRow>){
        var startersPlayersIndex = 0
        newList.forEach { item ->
            when (item) {
                is LineupsMarketRow -> {
                    item.currentIndex = selectedMarketPosition
                    // indexOf finds the first element equal to the item, which is the item itself
                    // when rows are distinct.
                    val position = newList.indexOf(item)
                    view?.updateMarketCard(position)
                }
                is LineupsPlayerRow -> {
                    if (startersPlayersIndex < 11 && startersPlayersIndex < starters.size) {
                        val lineupIndex = newList.indexOf(item)
                        newList[lineupIndex] = starters[startersPlayersIndex]
                        startersPlayersIndex++
                    }
                }
            }
        }
        // updateSelectedTeam writes the position into the market row again before the whole list
        // is resent.
        setData(updateSelectedTeam(newList, home))
    }


    /**
     * Row order is title, market picker, starters, show-all-odds link, substitutes and staff. With
     * no starters, the output is only a spacer and the not-ready row, and substitutes and staff
     * are dropped.
     */
    private fun buildLineUp(starterLineUp: List<LineupMember>,
                            substituteLineup: List<LineupMember>,
                            staffLineup: List<LineupMember>,
                            teamId: String,
                            teamName: String,
                            formationVal: String,
                            marketPosition : Int,
                            isPossibleLineup:Boolean ): List<DisplayableItem> {

        val staticMembers = ArrayList<DisplayableItem>()
        // The flags are set before buildStartersPlayers so the starters' last-row logic sees
        // whether more sections follow.
        isSubstitutePlayersAvailable = substituteLineup.isNotEmpty()
        isStaffPlayersAvailable = staffLineup.isNotEmpty()

        val starters = buildStartersPlayers(starterLineUp)

        if (starters.isNotEmpty()) {

            staticMembers.add(LineupTitleRow(teamId, teamName, formationVal, isPossibleLineup))
            // The picker appears only for a French locale, a pre-match status and at least one
            // market name.
            if (isMed && isCountryFr() && isPreMatch()) {
                if (marketSpinnerItems.isNotEmpty()) {
                    staticMembers.add(LineupsMarketRow(marketSpinnerItems,marketPosition))
                }
            }
            staticMembers.addAll(starters)
            if (isMed && isCountryFr() && isPreMatch()) {
                // The show-all-odds link needs outcomes for the selected market, even an empty
                // list.
                if (outcomes != null) {
                    staticMembers.add(LineupsShowAllPlayerOddsRow)
                }
            }
            if (substituteLineup.isNotEmpty()) {
                staticMembers.add(LineupSubtitleRow(languageHelper.getStrKey("substitutes"), true))
                staticMembers.addAll(buildSubstitutesPlayers(substituteLineup))
            }

            if (staffLineup.isNotEmpty()) {
                staticMembers.add(LineupSubtitleRow(languageHelper.getStrKey("manager"), true))
                staticMembers.addAll(buildStaffMembers(staffLineup))
            }

            if (isPossibleLineup) {
                view?.setAnalyticsLogIsPossibleLineup()
            } else {
                view?.setAnalyticsLogIsLineup()
            }
        } else {
            view?.setAnalyticsLogEmptyLineup()
            staticMembers.add(EmptyRow())
            staticMembers.add(LineupsNotReadyRow)
        }
        return staticMembers
    }

    /**
     * Results that arrive after the view is unbound, including background builds, are dropped.
     */
    private fun setData(displayableItems: List<DisplayableItem>) {
        if (isBoundToView) {
            view?.setData(displayableItems)
        }
    }

    /**
     * Ratings are shown for the whole list if any starter has a non-zero rating, and the view is
     * told of this. Row flags alternate starting at true. The last row is flagged only when no
     * substitute or staff section follows. Example with 3 starters and substitutes present:
     * (true,false), (false,false), (true,false).
     */
    private fun buildStartersPlayers(starterLineUp: List<LineupMember>): List<LineupsPlayerRow> {
        val startersPlayers = ArrayList<LineupsPlayerRow>()
        val canDisplayRating = starterLineUp.any { it.rating != 0f }
        view?.setHasRating(canDisplayRating)
        var isLastRow = false
        var isAtHomeList: Boolean
        if (isMed && isCountryFr() && isPreMatch()) {
            isAtHomeList = true
            starterLineUp.forEachIndexed { index, member ->
                isLastRow = if (index == starterLineUp.size - 1) true else isLastRow
                isLastRow = if (isLastRow && (isStaffPlayersAvailable || isSubstitutePlayersAvailable)) false else isLastRow
                // Attaches the last outcome whose mid equals the member's. Members or outcomes
                // without a mid never match.
                val outcome = outcomes?.findLast { member.mid != null && it.mid != null && member.mid == it.mid }
                startersPlayers.add(
                    LineupsPlayerRow(
                        member,
                        EventLocation.MATCH_DETAILS,
                        isPreMatch(),
                        canDisplayRating,
                        outcome,
                        isAtHomeList,
                        isLastRow))
                isAtHomeList = !isAtHomeList
            }
        } else {
            isAtHomeList = true
            starterLineUp.forEachIndexed { index, member ->
                isLastRow = if (index == starterLineUp.size - 1) true else isLastRow
                isLastRow = if (isLastRow && (isStaffPlayersAvailable || isSubstitutePlayersAvailable)) false else isLastRow
                startersPlayers.add(
                    LineupsPlayerRow(
                        member,
                        EventLocation.MATCH_DETAILS,
                        isPreMatch(),
                        canDisplayRating,
                        isAtHomeList,
                        isLastRow))
                isAtHomeList = !isAtHomeList
            }
        }
        return startersPlayers
    }

    // region substitutes
    private fun buildSubstitutesPlayers(substituteLineup: List<LineupMember>): List<LineupsPlayerRow> {
        // Works like the starters builder without odds. The last substitute is flagged only when
        // no staff follows. The rating decision is made for substitutes alone and is not reported
        // to the view.
        val substitutesPlayers = ArrayList<LineupsPlayerRow>()
        val canDisplayRating = substituteLineup.any { it.rating != 0f }
        var isLastRow = false

        var isAtHomeList = true
        substituteLineup.forEachIndexed { index, member ->
            isLastRow = if (index == substituteLineup.size - 1) true else isLastRow
            isLastRow = if (isLastRow && isStaffPlayersAvailable) false else isLastRow
            substitutesPlayers.add(
                LineupsPlayerRow(
                    member,
                    EventLocation.MATCH_DETAILS,
                    isPreMatch(),
                    canDisplayRating,
                    isAtHomeList,
                    isLastRow
                )
            )
            isAtHomeList = !isAtHomeList
        }
        return substitutesPlayers
    }
    // endregion substitutes

    // region staff
    private fun buildStaffMembers(staffLineup: List<LineupMember>): List<LineupsStaffRow> {
        // Flags alternate from true and the final staff row is always marked last, because nothing
        // follows staff in buildLineUp.
        val staffMembers = ArrayList<LineupsStaffRow>()
        var isLastRow = false

        var isAtHomeList = true
        staffLineup.forEachIndexed { index, member ->
            isLastRow = if(index == staffLineup.size - 1) true else isLastRow
            staffMembers.add(LineupsStaffRow(member, isAtHomeList, isLastRow))
            isAtHomeList = !isAtHomeList
        }
        return staffMembers
    }
    // endregion staff

    private fun getFormation(formation: String): String {
        // Puts a dash between each character, so "442" becomes "4-4-2" and "4231" becomes
        // "4-2-3-1". A null or empty formation gives "".
        val formationVal = StringBuilder()
        if (StringUtils.isNotNullOrEmpty(formation)) {
            for (i in 0 until formation.length - 1) {
                formationVal.append(formation[i]).append("-")
            }
            formationVal.append(formation[formation.length - 1])
        }
        return formationVal.toString()
    }

    private fun isPreMatch(): Boolean {
        // A missing status counts as not pre-match, which hides market, odds and pre-match player
        // details.
        return matchStatus != null && matchStatus!!.isPreMatch
    }

    private fun isCountryFr(): Boolean
    {
       // The String? equals extension returns false for a null country. The match is
       // case-sensitive, so "FR" does not count.
       return  localeHelper?.getCountry().equals("fr")
    }

    /**
     * Nothing is held that needs pausing or resuming, so both lifecycle hooks are empty.
     */
    override fun pause() {

    }

    override fun resume() {

    }

    /**
     * Only stores the status. Rows already built keep their content until the next build for that
     * team.
     */
    fun setMatchStatus(matchStatus: MatchStatus?) {
        this.matchStatus = matchStatus
    }
}
