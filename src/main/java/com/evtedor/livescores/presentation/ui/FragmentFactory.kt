/*
 * Creates each screen of the app as a Fragment, one open method per screen. Most methods hand
 * their arguments to the fragment's own newInstance; a few construct the fragment directly and
 * then set its arguments or a property. The class holds no state, so the methods can be called in
 * any order. Null handling differs per method: some pass nulls on, while a few turn a null string
 * into an empty one first.
 */
package com.evtedor.livescores.presentation.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.base.DefaultMainFragment
import com.evtedor.livescores.cotes_bootees.CotesBooteesListFragment
import com.evtedor.livescores.legionnaires.LegionnairesListFragment
import com.evtedor.livescores.onedio.news.OnedioNewsListFragment
import com.evtedor.livescores.onedio_quiz.OnedioQuizListFragment
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionFragment
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchFragment
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailFragment
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerFragment
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment
import com.evtedor.livescores.presentation.ui.football.match.lineup.pitchZoom.PitchZoomFragment
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryFragment
import com.evtedor.livescores.presentation.ui.football.mylineup.MyTeamLineupFragment
import com.evtedor.livescores.presentation.ui.football.player.PlayerFragment
import com.evtedor.livescores.presentation.ui.football.player.matches.PlayerMatchesFragment
import com.evtedor.livescores.presentation.ui.football.player.stats.PlayerDetailStatsFragment
import com.evtedor.livescores.presentation.ui.football.tables.all.TablesFragment
import com.evtedor.livescores.presentation.ui.football.team.TeamFragment
import com.evtedor.livescores.presentation.ui.formula1.standings.StandingsListFragment
import com.evtedor.livescores.presentation.ui.games.GamesFragment
import com.evtedor.livescores.presentation.ui.home.MatchesListFragment
import com.evtedor.livescores.presentation.ui.innovation.InnovationListFragment
import com.evtedor.livescores.presentation.ui.purchase.PurchaseProFragment
import com.evtedor.livescores.presentation.ui.ranking.RankingListFragment
import com.evtedor.livescores.presentation.ui.report.ReportListFragment
import com.evtedor.livescores.presentation.ui.rugby.competition.RugbyCompetitionFragment
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchFragment
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailFragment
import com.evtedor.livescores.presentation.ui.settings.SettingsFragment
import com.evtedor.livescores.presentation.ui.settings.changelanguage.ChangeLanguageFragment
import com.evtedor.livescores.presentation.ui.settings.favorite.FavoritesFragment
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsOnTVFragment
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchFragment
import com.evtedor.livescores.presentation.ui.tennis.match.detail.TennisMatchDetailFragment
import com.evtedor.livescores.presentation.ui.volleyball.competition.VolleyBallCompetitionFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.VolleyballMatchDetailFragment
import com.evtedor.livescores.presentation.ui.volleyball.player.VolleyballPlayerFragment
import com.evtedor.livescores.presentation.ui.volleyball.team.VolleyballTeamFragment
import com.evtedor.tvchannels.view.TvChannelsFragment

/**
 * Makes the app's screens; each newXxx creates the screen its name says from the given content and
 * deep-link tab. An app variant overrides the screens it shows differently.
 */
open class FragmentFactory {

    /**
     * The bundle is passed through as it is, so a null bundle leaves the main fragment without
     * arguments.
     */
    open fun newMainFragment(arguments: Bundle?): Fragment = DefaultMainFragment().apply { this.arguments = arguments }

    /**
     * A null status becomes "", so deepLinkingTab is always a string; it is set on the property
     * after construction.
     */
    open fun newMatchListFragmentInstance(followingStatus: String?): Fragment =
        MatchesListFragment().apply { deepLinkingTab = followingStatus ?: "" }

    /**
     * The single-argument form; no deep-link details reach the match page, unlike the overload
     * below.
     */
    open fun newMatchFragmentInstance(matchContent: MatchContent?): Fragment = MatchFragment.newInstance(matchContent)

    /**
     * All five deep-link values go through unchanged, nulls included, in the order
     * MatchFragment.newInstance takes them; the String ones can be swapped without a compile
     * error.
     */
    open fun newMatchFragmentInstance(
        matchContent: MatchContent?, deepLinkTab: String?, deepLinkVideo: String?,
        deepLinkWhichTeam: String?, deepLinkMarketId: String?, deepLinkingPlayerId: String?
    ): Fragment = MatchFragment.newInstance(matchContent, deepLinkTab, deepLinkVideo, deepLinkWhichTeam, deepLinkMarketId, deepLinkingPlayerId)

    /**
     * Content must be non-null here, while the match page itself accepts null.
     */
    open fun newMatchSummaryFragmentInstance(content: MatchContent): Fragment = MatchSummaryFragment.newInstance(content)

    /**
     * The basketball, tennis, volleyball and rugby match pages share this shape: non-null content,
     * then a nullable tab and market id.
     */
    open fun newBasketMatchFragmentInstance(content: BasketMatchContent, deepLinkingTab: String?, marketId: String?): Fragment =
        BasketMatchFragment.newInstance(content, deepLinkingTab, marketId)

    /**
     * BasketMatchDetailFragment is also the page the basketball deep-link SUMMARY entry maps to.
     */
    open fun newBasketMatchSummaryFragmentInstance(content: BasketMatchContent): Fragment = BasketMatchDetailFragment.newInstance(content)

    /**
     * The tab and market id are passed on as given, nulls included.
     */
    open fun newTennisMatchFragmentInstance(content: TennisMatchContent, deepLinkingTab: String?, marketId: String?): Fragment =
        TennisMatchFragment.newInstance(content, deepLinkingTab, marketId)

    /**
     * TennisMatchDetailFragment is also the page the tennis deep-link SUMMARY entry maps to.
     */
    open fun newTennisMatchSummaryFragmentInstance(content: TennisMatchContent): Fragment = TennisMatchDetailFragment.newInstance(content)

    /**
     * The tab and market id are passed on as given, nulls included.
     */
    open fun newVolleyballMatchFragmentInstance(content: VolleyballMatchContent, deepLinkingTab: String?, marketId: String?): Fragment =
        VolleyballMatchFragment.newInstance(content, deepLinkingTab, marketId)

    /**
     * The only one of the five summary methods that accepts null content.
     */
    open fun newVolleyballMatchSummaryFragmentInstance(content: VolleyballMatchContent?): Fragment =
        VolleyballMatchDetailFragment.newInstance(content)

    /**
     * The tab and market id are passed on as given, nulls included.
     */
    open fun newRugbyMatchFragmentInstance(content: RugbyMatchContent, deepLinkingTab: String?, marketId: String?): Fragment =
        RugbyMatchFragment.newInstance(content, deepLinkingTab, marketId)

    /**
     * The rugby deep-link map has no entry for this page, so only a direct call opens it.
     */
    open fun newRugbyMatchSummaryFragmentInstance(content: RugbyMatchContent): Fragment = RugbyMatchDetailFragment.newInstance(content)

    /**
     * Without the flags the page has a back button and uses the tabs filter, as a page opened from
     * a list does.
     */
    @JvmOverloads
    open fun newCompetitionFragmentInstance(
        content: CompetitionContent?, deepLinkingTab: String?,
        backNavigationEnabled: Boolean = true, shouldUseTabsFilter: Boolean = true
    ): Fragment = CompetitionFragment.newInstance(content, deepLinkingTab, backNavigationEnabled, shouldUseTabsFilter, false)

    /**
     * Content is non-null here, while the volleyball and rugby competition pages accept null.
     */
    open fun newBasketCompetitionFragmentInstance(content: BasketCompetitionContent, followingStatus: String?): Fragment =
        BasketCompetitionFragment.newInstance(content, followingStatus)

    /**
     * Content and tab may both be null and are passed on unchanged.
     */
    open fun newVolleyBallCompetitionFragmentInstance(content: VolleyballCompetitionContent?, deepLinkingTab: String?): Fragment =
        VolleyBallCompetitionFragment.newInstance(content, deepLinkingTab)

    /**
     * Content and tab may both be null and are passed on unchanged.
     */
    open fun newRugbyCompetitionFragmentInstance(content: RugbyCompetitionContent?, deepLinkingTab: String?): Fragment =
        RugbyCompetitionFragment.newInstance(content, deepLinkingTab)

    /**
     * The football team page accepts null content, unlike the basketball and volleyball team
     * pages.
     */
    open fun newTeamFragment(content: TeamContent?, deepLinkingTab: String?): Fragment = TeamFragment.newInstance(content, deepLinkingTab)

    /**
     * teamStatus goes to BasketTeamFragment.newInstance as its second argument.
     */
    open fun newBasketTeamFragment(teamContent: BasketTeamContent, teamStatus: String?): Fragment =
        BasketTeamFragment.newInstance(teamContent, teamStatus)

    /**
     * Content must be non-null; the tab may be null.
     */
    open fun newVolleyTeamFragment(content: VolleyBallTeamContent, deepLinkingTab: String?): Fragment =
        VolleyballTeamFragment.newInstance(content, deepLinkingTab)

    /**
     * Built directly, with arguments from PlayerFragment.prepareFragmentArgs rather than from a
     * newInstance; compType is passed along with the content.
     */
    open fun newPlayerFragmentInstance(content: PlayerContent, compType: String?): Fragment =
        PlayerFragment().apply { arguments = PlayerFragment.prepareFragmentArgs(content, compType) }

    /**
     * Content and tab may both be null and are passed on unchanged.
     */
    open fun newBasketPlayerFragmentInstance(content: BasketPlayerContent?, deepLinkingTab: String?): Fragment =
        BasketPlayerFragment.newInstance(content, deepLinkingTab)

    /**
     * Built the same way as the football player page, with arguments from prepareFragmentArgs.
     */
    open fun newVolleyballPlayerFragmentInstance(content: VolleyballPlayerContent?, deepLinkingTab: String?): Fragment =
        VolleyballPlayerFragment().apply { arguments = VolleyballPlayerFragment.prepareFragmentArgs(content, deepLinkingTab) }

    /**
     * All four values are non-null and keep their order on the way to
     * PlayerMatchesFragment.newInstance.
     */
    open fun newPlayerMatchesFragmentInstance(player: PlayerContent, currentSeasonName: String, teamId: String, seasonIds: String): Fragment =
        PlayerMatchesFragment.newInstance(player, currentSeasonName, teamId, seasonIds)

    /**
     * Every value, nulls included, goes to PlayerDetailStatsFragment.newInstance in the declared
     * order; swapping homeId and awayId, or two of the Boolean flags, would still compile.
     */
    open fun newPlayerDetailStatsFragmentInstance(
        matchUuid: String?, matchLocalName: String?, isOpenLineup: Boolean, player: LineupMember?, isHome: Boolean,
        homeId: String, awayId: String, isChangeMinutTextToBlack: Boolean, isFromLegionnaires: Boolean, playerUuid: String?
    ): Fragment = PlayerDetailStatsFragment.newInstance(
        matchUuid, matchLocalName, isOpenLineup, player, isHome, homeId, awayId, isChangeMinutTextToBlack, isFromLegionnaires, playerUuid
    )

    /**
     * Takes no input.
     */
    open fun newPitchZoomFragment(): Fragment = PitchZoomFragment.newInstance()

    /**
     * The type is handed to FavoritesFragment.newInstance unchanged.
     */
    open fun newFavoritesFragment(type: FavoritesFragment.Type): Fragment = FavoritesFragment.newInstance(type)

    /**
     * The settings screen shows the same whatever the login state, so the flags are not passed on.
     */
    open fun newSettingsFragmentInstance(isFreshLogin: Boolean, isDataResetRequired: Boolean): Fragment = SettingsFragment()

    /**
     * Constructed directly, with no arguments.
     */
    open fun newChangeLanguageFragment(): Fragment = ChangeLanguageFragment()

    /**
     * Both the tab and hasPopUp are passed on unchanged.
     */
    open fun newPurchaseProFragment(deepLinkingTab: String?, hasPopUp: Boolean): Fragment = PurchaseProFragment.newInstance(deepLinkingTab, hasPopUp)

    /**
     * The tables tab opens on the sport its presenter picks.
     */
    open fun newTablesFragment(): Fragment = TablesFragment.newInstance(SportFilter.FOOTBALL, true)

    /**
     * Without a sport the channels page shows its default one.
     */
    open fun newTvChannelFragmentInstance(sportFilter: SportFilter?): Fragment =
        sportFilter?.let { TvChannelsFragment.newInstance(it) } ?: TvChannelsFragment()

    /**
     * Takes no input.
     */
    open fun newSportsOnTvFragmentInstance(): Fragment = SportsOnTVFragment.newInstance()

    /**
     * The tab may be null and is passed on unchanged.
     */
    open fun newGamesFragment(deepLinkingTab: String?): Fragment = GamesFragment.newInstance(deepLinkingTab)

    /**
     * The tab may be null and is passed on unchanged.
     */
    open fun newInnovationListFragment(deepLinkingTab: String?): Fragment = InnovationListFragment.newInstance(deepLinkingTab)

    /**
     * The tab may be null and is passed on unchanged.
     */
    open fun newMyTeamLineupFragment(deepLinkingTab: String?): Fragment = MyTeamLineupFragment.newInstance(deepLinkingTab)

    /**
     * A null tab becomes "" before it reaches RankingListFragment; the other list pages here get
     * the nullable tab as it is.
     */
    open fun newRankingListFragment(deepLinkingTab: String?): Fragment = RankingListFragment.newInstance(deepLinkingTab.orEmpty())

    /**
     * The agenda comes before the tab, and both may be null.
     */
    open fun newReportListFragment(agenda: String?, deepLinkingTab: String?): Fragment = ReportListFragment.newInstance(agenda, deepLinkingTab)

    /**
     * The tab may be null and is passed on unchanged.
     */
    open fun newLegionnairesListFragment(deepLinkingTab: String?): Fragment = LegionnairesListFragment.newInstance(deepLinkingTab)

    /**
     * The tab may be null and is passed on unchanged.
     */
    open fun newCotesBooteesListFragment(deepLinkingTab: String?): Fragment = CotesBooteesListFragment.newInstance(deepLinkingTab)

    /**
     * The tab may be null and is passed on unchanged.
     */
    open fun newFormula1StandingsListFragment(deepLinkingTab: String?): Fragment = StandingsListFragment.newInstance(deepLinkingTab)

    /**
     * Opened from the app's own pages, so the news list is not in the common news module.
     */
    open fun newNewsByTypeFragmentInstance(newsId: String?): Fragment = OnedioNewsListFragment.newInstance(newsId.orEmpty(), false)

    /**
     * Like the news list, a null id becomes "" and the second argument is always false.
     */
    open fun newOnedioQuizFragmentInstance(newsId: String?): Fragment = OnedioQuizListFragment.newInstance(newsId.orEmpty(), false)
}
