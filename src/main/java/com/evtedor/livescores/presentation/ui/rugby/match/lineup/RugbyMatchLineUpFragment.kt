/*
 * Shows one team's rugby line-up in a RecyclerView, built by a presenter from the latest match
 * page content. Match updates come in through updatePaper and team switches through onTeamClick.
 * Both paths keep the current page content and team type, then ask the presenter for line-up
 * detail. The presenter answers through setData, which holds the items until the fragment becomes
 * visible and then hands them to the adapter. The presenter's lifecycle follows the fragment: it
 * resumes on display, pauses on hide and is destroyed in onDestroy.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.activaweb.matchendirect.R
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchUpdatable
import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class RugbyMatchLineUpFragment :
    Hilt_RugbyMatchLineUpFragment<RugbyMatchLineUpContract.View, RugbyMatchLineUpPresenter>(),
    RugbyMatchLineUpContract.View, RugbyTeamLineUpSelector,
    RugbyMatchUpdatable<RugbyMatchPageContent> {

    companion object {
        private var webView: WebView? = null
        /**
         * Stores the match content under the "rugby_match" key in the arguments bundle, so any
         * code that reads it back must use the same key.
         */
        fun newInstance(rugbyMatchContent: RugbyMatchContent): RugbyMatchLineUpFragment {
            val fragment = RugbyMatchLineUpFragment()
            val args = Bundle()
            args.putParcelable("rugby_match", rugbyMatchContent)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    internal lateinit var tooltipHelper: TooltipHelper

    @Inject
    internal lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    internal lateinit var matchContentConverter: Converter<RugbyMatchContent, MatchPageContent>

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    /**
     * Starts empty, so a team click before the first update still has non-null content to
     * query.
     */
    private var rugbyMatchPageContent: RugbyMatchPageContent = RugbyMatchPageContent()
    private var rugbyMatchLineUpAdapter: RugbyMatchLineUpAdapter? = null
    /**
     * Keeps the last picked team, so a later match update reloads that team instead of falling
     * back to HOME.
     */
    private var teamType: LineUpTeamType = LineUpTeamType.HOME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_rugby_match_lineup, container, false)
        // The inherited recyclerView is assigned here, and onActivityCreated attaches the adapter
        // to it afterwards, so this assignment has to come first.
        this.recyclerView = view.findViewById(R.id.rv_rugby_lineup_recycler)

        // The presenter gets its context here, before onDisplay resumes it.
        presenter.context = requireContext()

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            // The adapter receives this fragment as its RugbyTeamLineUpSelector, so team clicks in
            // the list come back to onTeamClick.
            rugbyMatchLineUpAdapter = RugbyMatchLineUpAdapter(this)
            recyclerView.adapter = rugbyMatchLineUpAdapter
        }
    }

    override fun onDisplay() {
        super.onDisplay()

        presenter.resume()
    }

    override fun onHide() {
        super.onHide()

        presenter.pause()
        rugbyMatchLineUpAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        webView?.evaluateJavascript("stop();",null)
        super.onDestroy()
        presenter.destroy()
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer = AnalyticsDataContainer("Stats", "Match_Stats")

    override fun onScreenEnter() {
        // Logs line-up page entry only when rugbyMatchContent is present, converting it to
        // MatchPageContent first.
        rugbyMatchContent?.let { matchAnalyticsLogger.enterLineupsPage(matchContentConverter.convert(it)) }
    }

    override fun updatePaper(data: RugbyMatchPageContent) {
        // Updates that arrive while the fragment is not added are ignored entirely. Neither the
        // stored content nor the presenter request changes.
        if(isAdded){
            this.rugbyMatchPageContent = data
            presenter.getLineUpDetail(teamType, data)
        }
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_stats"
    }

    override fun shouldHaveBottomBanner() = true

    // Items are handed to the adapter once the fragment becomes visible
    override fun setData(data: List<DisplayableItem>) {
        // The list is captured by the listener and only reaches the adapter when didBecomeVisible
        // fires. If the adapter is still null at that moment, the items are skipped.
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                rugbyMatchLineUpAdapter?.setItems(data)
                showContent()
            }
        })
    }

    override fun showContent() {
        // Triggers a full rebind of the adapter's current items.
        rugbyMatchLineUpAdapter?.notifyDataSetChanged()
    }

    override fun onTeamClick(lineUpTeamType: LineUpTeamType) {
        // Storing the team here means the next updatePaper asks for this team. The request reuses
        // the last stored content, which is the empty default until the first update arrives.
        teamType = lineUpTeamType
        presenter.getLineUpDetail(lineUpTeamType, rugbyMatchPageContent)
    }

    /**
     * Returns false to mark this page as not being a football match page.
     */
    override fun isFootballMatchPaper(): Boolean {
        return false
    }
}
