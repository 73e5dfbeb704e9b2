/*
 * Shows per-player basketball stats for one team at a time, with a home/away tab selector above
 * the list and a top banner ad. Content arrives through updatePaper, which stores the page and
 * asks the presenter for the rows of the current teamType; the presenter answers through setData,
 * which swaps the adapter's items. Switching tabs changes teamType and repeats the request, but
 * only once a real page has been stored. Views are bound in onCreateView and the adapter is wired
 * in onActivityCreated, which must come first. onAttach requires the host context to implement
 * OnCoachListener.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.stats

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.ads.dfp.LivescoresAdView
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory
import com.evtedor.livescores.ads.mpu.row.AdsBannerRow
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchFragment
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchUpdatable
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class BasketMatchStatsFragment : Hilt_BasketMatchStatsFragment<BasketMatchStatsContract.View, BasketMatchStatsPresenter?>(),
        BasketMatchStatsContract.View,
        BasketMatchUpdatable<BasketMatchPageContent?>,
        BasketMatchStatsListener,
        OnCoachListener {
    @Inject
    lateinit var languageHelper: LanguageHelper

    private var basketMatchStatsAdapter: BasketMatchStatsAdapter? = null

    /**
     * This is the team whose stats are requested. It starts as HOME to match tab 0 and is reused
     * by every later updatePaper call.
     */
    private var teamType: TeamType = TeamType.HOME

    @Inject
    lateinit var adsBannerRowFactory: AdsBannerRowFactory

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: OnCoachListener
    /**
     * EMPTY_PAGE serves as a "nothing received yet" marker, and onTeamClick compares against it
     * before asking the presenter.
     */
    private var basketMatchPageContent: BasketMatchPageContent = BasketMatchPageContent.EMPTY_PAGE

    lateinit var basketTabLayout: TabLayout

    lateinit var imageViewPlaceHolder: ImageView

    lateinit var adView: LivescoresAdView

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<BasketMatchContent, MatchPageContent>

    lateinit var scrollViewFragment: HorizontalScrollView

    lateinit var scrollViewFragmentContainer: LinearLayout

    lateinit var isMoreLessTextView: GoalTextView

    /**
     * Each lateinit view below must be bound here, because onActivityCreated and the listeners
     * read them without checks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        val view = inflater.inflate(R.layout.fragment_basket_match_stats, container, false)

        imageViewPlaceHolder = view.findViewById(R.id.dfp_ad_banner_placeholder)
        adView = view.findViewById(R.id.dfp_ad_banner)
        recyclerView = view.findViewById(R.id.rv_basket_match_stat)

        basketTabLayout = view.findViewById(R.id.basket_team_selector_tab_layout)
        scrollViewFragment = view.findViewById(R.id.scroll_view_frag)
        scrollViewFragmentContainer = view.findViewById(R.id.scroll_view_frag_container)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Log.e("Page", "MatchStatsFragment")
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            basketMatchStatsAdapter = BasketMatchStatsAdapter(this, this, languageHelper)
            recyclerView.adapter = basketMatchStatsAdapter

            // The TabLayout's first child is taken as the strip that holds the tab views. Each tab
            // gets 5dp margins on both sides. The casts assume LinearLayout params and throw
            // otherwise.
            val vg = basketTabLayout.getChildAt(0) as ViewGroup

            val tabsCount = vg.childCount
            for (j in 0 until tabsCount) {
                val tabViewChild = vg.getChildAt(j)
                val layoutParams = tabViewChild.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd = Utils.convertDpToPixel(5f)
                layoutParams.marginStart = Utils.convertDpToPixel(5f)
                tabViewChild.layoutParams = layoutParams
                basketTabLayout.requestLayout()
            }

            // The listener is registered before the tab titles are set, so renaming the tabs below
            // does not itself trigger a selection.
            tabListener()

            // Tab 0 is titled with the home team and tab 1 with the away team, matching the
            // positions tabListener maps to HOME and AWAY.
            displayTeamHome(basketMatchContent.homeTeam.name.toString())
            displayTeamAway(basketMatchContent.awayTeam.name.toString())
            showContent()
        }
    }

    /**
     * The presenter runs only while the page is displayed and is paused again in onHide.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter?.resume()
    }

    override fun onHide() {
        super.onHide()
        presenter?.pause()
    }

    /**
     * The whole list is replaced and fully redrawn, with no per-row diffing.
     */
    override fun setData(basketMatchStatsDisplayableList: ArrayList<DisplayableItem>) {
        basketMatchStatsAdapter?.items = basketMatchStatsDisplayableList
        basketMatchStatsAdapter?.notifyDataSetChanged()

    }

    fun showContent() {

        // Rows before this index are left out of the refresh: one row when ads are blocked,
        // otherwise three. For example, 10 items with ads on refreshes positions 3 through 9,
        // which is 7 rows.
        val numberPosition = if (dataManager.isAdBlocked) 1 else 3

        // With no item animator, the range refresh redraws the rows without change animations.
        recyclerView.itemAnimator = null
        basketMatchStatsAdapter?.let {
            val size = (it.itemCount - numberPosition)
            val startPosition = numberPosition
            // Posting defers the refresh until after the current layout pass. The start and size
            // captured here are fixed at call time, even if the item count changes before the post
            // runs.
            recyclerView.post { basketMatchStatsAdapter?.notifyItemRangeChanged(startPosition, size) }
        }
        initTopBanner()
    }

    override fun updatePaper(basketMatchPageContent: BasketMatchPageContent?) {
        // A null page, or one without player/team stats, is ignored. In that case the previous
        // content stays and no request is made. isAdded skips updates that arrive while the
        // fragment is detached.
        if (isAdded && basketMatchPageContent != null && basketMatchPageContent.basketStatPlayerTeamsContent != null) {
            this.basketMatchPageContent = basketMatchPageContent
            presenter?.getStats(teamType, this.basketMatchPageContent)
        }
    }

    override fun onScreenEnter() {
        // Analytics are logged only when match content is present; it is converted to the logger's
        // page model first.
        basketMatchContent?.let {
            val matchPageContent = matchContentConverter.convert(it)
            matchAnalyticsLogger.enterStatsPage(matchPageContent)
        }
    }

    /**
     * The chosen team is always remembered, so a later updatePaper uses it even if no request is
     * made now.
     */
    fun onTeamClick(team: TeamType) {
        this.teamType = team
        if (basketMatchPageContent != BasketMatchPageContent.EMPTY_PAGE) {
            presenter?.getStats(this.teamType, basketMatchPageContent)
        }
    }

    override fun onBasketPlayerClicked(basketPlayerContent: BasketPlayerContent) {
        // Player clicks are forwarded only when the parent is a BasketMatchFragment; otherwise
        // they are dropped.
        val parent = parentFragment
        if (parent is BasketMatchFragment) {
            parent.onBasketPlayerClicked(basketPlayerContent)
        }
    }

    override fun isMoreLessAvailable(isMoreLessAvailable: Boolean) {
    }


    /**
     * This scrolls the fragment's horizontal scroll view to the position reported through the
     * listener, keeping the two in step.
     */
    override fun onScrollViewChanged(x: Int, y: Int) {
        scrollViewFragment.scrollTo(x, y)
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Stats", "Match_Stats")
    }

    /**
     * Selecting and reselecting a tab both trigger a stats request, so tapping the current tab
     * refreshes it. Positions other than 0 and 1 do nothing.
     */
    private fun tabListener() {
        basketTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> onTeamClick(TeamType.HOME)
                    1 -> onTeamClick(TeamType.AWAY)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> onTeamClick(TeamType.HOME)
                    1 -> onTeamClick(TeamType.AWAY)
                }
            }
        })
    }

    private fun displayTeamHome(team: String?) {
        // If the tab layout has no tab at this position, the title is simply not set.
        val tab = basketTabLayout.getTabAt(0)
        if (tab != null) {
            tab.text = team
        }
    }

    private fun displayTeamAway(team: String?) {
        val tab = basketTabLayout.getTabAt(1)
        if (tab != null) {
            tab.text = team
        }
    }

    private fun initTopBanner() {
        val dfpOtherUnitId = configHelper.config.DfpOtherBannerUnitId
        val admobOtherUnitId = configHelper.config.AdmobOtherBannerUnitId
        val admostOtherUnitId = configHelper.config.AdmostOtherBannerUnitId
        // The provider is picked from the three configured "other" banner unit ids, and the
        // matching unit id is passed on to the banner row.
        val currentProvider = AdsProvider.getProvider(dfpOtherUnitId, admobOtherUnitId, admostOtherUnitId)
        val apiBaseUrl = configHelper.config.contentUrl

        // Besides the provider and unit id, the row carries the page name, network data, content
        // URL, the current betting partner id, and favourite competition and team ids.
        val adsBannerRow: AdsBannerRow = AdsBannerRow(currentProvider, pageNameForAds, customNetworkData, getBannerUnitId(currentProvider, dfpOtherUnitId, admobOtherUnitId, admostOtherUnitId), apiBaseUrl, bettingHelper.currentBettingPartner.id, footballFavoriteManagerHelper.competitionFavoritesIds, footballFavoriteManagerHelper.teamFavoritesIds)

        // The placeholder image is handed in together with the banner so the ad view can manage
        // what shows before and instead of the ad.
        adView.loadBanner(imageViewPlaceHolder, adsBannerRow, true)
    }

    override fun isFootballMatchPaper(): Boolean {
        // Returning false identifies this page as a basketball page to shared base-class logic.
        return false
    }

    override fun onCoachClicked(basketPlayerContent: BasketPlayerContent, childFragmentManager: FragmentManager?) {
        // The received fragment manager is ignored. The activity callback gets the manager of this
        // fragment's parent instead, or null when there is no parent.
        callback.onCoachClicked(basketPlayerContent, parentFragment?.parentFragmentManager)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here makes a host that does not implement OnCoachListener crash at attach
        // time, with a descriptive message, instead of crashing later on a coach click.
        callback = try {
            context as OnCoachListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnCoachListener")
        }

    }

    override fun getPageNameForAds(): String = "livescores_paper_stats"

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    companion object {
        /**
         * The match is stored under "basket_match"; a null match is stored as-is.
         */
        fun newInstance(basketMatchContent: BasketMatchContent?): BasketMatchStatsFragment {
            val basketMatchStatsFragment = BasketMatchStatsFragment()
            val bundle = Bundle()
            bundle.putParcelable("basket_match", basketMatchContent)
            basketMatchStatsFragment.arguments = bundle
            return basketMatchStatsFragment
        }
    }
}
