/*
 * Shows a rugby competition's tables as a list and connects the parent competition screen, the
 * presenter and the row adapter. The parent pushes page content through updatePaper, which asks
 * the presenter for tables, keeps the content for later filter changes and passes on the season
 * read from the arguments. The presenter answers through setData. Row callbacks come back here:
 * filter and game week choices go to the presenter, and team clicks go up to the parent fragment.
 * The adapter must exist before rows are applied, which onActivityCreated ensures; otherwise the
 * null-safe calls skip them.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.os.Bundle

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionPageContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.rugby.competition.RugbyCompetitionFragment
import com.evtedor.livescores.presentation.ui.rugby.competition.RugbyCompetitionUpdatable
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate.RugbyCompetitionTableFilterDelegate

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint(BaseMvpFragment::class)
class RugbyCompetitionTableFragment : Hilt_RugbyCompetitionTableFragment<RugbyCompetitionTableContract.View,
        RugbyCompetitionTablePresenter>(),
    RugbyCompetitionTableContract.View,
    RugbyCompetitionUpdatable<RugbyCompetitionPageContent>,
    RugbyCompetitionMatchTableListener {

    @Inject
    lateinit var rugbyAdapterFactory: RugbyCompetitionTableAdapterFactory

    @Inject
    lateinit var matchContentConverter: Converter<RugbyMatchContent, MatchPageContent>

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var competitionAnalyticsLogger: CompetitionAnalyticsLogger

    @Inject
    @Named("DETAIL")
    lateinit var performanceAnalyticsLogger: PerformanceAnalyticsLogger

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Null until onActivityCreated runs with an attached activity, so every later use goes through
     * a safe call.
     */
    private var rugbyMatchTableAdapter: RugbyCompetitionTableAdapter? = null
    /**
     * Read from the arguments on each access, falling back to the empty competition constant.
     * onScreenEnter requires its id and name to be non-null.
     */
    private val rugbyCompetitionContent: RugbyCompetitionContent
        get() = arguments?.getParcelable("Rugby_competition") ?: RugbyCompetitionContent.EMPTY_COMPETITION

    /**
     * Latest content from updatePaper. updateTable reuses it, so filter changes made before the
     * first update are ignored.
     */
    private var rugbyMatchPageContent: RugbyCompetitionPageContent? = null

    companion object {
        /**
         * Stores the content and the season under the keys later read by the getter above and by
         * updatePaper. A null season is stored and passed on as null.
         */
        fun newInstance(matchContent: RugbyCompetitionContent, season: String?) = RugbyCompetitionTableFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("Rugby_competition", matchContent)
            bundle.putString("Rugby_competition_season", season)
            arguments = bundle
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            recyclerView.run {
                rugbyMatchTableAdapter = rugbyAdapterFactory.create(this@RugbyCompetitionTableFragment,languageHelper)
                adapter = rugbyMatchTableAdapter
            }
        }
    }

    /**
     * Rows are not shown at once. They are captured in a visibility listener and only assigned to
     * the adapter, then redrawn, when the base fragment calls didBecomeVisible.
     */
    override fun setData(data: List<DisplayableItem>) {
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                rugbyMatchTableAdapter?.items = data
                showContent()
            }
         })
    }

    /**
     * Rebinds every row, since the whole item list is replaced at once.
     */
    fun showContent() {
        this.rugbyMatchTableAdapter?.notifyDataSetChanged()
    }

    override fun onScreenEnter() {
        competitionAnalyticsLogger.enterTablesPage(
            CommonPageContent(
                rugbyCompetitionContent.competitionId!!,
                rugbyCompetitionContent.competitionName!!,
                "RUGBY"
            )
        )
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer(
            "Table",
            "Match_Tables"
        )
    }

    /**
     * Updates are dropped while the fragment is not added. Standings and fixtures must be non-null
     * here, and the content is kept so that later filter changes can reuse it.
     */
    override fun updatePaper(data: RugbyCompetitionPageContent) {
        if (isAdded) {
            this.presenter?.getTables(
                data,
                data.rugbyCompetitionStandingsAndFixture!!,
                false
            )
            this.rugbyMatchPageContent = data
            this.presenter?.setSeasonUuid(this.arguments?.getString("Rugby_competition_season"))
        }
    }

    override fun updateTable(enumFilter: RugbyCompetitionTableFilterDelegate.EnumFilter) {
        rugbyMatchPageContent?.let { data ->
            this.presenter?.updateFilterTable(data, enumFilter)
        }
    }

    override fun onGameWeekSelected(gameWeekNumber: Int, groupNumber: Int) {
        this.presenter?.getStandings(gameWeekNumber, groupNumber)
    }

    /**
     * Team clicks are forwarded only while an activity is attached and the parent is the rugby
     * competition screen. Otherwise they are dropped.
     */
    override fun onTeamClicked(teamId: String) {
        if (mActivity != null && parentFragment != null) {
            if (parentFragment is RugbyCompetitionFragment) {
                val fragment = parentFragment as RugbyCompetitionFragment?
                fragment?.onRugbyTeamClicked(teamId)
            }

        }
    }

    fun onMatchClicked(matchId: String) {
        // Match clicks are ignored on the tables page
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_tables"
    }
}
