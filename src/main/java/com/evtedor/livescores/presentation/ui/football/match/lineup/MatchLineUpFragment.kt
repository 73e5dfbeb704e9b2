/*
 * Shows the lineup of one side of a match at a time and forwards lineup interactions. Match data
 * arrives through updatePaper and is cached. Once onActivityCreated has built the adapter,
 * loadLineup asks the presenter for the chosen side's lineup; setData and the analytics hooks
 * receive the results. The presenter's home flag decides which side is requested, and team clicks
 * or deep links change it. Player and pitch clicks go to a parent MatchFragment, and betting
 * clicks go to the navigator.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup

import android.os.Bundle
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.exclusiveads.ExclusiveAdsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PaperFragment
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable
import com.evtedor.livescores.singleton.RxBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The lineups tab: one team's pitch, players, substitutes and staff at a time. */
@AndroidEntryPoint(PaperFragment::class)
open class MatchLineUpFragment : Hilt_MatchLineUpFragment<MatchLineupContract.View, MatchLineupPresenter>(),
    MatchLineupContract.View, MatchUpdatable<PaperMatchDto>, MatchLineupListener, PitchViewZoomListener {

    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var favoritePlayerHelper: FavoritePlayerManagerHelper
    @Inject lateinit var exclusiveAdsAnalyticsLogger: ExclusiveAdsAnalyticsLogger
    @Inject lateinit var appVariants: AppVariants
    @Inject lateinit var navigator: BettingPartnerNavigator
    @Inject lateinit var rxBus: RxBus
    @Inject lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger
    @Inject lateinit var heatMapCacheImageContainer: HeatMapCacheImageContainer
    @Inject lateinit var matchLineupMapper: MatchLineupMapper
    @Inject lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>
    @Inject lateinit var matchAnalyticsLogger: MatchAnalyticsLogger
    @Inject lateinit var localeHelper: LocaleHelper

    /**
     * Null until onActivityCreated builds it; every later use goes through ?. so calls made before
     * then do nothing.
     */
    private var adapter: MatchLineupAdapter? = null
    /**
     * Last match data received; it is replayed once the adapter exists and reread on team switches
     * and deep links.
     */
    private var paperMatchDto: PaperMatchDto? = null
    private var hasRating = false
    /**
     * The lineup kind last reported to analytics, so that each kind is sent once in a row.
     */
    private var loggedLineupState: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without an attached activity no adapter is built, and updatePaper keeps returning early.
        if (activity == null) return
        adapter = MatchLineupAdapter(this, favoritePlayerHelper, matchLineupMapper, exclusiveAdsAnalyticsLogger, appVariants,
            this, heatMapCacheImageContainer, languageHelper, localeHelper)
        recyclerView.adapter = adapter
        // Replays data that arrived before the adapter existed.
        paperMatchDto?.let { updatePaper(it) }
    }

    override fun updatePaper(data: PaperMatchDto) {
        // Stored before the guard so that an update arriving too early is not lost.
        paperMatchDto = data
        if (!isAdded || adapter == null) return
        val content = data.matchContent ?: return
        // The presenter receives the uuid and status before getLineup is called with the new data.
        presenter.matchUuid = content.matchUuid
        presenter.setMatchStatus(content.matchStatus)
        loadLineup(data, content, false)
    }

    private fun loadLineup(data: PaperMatchDto, content: MatchContent, isClickTeamSelect: Boolean) {
        // The side-specific name and id follow presenter.home, so onTeamClick sets that flag
        // before calling here. Missing betting data is passed as an empty list.
        presenter.getLineup(
            data.lineupsContent, data.touchMap, data.heatMap, data.matchExclusiveAds,
            "${content.homeName} - ${content.awayName}", content.competitionContent.name,
            data.bettingV2Response ?: emptyList(), localeHelper,
            if (presenter.home) content.homeName else content.awayName,
            content.matchId, if (presenter.home) content.homeId else content.awayId, isClickTeamSelect
        )
    }

    override fun setData(displayableItems: List<DisplayableItem>) {
        adapter?.setItems(displayableItems)
        adapter?.notifyDataSetChanged()
    }

    override fun setAnalyticsLogEmptyLineup() = logLineupState("empty")

    override fun setAnalyticsLogIsPossibleLineup() = logLineupState("possible")

    override fun setAnalyticsLogIsLineup() = logLineupState("lineup")

    /** The page view is sent once per kind of lineup shown, not on every refresh. */
    private fun logLineupState(state: String) {
        // For example, the states possible, possible, lineup send two page views. The state is
        // recorded even when matchContent is null, so that kind is not logged afterwards.
        if (loggedLineupState == state) return
        loggedLineupState = state
        matchContent?.let { matchAnalyticsLogger.enterLineupsPage(matchContentConverter.convert(it)) }
    }

    override fun setHasRating(isVisible: Boolean) {
        hasRating = isVisible
    }

    override fun updateMarketCard(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    /** Shows the lineup of the side named by a deep link: "home"/"1" or "away"/"2". */
    fun changeTeam(whichTeam: String) {
        // Only "away" in any letter case, or "2", selects away; any other text, such as "x",
        // selects home.
        onTeamClick(!(whichTeam.equals("away", true) || whichTeam == "2"))
    }

    fun onDeepLinkPlayerStatsClicked(playerId: String, whichTeam: String) {
        val home = !(whichTeam.equals("away", true) || whichTeam == "2")
        val members = paperMatchDto?.lineupsContent?.let { if (home) it.homeMembers else it.awayMembers }
        // Matches a member by id or uuid; no match passes null, which onPlayerDetailStatsClicked
        // ignores.
        onPlayerDetailStatsClicked(members?.firstOrNull { it.id == playerId || it.uuid == playerId })
    }

    override fun onTeamClick(isHome: Boolean) {
        // A click on the side already shown does nothing.
        if (presenter.home == isHome) return
        // The flag is set before the data checks, so with no data yet the choice still applies to
        // the next updatePaper.
        presenter.home = isHome
        val data = paperMatchDto ?: return
        val content = data.matchContent ?: return
        if (isHome) presenter.getHomeLineups() else presenter.getAwayLineups()
        // When the adapter has no rows, the full lineup is requested again with isClickTeamSelect
        // true. A null adapter never equals 0, so nothing is loaded then.
        if (adapter?.itemCount == 0) loadLineup(data, content, true)
    }

    override fun onTouchMapClickOrSwipe(haveIAlreadySwithmaptype: Boolean, swipe: Boolean) {}

    override fun onHeatMapClickOrSwipe(haveIAlreadySwithmaptype: Boolean, swipe: Boolean) {}

    override fun onAvarageClickOrSwipe(haveIAlreadySwithmaptype: Boolean, swipe: Boolean) {}

    override fun onBettingOddClick(markerName: String) {
        // Opens the current betting partner's match widget redirection URL, whatever marker was
        // clicked.
        navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl)
    }

    override fun onPlayerClicked(playerContent: PlayerContent) {
        (parentFragment as? MatchFragment)?.onPlayerClicked(playerContent)
    }

    override fun onSelectedMarket(position: Int) {
        presenter.onSelectedMarket(position)
    }

    override fun onShowAllPlayerOddsClick() {
        navigator.navigateToUrl(context, bettingHelper.currentBettingPartner.matchWidgetPartnerRedirectionUrl)
    }

    override fun onPlayerDetailStatsClicked(lineupMember: LineupMember?) {
        // Needs both match content and a member; the final argument is true when the member's mid
        // is non-empty.
        val content = matchContent ?: return
        if (lineupMember == null) return
        (parentFragment as? MatchFragment)?.onPlayerDetailStatsClicked(
            content.matchUuid, "${content.homeName} - ${content.awayName}", true, lineupMember,
            presenter.home, content.homeId, content.awayId, !lineupMember.mid.isNullOrEmpty()
        )
    }

    override fun onPitchImageClick() {
        (parentFragment as? MatchFragment)?.onPitchZoomClicked()
    }

    override fun getPageNameForAds(): String = "livescores_paper_lineups"

    override fun isFootballMatchPaper() = true

    companion object {
        @JvmStatic
        fun newInstance(content: MatchContent?): MatchLineUpFragment = MatchLineUpFragment().apply {
            // The match is stored under the "match" key and may be null.
            arguments = Bundle().apply { putParcelable("match", content) }
        }
    }
}
