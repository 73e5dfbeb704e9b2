/*
 * Shows one volleyball match's lineup for a single team, with home and away tabs, a sticky number
 * and player header, and a horizontally scrolling row of stat titles. onCreateView binds the views
 * and picks corner backgrounds by text direction, and onActivityCreated then builds the adapter,
 * spaces the tabs, registers the tab listener and names both tabs. The host pushes page content
 * through updatePaper, which asks the presenter for the selected team's lineup and rebuilds the
 * stat titles; the presenter's answer comes back through setData and is applied only once the
 * fragment becomes visible, after which showContent fills the sticky titles. The latest page
 * content and the selected team are kept in fields, so a tab switch reuses the most recent data.
 * Lifecycle callbacks are also forwarded to an ad video controller.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.media2.exoplayer.external.util.Util

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.BettingPromoBottomSheetCreator
import com.evtedor.livescores.audio.AdAudioController
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.navigator.betting.BettingNavigator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchUpdatable
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

/**
 * Acts as the lineup view for the presenter, as the updatable page its volleyball parent feeds,
 * and as the selector that the adapter reports team, player and scroll events to.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
class VolleyballMatchLineUpFragment :
    Hilt_VolleyballMatchLineUpFragment<VolleyballMatchLineUpContract.View, VolleyballMatchLineUpPresenter>(),
    VolleyballMatchLineUpContract.View,
    VolleyballTeamLineUpSelector,
    VolleyballMatchUpdatable<VolleyballMatchPageContent>,
    VolleyballTeamLineUpPlayerSelector{

    @Inject
    lateinit var localeHelper: LocaleHelper
    lateinit var volleyBallMatchLineTopContainer: LinearLayout
    lateinit var scrollViewFragmentContainer: LinearLayout
    lateinit var itemTextList: LinearLayout
    lateinit var scrollViewFragment: HorizontalScrollView
    private var volleyBallLineUpAdapter: VolleyballMatchLineUpAdapter? = null
    /**
     * Holds EMPTY_MATCH until the first updatePaper call, so a tab switch made before then
     * requests a lineup for empty content.
     */
    private var volleyballMatchPageContent: VolleyballMatchPageContent = VolleyballMatchPageContent.EMPTY_MATCH
    /**
     * Starts on HOME and changes only in onTeamClick, so a data refresh in updatePaper keeps
     * showing the team the user last picked.
     */
    private var teamType = TeamTypeLineUp.HOME
    @Inject internal lateinit var tooltipHelper: TooltipHelper
    private var adVideoController : AdVideoController? = null
    private var audioController : AdAudioController? = null
    lateinit var volleyTabLayout: TabLayout
    lateinit var noTitleViewSticky: GoalTextView
    lateinit var playerTitleViewSticky: GoalTextView

    @Inject
    lateinit var partnerPromoBookmakerSelectorImp: PartnerPromoBookmakerSelectorImp

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var adjustSender: AdjustSender

    @Inject
    lateinit var promoBottomSheetCreator: BettingPromoBottomSheetCreator

    @Inject
    lateinit var matchDetailPromoAdImpressionController: MatchDetailPromoAdImpressionController

    @Inject
    internal lateinit var navigator: BettingNavigator

    @Inject
    internal lateinit var matchContentConverter: Converter<VolleyballMatchContent, MatchPageContent>

    @Inject
    internal lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is given only for layout parameters and attachToRoot is false, because the
        // fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_volley_match_lineup, container, false)

        recyclerView = view.findViewById(R.id.rv_basket_match_stat)
        volleyTabLayout = view.findViewById<TabLayout>(R.id.basket_team_selector_tab_layout)
        scrollViewFragment = view.findViewById(R.id.scroll_view_frag)
        itemTextList = view.findViewById(R.id.ly_title)
        noTitleViewSticky = view.findViewById(R.id.volleyBallMatchLineUpNo)
        playerTitleViewSticky = view.findViewById(R.id.volleyBallMatchLineUpPlayer)
        volleyBallMatchLineTopContainer = view.findViewById(R.id.volleyBallMatchLineTopContainer)
        scrollViewFragmentContainer = view.findViewById(R.id.scroll_view_frag_container)

        // In a right-to-left locale the two rounded-corner backgrounds are swapped, so the outer
        // corners stay on the outside of the header for either reading direction.
        val locale: Locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            volleyBallMatchLineTopContainer.background = context!!.getDrawable(R.drawable.new_title_right_corner_bg)
            scrollViewFragmentContainer.background = context!!.getDrawable(R.drawable.new_title_left_corner_bg)
        } else {
            volleyBallMatchLineTopContainer.background = context!!.getDrawable(R.drawable.new_title_left_corner_bg)
            scrollViewFragmentContainer.background = context!!.getDrawable(R.drawable.new_title_right_corner_bg)
        }

        return view
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Stats", "Match_Stats")
    }
    override fun isFootballMatchPaper() = false
    override fun getPageNameForAds() = "livescores_paper_stats"
    override fun shouldHaveBottomBanner() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every context!! below relies on this check that the fragment is still attached to an
        // activity.
        if (activity != null) {
            adVideoController = AdVideoController(this.context!!, localeHelper.getLanguage())
            audioController = AdAudioController.instance(this.context!!)
            // The fragment is passed twice; it implements both the team and the player selector
            // interfaces that the adapter calls back into.
            volleyBallLineUpAdapter = VolleyballMatchLineUpAdapter(
                this, this,
                languageHelper
            )
            recyclerView.adapter = volleyBallLineUpAdapter
            recyclerView.setLayerType(
                android.view.View.LAYER_TYPE_NONE,
                null
            )

            // Space the team tabs apart
            val tabs = volleyTabLayout.getChildAt(0) as ViewGroup
            // The TabLayout's first child holds one view per tab; each tab gets 5dp margins on
            // both sides, so two tabs end up 10dp apart.
            for (i in 0 until tabs.childCount) {
                val tab = tabs.getChildAt(i)
                val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd = Utils.convertDpToPixel(5f)
                layoutParams.marginStart = Utils.convertDpToPixel(5f)
                tab.layoutParams = layoutParams
                volleyTabLayout.requestLayout()
            }

            // The listener is registered before the tab texts are set, and selection of position 0
            // or 1 maps to the home or away team.
            tabListener()
            displayTeamHome(volleyballMatchContent.homeTeam)
            displayTeamAway(volleyballMatchContent.awayTeam)
        }
    }
    /**
     * Showing the page records a promo impression and resumes the presenter; onHide pauses it
     * again.
     */
    override fun onDisplay() {
        super.onDisplay()
        matchDetailPromoAdImpressionController.send(true)
        presenter.resume()
    }

    override fun onHide() {
        super.onHide()
        presenter.pause()
        volleyBallLineUpAdapter?.notifyDataSetChanged()
    }

    /**
     * Ignored while the fragment is not added. The stat title row is cleared and refilled with one
     * inflated TextView per stat name, so three names give three views; the cast requires the row
     * layout's root to be a TextView.
     */
    override fun updatePaper(data: VolleyballMatchPageContent) {
        if (isAdded) {
            volleyballMatchPageContent = data
            presenter.getLineUpDetail(teamType, data)
            val matchStats = data.volleyballMatchStats
            itemTextList.removeAllViews()
            matchStats?.playerStatsNames?.forEachIndexed { _, element ->
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.custom_tab_lineup_title_row, null)
                val textView = view as TextView
                textView.text = element
                itemTextList.addView(textView)
            }
        }
    }

    /**
     * The items are captured in a visibility listener and only reach the adapter, followed by
     * showContent, when didBecomeVisible fires, so data arriving for a hidden page waits until it
     * is shown.
     */
    override fun setData(data: List<DisplayableItem>) {
        setFragmentVisibilityListener(object :
            FragmentVisibilityListener {
            override fun didBecomeVisible() {
                volleyBallLineUpAdapter?.setItems(data)
                showContent()
            }
        })
    }

    /**
     * Chooses the bookmaker promo by whether the match is over, refreshes the list, then copies
     * the first lineup detail name into the number header and the second into the player header; a
     * null or empty name leaves that header's current text unchanged.
     */
    override fun showContent() {

        partnerPromoBookmakerSelectorImp.setByMatchStatus(volleyballMatchContent.status.isPostMatch())
        volleyBallLineUpAdapter?.notifyDataSetChanged()
        if (!volleyballMatchPageContent.volleyballLineupsDetail?.lineupDetailNames.isNullOrEmpty()) {
            if (volleyballMatchPageContent.volleyballLineupsDetail != null && !volleyballMatchPageContent.volleyballLineupsDetail?.lineupDetailNames?.get(
                    0
                ).isNullOrEmpty()
            ) {
                noTitleViewSticky.text =
                    volleyballMatchPageContent.volleyballLineupsDetail?.lineupDetailNames?.get(0)
            }
            if (volleyballMatchPageContent.volleyballLineupsDetail != null && !volleyballMatchPageContent.volleyballLineupsDetail?.lineupDetailNames?.get(
                    1
                ).isNullOrEmpty()
            ) {
                playerTitleViewSticky.text =
                    volleyballMatchPageContent.volleyballLineupsDetail?.lineupDetailNames?.get(1)
            }
        }
         }

    override fun onStart() {
        super.onStart()
        // Above API 23 the ad video is also resumed here and paused in onStop, in addition to the
        // onResume and onPause calls.
        if (Util.SDK_INT > 23) {
            adVideoController?.onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        adVideoController?.onResume()
    }

    override fun onPause() {
        super.onPause()
        adVideoController?.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            adVideoController?.onPause()
        }
    }

    override fun onDestroy() {
        // The script call runs before super.onDestroy and has no effect while webView is null.
        webView?.evaluateJavascript("stop();", null)
        super.onDestroy()
        // The presenter is destroyed only after the base class has finished its own teardown.
        presenter.destroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        adVideoController?.onDestroy()
    }

     /**
      * Stores the chosen team first, so a later updatePaper keeps it, then requests that team's
      * lineup from the latest stored page content.
      */
     fun onTeamClick(team: TeamTypeLineUp) {
        teamType = team
        presenter.getLineUpDetail(team, volleyballMatchPageContent)
    }

    private fun tabListener() {
        volleyTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only positions 0 and 1 are handled; a tab at any other position is ignored.
                when (tab.position) {
                    0 -> {
                        onTeamClick(TeamTypeLineUp.HOME)
                    }

                    1 -> {
                        onTeamClick(TeamTypeLineUp.AWAY)
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting runs the same path as selecting, so tapping the tab already shown
            // requests its lineup again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabSelected(tab)
            }

        })
    }

    override fun onVolleyballPlayerClick(playerContent: VolleyballPlayerContent) {
        // Player clicks are forwarded only while the fragment is hosted directly inside a
        // VolleyballMatchFragment; otherwise they are dropped.
        if (mActivity != null && parentFragment != null && parentFragment is VolleyballMatchFragment) {
            (parentFragment as VolleyballMatchFragment).onPlayerClicked(playerContent)
        }
    }

    override fun onScreenEnter() {
        // The match content is converted to the analytics page model before the lineups page entry
        // is logged.
        volleyballMatchContent?.let { matchContent ->
            val content = matchContentConverter.convert(matchContent)
            matchAnalyticsLogger.enterLineupsPage(content)
        }
    }

    /**
     * Moves the stat title row to the offset the adapter reports, keeping the header columns lined
     * up with the scrolled rows.
     */
    override fun onScrollViewChanged(x: Int, y: Int) {
        scrollViewFragment.scrollTo(x, y)
    }

    private fun displayTeamHome(TeamHome: String?) {

        volleyTabLayout.getTabAt(0)?.text = TeamHome
    }

    private fun displayTeamAway(TeamAway: String?) {
        volleyTabLayout.getTabAt(1)?.text = TeamAway
    }

    companion object {
        private var webView: WebView? = null
        /**
         * The match is stored under the key "volleyball_match", so any code that reads it back
         * must use the same key.
         */
        fun newInstance(volleyballMatch: VolleyballMatchContent) =
            VolleyballMatchLineUpFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("volleyball_match", volleyballMatch)
                }
            }
    }
}
