/*
 * Shows a volleyball team's standings table in a list that is filled when the parent team page
 * pushes content through updatePaper. updatePaper hands the standings to the presenter and keeps
 * the page content and team uuid for later filter changes. The presenter's result reaches setData,
 * which holds it until the fragment becomes visible and only then gives it to the adapter and
 * redraws. Filter and game-week choices go to the presenter, and team taps go up to the enclosing
 * team fragment.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.table

import android.os.Bundle

import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger
import com.evtedor.livescores.data.entities.volleyball.team.standings.VolleyballStandings
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyballTeamPageContent
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.volleyball.VolleyTeamUpdatable
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableListener
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableFilterDelegate
import com.evtedor.livescores.presentation.ui.volleyball.team.VolleyballTeamFragment
import com.evtedor.livescores.utils.DateFormatter
import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint(BaseMvpFragment::class)
class VolleyballTeamTableFragment :
    Hilt_VolleyballTeamTableFragment<VolleyballTeamTableContract.View, VolleyballTeamTablePresenter>(),
    VolleyballTeamTableContract.View,
    VolleyTeamUpdatable<VolleyballTeamPageContent>,
    VolleyballMatchTableListener {

    @Inject
    @Named("DETAIL")
    lateinit var performanceAnalyticsLogger: PerformanceAnalyticsLogger

    @Inject
    lateinit var volleyballTeamFavoriteManager: VolleyballFavoriteTeams

    @Inject
    lateinit var volleyballAdapterFactory: VolleyballTeamTableAdapterFactory

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var favoriteMatchHelper: VolleyballMatchFavoriteHandler

    @Inject
    lateinit var dateFormatter: DateFormatter
    /**
     * Stays null until onActivityCreated builds it, and every use goes through a null check, so
     * items arriving earlier are not shown.
     */
    private var volleyballTeamTableAdapter: VolleyballTeamTableAdapter? = null

    private var volleyballTeamPageContent: VolleyballTeamPageContent? = null
    /**
     * Empty until updatePaper copies the team uuid here; updateTable passes it to the presenter
     * with each new filter.
     */
    private var teamUuid: String = ""

    companion object {
        /**
         * The team content is stored under the "volley_team" key, which updatePaper reads back, so
         * both places must keep the same key.
         */
        fun newInstance(teamContent: VolleyBallTeamContent): VolleyballTeamTableFragment {
            return VolleyballTeamTableFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("volley_team", teamContent)
                }
            }
        }
    }

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var teamAnalyticsLogger: TeamAnalyticsLogger

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is created and attached only while an activity is present; with none, the
        // list keeps no adapter.
        activity?.let {
            volleyballTeamTableAdapter = volleyballAdapterFactory.create(
                this, dateFormatter, languageHelper, favoriteMatchHelper, volleyballTeamFavoriteManager
            )
            recyclerView.adapter = volleyballTeamTableAdapter
        }
    }

    /**
     * The items are captured by the listener instead of being applied at once, so a result that
     * arrives while the page is hidden is drawn only when it becomes visible.
     */
    override fun setData(data: List<DisplayableItem>) {
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                volleyballTeamTableAdapter?.setItems(data)
                this@VolleyballTeamTableFragment.showContent()
            }
        })
    }

    fun showContent() {
        volleyballTeamTableAdapter?.notifyDataSetChanged()
    }

    /**
     * Fixed page identifiers for analytics and for ad targeting.
     */
    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Table", "Match_Tables")
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_tables"
    }

    override fun updatePaper(data: VolleyballTeamPageContent) {
        // Updates that arrive while the fragment is not added are dropped entirely, including the
        // stored content used by filters.
        if (isAdded) {
            volleyballTeamContent =
                arguments?.getParcelable<VolleyBallTeamContent>("volley_team") ?: VolleyBallTeamContent.EMPTY_TEAM
            // Missing standings become an empty VolleyballStandings and a missing uuid becomes an
            // empty string before the request.
            presenter?.getTables(
                data,
                data.volleyballStandings ?: VolleyballStandings(),
                volleyballTeamContent.uuid ?: "",
                false
            )
            // Kept so later filter changes can rebuild the table without a new update.
            volleyballTeamPageContent = data
            teamUuid = volleyballTeamContent.uuid!!
        }
    }

    override fun updateTable(enumFilter: VolleyballTableFilterDelegate.EnumFilter) {
        // A filter chosen before any updatePaper call does nothing, since there is no content yet.
        volleyballTeamPageContent?.let {
            presenter?.updateFilterTable(
                it,
                enumFilter,
                teamUuid
            )
        }
    }

    override fun onGameWeekSelected(gameWeek: Int, gameWeekPosition: Int) {
        // The presenter receives the week shifted by one, so a selected week of 0 requests week 1,
        // with the position passed unchanged.
        presenter?.getStandings(gameWeek + 1, gameWeekPosition)
    }

    override fun onTeamClicked(teamId: String) {
        // A tap is forwarded only when an activity is attached and the parent is a
        // VolleyballTeamFragment; otherwise it is ignored.
        if (mActivity != null) {
            parentFragment?.let {
                if (it is VolleyballTeamFragment) {
                    it.onVolleyBallTeamClicked(teamId)
                }
            }
        }
    }

    override fun onMatchClicked(matchId: String) {
        TODO("Not yet implemented")
    }

    /**
     * Builds the analytics content from the team uuid and name with the sport fixed as
     * "VOLLEYBALL".
     */
    override fun onScreenEnter() {
        val content = CommonPageContent(
            volleyballTeamContent.uuid!!,
            volleyballTeamContent.name!!,
            "VOLLEYBALL"
        )
        teamAnalyticsLogger.enterTablesPage(content)
    }

    /**
     * Marks this page as not a football match page and asks for a bottom banner.
     */
    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }
}
