/*
 * Shows a rugby match's tables in the inherited RecyclerView and passes user actions on to the
 * presenter. The parent pushes page content through updatePaper, which stores it and asks the
 * presenter for tables. The presenter answers through setData, which waits until the fragment
 * becomes visible, puts ad banner items ahead of the rows and refreshes the adapter. The live
 * button, filter and week callbacks all reuse the stored page content, so they do nothing useful
 * until updatePaper has run at least once.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.os.Bundle
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.user.UserDataHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchFragment
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchUpdatable
import com.evtedor.livescores.presentation.ui.rugby.match.table.delegate.RugbyTableFilterDelegate
import com.evtedor.livescores.utils.DateFormatter
import javax.inject.Inject
import javax.inject.Named
import perform.goal.android.ui.main.LiveButtonView

/**
 * Acts as the presenter's view, receives page updates from the parent match screen, and handles
 * table row clicks and live button toggles.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
class RugbyMatchTableFragment : Hilt_RugbyMatchTableFragment<RugbyMatchTableContract.View, RugbyMatchTablePresenter>(), RugbyMatchTableContract.View,
        RugbyMatchUpdatable<RugbyMatchPageContent>, RugbyMatchTableListener, LiveButtonView.OnLiveButtonListener {

    @Inject
    lateinit var rugbyAdapterFactory: RugbyMatchTableAdapterFactory

    @Inject
    lateinit var userDataHelper: UserDataHelper

    @Inject
    @Named("DETAIL")
    lateinit var performanceAnalyticsLogger: PerformanceAnalyticsLogger

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Stays null until onActivityCreated runs with an attached activity, so every use goes through
     * a safe call.
     */
    private var rugbyMatchTableAdapter: RugbyMatchTableAdapter? = null

    @Inject
    lateinit var matchContentConverter: Converter<RugbyMatchContent, MatchPageContent>

    /**
     * Holds the last content accepted by updatePaper; while it is null, updateTable, onActive and
     * onDeactivate skip their presenter requests.
     */
    private var rugbyMatchPageContent: RugbyMatchPageContent? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter is built only when the fragment has an activity; the fragment itself is
        // passed for two of the factory's parameters.
        if (activity != null) {
            setMatchBannerAdsUnitIds()
            rugbyMatchTableAdapter = rugbyAdapterFactory.create(this, this, dateFormatter, languageHelper)
            recyclerView.adapter = rugbyMatchTableAdapter
        }
    }

    override fun setData(data: List<DisplayableItem>) {
        // Items are not set right away: the adapter is filled only when the fragment becomes
        // visible.
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                // The ad banner items are built at that moment and placed in front of the
                // presenter's rows.
                val list = wrapWithAdsBannerV2(
                    pageNameForAds, false, dfpUnitId,
                    admobUnitId, admostUnitId, false
                )
                rugbyMatchTableAdapter?.setItems(list!! + data)
                showContent()
            }
        })
    }

    override fun onTeamClicked(teamId: String) {
        if (mActivity != null && parentFragment != null &&
                parentFragment is RugbyMatchFragment) {
        }
    }

    override fun onMatchClicked(matchId: String) {
        // The click is passed on only when the parent fragment is a RugbyMatchFragment, because it
        // is cast to that type to handle the match.
        if (mActivity != null && parentFragment != null &&
                parentFragment is RugbyMatchFragment) {
            // Only the id of a copy of the blank match is filled in before it goes to the parent fragment.
            val rugbyMatchContent = RugbyMatchContent(RugbyMatchContent.BLANK_MATCH)
            rugbyMatchContent.id = matchId
            (parentFragment as RugbyMatchFragment?)?.onRugbyMatchClicked(rugbyMatchContent)
        }
    }

    fun showContent() {
        // Redraws every row, because setItems replaces the whole list.
        rugbyMatchTableAdapter?.notifyDataSetChanged()
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Table", "Match_Tables")
    }

    override fun onScreenEnter() {
        // Nothing is logged until rugbyMatchContent is set; when it is, it is converted to the
        // analytics page model first.
        rugbyMatchContent?.let {
            matchAnalyticsLogger.enterTablesPage(
                matchContentConverter.convert(it),
            )
        }
    }

    override fun updatePaper(data: RugbyMatchPageContent) {
        // Updates that arrive while the fragment is not added are dropped and not stored.
        if (isAdded) {
            presenter?.rugbyMatchPageContent = data
            // A null content or status counts as not live, so isLive is true only for an explicit
            // live status.
            presenter?.isLive = data.rugbyMatchContent?.status?.isLive == true
            // The presenter's content and live flag are set before this request, so the request
            // uses the new values.
            presenter?.getTables(data, data.rugbyStandingsAndFixture)
            rugbyMatchPageContent = data
        }
    }

    override fun updateTable(enumFilter: RugbyTableFilterDelegate.EnumFilter) {
        // Re-filters the last stored content; with no content yet, the filter change is ignored.
        rugbyMatchPageContent?.let {
            presenter?.updateFilterTable(it, enumFilter)
        }
    }

    override fun onGameWeekSelected(week: Int) {
        // Picking a week turns live mode off first, so the presenter loads standings for that week
        // and not the live table.
        presenter?.isLive = false
        presenter?.getStandings(week)
    }

    override fun onActive() {
        // Records the open live button in user data, then rebuilds the tables in live mode.
        userDataHelper.openMatchLiveButton = true
        presenter?.isLive = true

        // Falls back to week 0 when the content, standings or maxWeek is missing, e.g. before the
        // first updatePaper.
        val currentWeek = rugbyMatchPageContent?.rugbyStandingsAndFixture?.standings?.maxWeek ?: 0

        presenter?.setWeek(currentWeek)
        rugbyMatchPageContent?.let {
            presenter?.getTables(
                it,
                it.rugbyStandingsAndFixture
            )
        }
    }

    override fun onDeactivate() {
        // Mirrors onActive: clears the saved flag and live mode, then asks for the tables again
        // without changing the week.
        userDataHelper.openMatchLiveButton = false
        presenter?.isLive = false
        rugbyMatchPageContent?.let {
            presenter?.getTables(
                it,
                it.rugbyStandingsAndFixture
            )
        }
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_tables"
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    companion object {
        /**
         * Stores the match, which may be null, under the "rugby_match" argument key so it survives
         * fragment re-creation.
         */
        fun newInstance(matchContent: RugbyMatchContent?): RugbyMatchTableFragment {
            val fragment = RugbyMatchTableFragment()
            val arguments = Bundle()
            arguments.putParcelable("rugby_match", matchContent)
            fragment.arguments = arguments
            return fragment
        }
    }
}
