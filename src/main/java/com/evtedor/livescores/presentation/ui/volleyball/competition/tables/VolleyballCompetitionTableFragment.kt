/*
 * Shows a volleyball competition's standings tables inside a parent competition screen. The parent
 * calls updatePaper with page content, and the fragment passes it to the presenter, keeps it for
 * later filter changes and forwards the season id read from its arguments. The presenter answers
 * through setData, which holds the items back until the fragment reports becoming visible. Clicks
 * from the list come back through the listener methods: filter and game-week changes go to the
 * presenter, and team clicks go up to a VolleyBallCompetitionFragment parent. The adapter exists
 * only after onActivityCreated, so items delivered while it is still null are lost through the
 * null-safe calls.
 */
package com.evtedor.livescores.presentation.ui.volleyball.competition.tables

import android.os.Bundle
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.competition.CompetitionAnalyticsLogger
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionPageContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.volleyball.competition.VolleyBallCompetitionFragment
import com.evtedor.livescores.presentation.ui.volleyball.competition.VolleyballCompetitionUpdatable
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableContract
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableListener
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableFilterDelegate
import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint(BaseMvpFragment::class)
class VolleyballCompetitionTableFragment :
    Hilt_VolleyballCompetitionTableFragment<VolleyballMatchTableContract.View, VolleyballCompititionTablePresenter>(),
    VolleyballCompetitionTableContract.View,
    VolleyballCompetitionUpdatable<VolleyballCompetitionPageContent>,
    VolleyballMatchTableListener {

    /**
     * Holds the last content from updatePaper and stays null until then, in which case updateTable
     * does nothing.
     */
    private var volleyballMatchPageContent: VolleyballCompetitionPageContent? = null
    private var volleyballMatchTableAdapter: VolleyballCompetitionTableAdapter? = null
    /**
     * Read afresh from the arguments on every access, falling back to EMPTY_COMPETITION when the
     * arguments or the parcel are missing, for example for a fragment built without newInstance.
     */
    private val volleyballCompetitionContent: VolleyballCompetitionContent
        get() = arguments?.getParcelable("volleyBall_competition") ?: VolleyballCompetitionContent.EMPTY_COMPETITION

    @Inject
    lateinit var volleyballAdapterFactory: VolleyballCompetitionTableAdapterFactory

    @Inject
    lateinit var competitionAnalyticsLogger: CompetitionAnalyticsLogger

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    @Named("DETAIL")
    lateinit var performanceAnalyticsLogger: PerformanceAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<VolleyballMatchContent, MatchPageContent>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        /*
         * No adapter is set up without a host activity
         */
        if (activity == null)
            return
        // The fragment itself is passed as the listener, so filter, team and game-week clicks in
        // the rows return to the methods below.
        volleyballMatchTableAdapter = volleyballAdapterFactory.create(this, languageHelper)
        recyclerView.adapter = volleyballMatchTableAdapter
    }

    override fun setData(data: List<DisplayableItem>) {
        // The data list is captured in this callback and reaches the adapter only when the
        // fragment reports becoming visible.
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                volleyballMatchTableAdapter?.items = data
                showContent()
            }
        })
    }

    fun showContent() {
        // Does nothing if onActivityCreated has not built the adapter yet.
        volleyballMatchTableAdapter?.let { volleyballCommentAdapter ->
            volleyballCommentAdapter.notifyDataSetChanged()
        }
    }


    companion object {
        fun newInstance(
            matchContent: VolleyballCompetitionContent,
            seasonId: String?
        ): VolleyballCompetitionTableFragment {
            val fragment = VolleyballCompetitionTableFragment()
            val bundle = Bundle()
            // These argument keys must match the ones read by volleyballCompetitionContent and
            // updatePaper; seasonId may be null and then reaches the presenter as null.
            bundle.putParcelable("volleyBall_competition", matchContent)
            bundle.putString("volleyBall_competition_season", seasonId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Table", "Match_Tables")
    }

    override fun updatePaper(data: VolleyballCompetitionPageContent) {
        // Skipped while the fragment is not attached, so neither the presenter call nor the stored
        // content happens; the not-null assertion throws if the content carries no standings and
        // fixture data.
        if (isAdded) {

            presenter?.getTables(data, data.volleyballCompetitionStandingsAndFixture!!, false)
            this.volleyballMatchPageContent = data

            val seasonId: String? = arguments?.getString("volleyBall_competition_season")
            presenter?.setSeasonUuid(seasonId)
        }
    }

    override fun updateTable(enumFilter: VolleyballTableFilterDelegate.EnumFilter) {
        volleyballMatchPageContent?.let {
            presenter?.updateFilterTable(it, enumFilter)
        }
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_tables"
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun onGameWeekSelected(page: Int, baseItemCount: Int) {
        // The page index is shifted by one before it reaches the presenter, so page 0 requests
        // standings page 1.
        presenter?.getStandings(page + 1, baseItemCount)
    }

    override fun onTeamClicked(teamId: String) {
        // Ignored without a host activity; the team id goes on only when the parent is a
        // VolleyBallCompetitionFragment, and otherwise the click is dropped.
        if (mActivity == null) {
            return
        }
        val CompetitionFragment = parentFragment

        if (CompetitionFragment is VolleyBallCompetitionFragment) {
            CompetitionFragment.onVolleyBallTeamClicked(teamId)
        }
    }

    override fun onMatchClicked(matchId: String) {
        TODO("Not yet implemented")
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    override fun onScreenEnter() {
        // Competition id and name are asserted non-null, so this throws if either is null,
        // including when the content fell back to EMPTY_COMPETITION and that object has null
        // fields.
        val competitionContent = volleyballCompetitionContent
        competitionAnalyticsLogger.enterTablesPage(
            CommonPageContent(competitionContent.competitionId!!, competitionContent.competitionName!!,
                "VOLLEYBALL"))
    }
}
