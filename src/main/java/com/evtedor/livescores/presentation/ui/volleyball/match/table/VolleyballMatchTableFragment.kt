/*
 * Shows a volleyball match's tables as a list inside a parent match screen. The parent pushes page
 * content through updatePaper, which hands it to the presenter to build rows. The presenter
 * answers through setData, which waits for the visibility callback, puts ad banner rows before the
 * table rows and refreshes the adapter. Filter and game-week changes from the rows go back to the
 * presenter, while team and match taps are forwarded to a VolleyballMatchFragment parent. The
 * adapter exists only after onActivityCreated, so a refresh that runs before then does nothing.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.os.Bundle

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchUpdatable
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableFilterDelegate
import com.evtedor.livescores.utils.DateFormatter

import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint(BaseMvpFragment::class)
class VolleyballMatchTableFragment :
        Hilt_VolleyballMatchTableFragment<VolleyballMatchTableContract.View, VolleyballMatchTablePresenter>(),
        VolleyballMatchTableContract.View, VolleyballMatchUpdatable<VolleyballMatchPageContent>, VolleyballMatchTableListener {

    @Inject
    lateinit var volleyballAdapterFactory: VolleyballMatchTableAdapterFactory

    @Inject
    lateinit var volleyballTeamFavoriteManager: VolleyballFavoriteTeams

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    @Named("DETAIL")
    lateinit var performanceAnalyticsLogger: PerformanceAnalyticsLogger

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var favoriteMatchHelper: VolleyballMatchFavoriteHandler

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<VolleyballMatchContent, MatchPageContent?>

    /**
     * Created in onActivityCreated and null until then, so every use goes through a safe call.
     */
    private var volleyballMatchTableAdapter: VolleyballMatchTableAdapter? = null
    /**
     * Last content passed to updatePaper, kept so that filter changes can rebuild the table from
     * it.
     */
    private var volleyballMatchPageContent: VolleyballMatchPageContent? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without an attached activity no adapter is made, and the recycler view is left without
        // one.
        if (activity != null) {
            setMatchBannerAdsUnitIds()
            volleyballMatchTableAdapter = volleyballAdapterFactory.create(
                    this, dateFormatter, languageHelper, favoriteMatchHelper, volleyballTeamFavoriteManager)
            recyclerView.adapter = volleyballMatchTableAdapter
        }
    }



    override fun setData(data: List<DisplayableItem>) {
        // Applying the rows is deferred to the visibility callback registered here instead of
        // happening at once.
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                // ads banner rows come first, followed by the table rows
                val itemList = wrapWithAdsBannerV2(pageNameForAds, false, dfpUnitId, admobUnitId, admostUnitId, false)
                // The list holds the banner items followed by data; for example, one banner item
                // and five table rows give six items. The !! throws if the wrapper returns null.
                volleyballMatchTableAdapter?.setItems(itemList!! + data)

                // The full refresh after setItems redraws every row.
                showContent()
            }
        })
    }

    override fun onTeamClicked(teamId: String) {
        val parentFragment = parentFragment
        // The tap is ignored unless the fragment has an activity and is nested in a
        // VolleyballMatchFragment.
        if (mActivity != null && parentFragment != null && parentFragment is VolleyballMatchFragment) {
            parentFragment.onVolleyballTeamClicked(teamId)
        }
    }

    override fun onMatchClicked(matchId: String) {
        val parentFragment = parentFragment
        if (mActivity != null && parentFragment != null && parentFragment is VolleyballMatchFragment) {
            // Only the id is set on a copy of BLANK_MATCH before it is passed to the parent. The
            // rest of that object is not filled in here.
            val match = VolleyballMatchContent(VolleyballMatchContent.BLANK_MATCH)
            match.id = matchId
            parentFragment.onVolleyballMatchClicked(match)
        }
    }

    fun showContent() {
        volleyballMatchTableAdapter?.notifyDataSetChanged()
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer = AnalyticsDataContainer("Table", "Match_Tables")
    override fun getPageNameForAds(): String = "livescores_paper_tables"
    override fun isFootballMatchPaper(): Boolean = false

    override fun onScreenEnter() {

        // Logs entry to the tables page only when match content is present; the !! throws if the
        // converter returns null for it.
        volleyballMatchContent?.let { matchAnalyticsLogger.enterTablesPage(matchContentConverter.convert(it)!!) }

    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    override fun updatePaper(data: VolleyballMatchPageContent) {
        // Ignored while the fragment is not added, so neither the presenter nor the stored content
        // changes.
        if (isAdded) {

            // The presenter gets the content before getTables runs, and the !! on the next line
            // throws if the standings-and-fixture part is null.
            presenter?.volleyballMatchPageContent = data
            presenter?.getTables(data, data.volleyballStandingsAndFixture!!)
            volleyballMatchPageContent = data
        }
    }

    override fun updateTable(enumFilter: VolleyballTableFilterDelegate.EnumFilter) {
        // Does nothing until updatePaper has stored content.
        volleyballMatchPageContent?.let {

            presenter?.updateFilterTable(it, enumFilter)
        }
    }

    override fun onGameWeekSelected(gameWeek: Int, position: Int) {
        // The presenter gets gameWeek plus one, so a selected gameWeek of 0 requests standings for
        // 1.
        presenter?.getStandings(gameWeek + 1)
    }

    companion object {

        fun newInstance(volleyballMatchContent: VolleyballMatchContent?): VolleyballMatchTableFragment {
            val fragment = VolleyballMatchTableFragment()

            val bundle = Bundle()
            // The content, which may be null, is stored under the volleyball_match key of the
            // arguments bundle.
            bundle.putParcelable("volleyball_match", volleyballMatchContent)
            fragment.arguments = bundle

            return fragment
        }
    }
}
