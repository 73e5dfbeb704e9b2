package com.evtedor.livescores.presentation.ui.football.match.teamstats

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsContract
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.AverageGoalFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.FtoFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.GoalsPerGameFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.RatpFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TeamStatFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TopScorerFilter

import javax.inject.Inject

/**
 * This fragment is its own MatchTeamStatListener. Filter taps and player taps from the list come
 * back here, are logged where applicable, and are passed to the presenter or the parent fragment.
 */
@AndroidEntryPoint(MvpFragment::class)
class MatchTeamsStatsFragment :
        Hilt_MatchTeamsStatsFragment<MatchStatsContract.View, MatchTeamsStatsPresenter>(),
        MatchTeamsStatsContract.View,
        MatchUpdatable<PaperMatchDto>,
        MatchTeamStatListener {

    @Inject lateinit var languageHelper: LanguageHelper

    @Inject lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    @Inject lateinit var matchTeamsStatAdapterFactory: MatchTeamsStatsAdapterFactory

    private lateinit var matchTeamsStatsAdapter: MatchTeamsStatsAdapter

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Teams Stats", "Match_SeasonStats")
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_teams_stats"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no activity the adapter is never created. The lateinit matchTeamsStatsAdapter then
        // stays unset, and setData or showContent would throw
        // UninitializedPropertyAccessException.
        if (activity == null) return
        matchTeamsStatsAdapter = matchTeamsStatAdapterFactory.create(this, languageHelper)
        recyclerView.adapter = matchTeamsStatsAdapter
    }

    override fun isFootballMatchPaper(): Boolean {
        return true
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    override fun showContent() {
        matchTeamsStatsAdapter.notifyDataSetChanged()
    }

    override fun onScreenEnter() {
        // Nothing is logged until match content is available.
        val matchContent = matchContent ?: return
        val matchPageContent = matchContentConverter.convert(matchContent)
        matchAnalyticsLogger.enterSeasonStatsPage(matchPageContent)
    }

    override fun updatePaper(data: PaperMatchDto) {
        // Updates are ignored while the fragment is not added, or when the paper carries no season
        // team stats. Match data is handed to the presenter before the stats request.
        if (isAdded && data.seasonTeamStatContent != null) {
            val matchContent: MatchContent = data.matchContent
            presenter.setMatchData(matchContent)
            // The null check above is what allows the non-null type here.
            val seasonTeamStatContent: SeasonTeamStatContent = data.seasonTeamStatContent
            presenter.getTeamsStats(seasonTeamStatContent)
        }
    }

    override fun setData(data: List<DisplayableItem>) {
        // Items are only applied once the fragment becomes visible
        setFragmentVisibilityListener(
                object : FragmentVisibilityListener{
                    override fun didBecomeVisible() {
                        // Applies the list captured when setData was called, then redraws the
                        // whole list.
                        matchTeamsStatsAdapter.setData(data)
                        showContent()
                    }
                })
    }

    override fun updateTeamStat(filter: TeamStatFilter) {
        logMainFilter(filter.name)
        presenter.updateContentAfterCategoryChanged(filter)
    }

    override fun updateAverageGoalsStat(filter: AverageGoalFilter) {
        // The first argument names the stat group the sub-filter belongs to. filter.name is the
        // option that was picked.
        logSubFilter(
                "AVERAGE_GOALS",
                filter.name
        )
        presenter.updateContentAfterAverageGoalChanged(filter)
    }

    override fun updateGoalsPerGameStat(filter: GoalsPerGameFilter) {
        logSubFilter(
                "GOALS_PER_GAME",
                filter.name
        )
        presenter.updateContentAfterGoalsPerGameChanged(filter)
    }

    override fun updateResultsAgainstTablePositionStat(filter: RatpFilter) {
        logSubFilter(
                "RESULTS_AGAINST_TABLE_POSITION",
                filter.name
        )
        presenter.updateContentAfterResultsAgainstTablePositionChanged(filter)
    }

    override fun updateFullTimeOutcomeStat(filter: FtoFilter) {
        logSubFilter(
                "FULL_TIME_OUTCOME",
                filter.name
        )
        presenter.updateContentAfterFullTimeOutcomeChanged(filter)
    }

    override fun updateTopScorerStat(filter: TopScorerFilter) {
        logSubFilter(
                "TOP_SCORER",
                filter.name
        )
        presenter.updateContentAfterTopScorerChanged(filter)
    }

    override fun onPlayerClicked(playerContent: PlayerContent) {
        // Player taps are forwarded only while an activity exists and the parent is a
        // MatchFragment. Otherwise they are dropped.
        if (mActivity != null && parentFragment != null && parentFragment is MatchFragment) {
            (parentFragment as MatchFragment).onPlayerClicked(playerContent)
        }
    }

    private fun logSubFilter(filterType: String, filterName: String): MatchContent {
        // Read once, so every id in the log entry comes from the same match content.
        val matchContent = matchContent
        analyticsLogger.logSeasonStatsSubFilter(
                filterType,
                filterName,
                matchContent.homeId,
                matchContent.awayId,
                matchContent.matchId,
                matchContent.competitionContent.id
        )
        return matchContent
    }

    /**
     * Main-filter entries carry only the filter name, without a stat group.
     */
    private fun logMainFilter(filterName: String): MatchContent {
        val matchContent = matchContent
        analyticsLogger.logSeasonStatsMainFilter(
                filterName,
                matchContent.homeId,
                matchContent.awayId,
                matchContent.matchId,
                matchContent.competitionContent.id
        )
        return matchContent
    }

    companion object
}
