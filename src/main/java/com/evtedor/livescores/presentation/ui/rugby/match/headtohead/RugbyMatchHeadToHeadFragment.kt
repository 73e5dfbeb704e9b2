/*
 * Shows the rugby head-to-head list inside a match screen and links presenter, adapter and
 * navigation together. When match data arrives through updatePaper, the presenter builds rows and
 * hands them back through setData. setData waits until the fragment is visible, puts banner ads in
 * front and gives the list to the adapter. Clicks on matches go to the parent RugbyMatchFragment,
 * clicks on teams go to TeamNavigator, and the show-more click makes the presenter rebuild.
 * Entering the screen logs an H2H analytics event.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.domain.capabilities.rugby.team.RugbyTeamContent
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchFragment
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchUpdatable
import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.MpuBannerBaseMvpFragment
import javax.inject.Inject

@AndroidEntryPoint(MpuBannerBaseMvpFragment::class)
class RugbyMatchHeadToHeadFragment : Hilt_RugbyMatchHeadToHeadFragment<RugbyMatchHeadToHeadContract.View, RugbyMatchHeadToHeadPresenter>(), RugbyMatchHeadToHeadContract.View, RugbyMatchHeadToHeadListener, RugbyMatchUpdatable<RugbyMatchPageContent> {

    companion object {

        /**
         * Puts the match in the arguments bundle under the key "rugby_match".
         */
        fun newInstance(rugbyMatchContent: RugbyMatchContent): RugbyMatchHeadToHeadFragment {
            val fragment = RugbyMatchHeadToHeadFragment()
            val bundle = Bundle()
            bundle.putParcelable("rugby_match", rugbyMatchContent)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var languageHelper: LanguageHelper

    private var rugbyMatchH2HAdapter: RugbyMatchHeadToHeadAdapter? = null

    @Inject
    lateinit var matchContentConverter: Converter<RugbyMatchContent, MatchPageContent>

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var teamNavigator: TeamNavigator

    /**
     * The adapter is made and attached only when an activity is present. If it is not, later calls
     * through rugbyMatchH2HAdapter do nothing because of the null-safe access.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            rugbyMatchH2HAdapter = RugbyMatchHeadToHeadAdapter(this, languageHelper)
            recyclerView.adapter = rugbyMatchH2HAdapter
        }
    }

    /**
     * Asks the adapter to reload its first MPU ad each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        rugbyMatchH2HAdapter?.refreshMpu()
    }

    /**
     * This forwards visibility changes to the presenter. In the presenter shown, resume and pause
     * have empty bodies.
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
     * Nothing is put into the adapter right away. The work runs when didBecomeVisible fires.
     */
    override fun setData(displayableItems: MutableList<DisplayableItem>) {
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                val mpuItems = wrapWithAdsBanner(pageNameForAds, true, configHelper.config.DfpOtherBannerUnitId, configHelper.config.AdmobOtherBannerUnitId, configHelper.config.AdmostOtherBannerUnitId)
                // The banner items are added at index 0 of the list the presenter passed in. That
                // list is the presenter's own list object, so the presenter's list changes too.
                displayableItems.addAll(0, mpuItems)
                rugbyMatchH2HAdapter?.setItems(displayableItems)
                // The presenter also calls showContent right after setData. So
                // notifyDataSetChanged can run before the deferred items are set, and again once
                // they are.
                showContent()
            }
        })
    }

    override fun showContent() {
        rugbyMatchH2HAdapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing unless an activity is attached and the parent fragment is a RugbyMatchFragment.
     * The match, possibly null, is passed on unchanged.
     */
    override fun onMatchClicked(matchContent: RugbyMatchContent?) {
        if (mActivity != null) {
            if (parentFragment is RugbyMatchFragment) {
                val matchActivity = parentFragment as RugbyMatchFragment?
                matchActivity?.onRugbyMatchClicked(matchContent)
            }
        }
    }

    /**
     * Opens the team with the parent's fragment manager, not this fragment's child manager.
     */
    fun onTeamClicked(rugbyTeamContent: RugbyTeamContent?) {
        val supportFragmentManager: FragmentManager = parentFragmentManager
        teamNavigator.openTeam(rugbyTeamContent, supportFragmentManager)
    }

    /**
     * The flag is flipped before the rebuild so that the new list already has the new collapsed or
     * expanded state.
     */
    override fun onMoreMatchClicked() {
        presenter?.reverseMoreMatchItem()
        presenter?.updateDataSource()
    }

    override fun getPageNameForAds(): String = "livescores_paper_headtohead"
    override fun isFootballMatchPaper(): Boolean = false

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    /**
     * Ignores updates that arrive before the fragment is added or that carry no head-to-head data.
     */
    override fun updatePaper(data: RugbyMatchPageContent) {
        if (isAdded && data?.rugbyHeadToHead != null) {
            // Runs before the dfpUnitId, admobUnitId and admostUnitId values are read on the next
            // line to build the MPU items.
            setMatchMpuAdsUnitIds()
            presenter?.headToHeadInit(data, wrapWithAdsMPUV2(pageNameForAds, dfpUnitId, admobUnitId, admostUnitId, false))
        }
    }

    /**
     * Logs only when rugbyMatchContent is present, converting it to the analytics match type
     * first.
     */
    override fun onScreenEnter() {
        rugbyMatchContent?.let {
            matchAnalyticsLogger.enterH2HPage(matchContentConverter.convert(it))
        }
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer = AnalyticsDataContainer("Head to Head", "Match_H2H")
}
