/*
 * Hosts the volleyball head-to-head list inside a match page and builds the adapter once an
 * activity is attached. It receives match page updates through updatePaper and hands them, with
 * prebuilt MPU ad rows, to the presenter. The presenter sends back row lists through setData,
 * which the fragment holds until it becomes visible, prefixes with banner ad rows and pushes to
 * the adapter. Row clicks come back through the listener methods and go to the parent match
 * fragment, the team navigator or the presenter's show-more toggle.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.MpuBannerBaseMvpFragment

import android.os.Bundle
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchFragment
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchUpdatable
import javax.inject.Inject

@AndroidEntryPoint(MpuBannerBaseMvpFragment::class)
class VolleyBallMatchHeadToHeadFragment : Hilt_VolleyBallMatchHeadToHeadFragment<VolleyBallMatchHeadToHeadContract.View, VolleyBallMatchHeadToHeadPresenter>(), VolleyBallMatchHeadToHeadContract.View, VolleyBallMatchHeadToHeadListener,
    VolleyballMatchUpdatable<VolleyballMatchPageContent> {

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject lateinit var teamNavigator: TeamNavigator

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<VolleyballMatchContent, MatchPageContent>

    private var volleyBallMatchH2HAdapter: VolleyBallMatchHeadToHeadAdapter? = null


    companion object {

        /**
         * Stores the match under the key volleyball_match in the arguments bundle, which Android
         * keeps across fragment recreation.
         */
        fun newInstance(content: VolleyballMatchContent): VolleyBallMatchHeadToHeadFragment {
            val fragment = VolleyBallMatchHeadToHeadFragment()
            val args = Bundle()
            args.putParcelable("volleyball_match", content)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter is created only when an activity is present; until then the null-safe adapter
     * calls elsewhere in this class do nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            volleyBallMatchH2HAdapter = VolleyBallMatchHeadToHeadAdapter(this, languageHelper = languageHelper)
            recyclerView.adapter = volleyBallMatchH2HAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        if(volleyBallMatchH2HAdapter!=null && volleyBallMatchH2HAdapter!=null){
            volleyBallMatchH2HAdapter!!.refreshMpu()
        }
    }

    /**
     * The presenter's resume and pause return immediately, so visibility changes do no work here
     * beyond the base class.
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
     * The rows are applied only when the visibility listener fires. Banner rows go in at position
     * 0 of the passed list itself, which for selectCategory is the presenter's own
     * displayableItems.
     */
    override fun setData(data: MutableList<DisplayableItem>) {
        setFragmentVisibilityListener(object: FragmentVisibilityListener {
            override fun didBecomeVisible() {
                data.addAll(0, wrapWithAdsBanner(pageNameForAds,
                    true,
                    configHelper.config.DfpOtherBannerUnitId,
                    configHelper.config.AdmobOtherBannerUnitId,
                    configHelper.config.AdmostOtherBannerUnitId))
                volleyBallMatchH2HAdapter?.setItems(data)
                showContent()
            }
        })
    }

    override fun showContent() {
        volleyBallMatchH2HAdapter?.notifyDataSetChanged()
    }

    /**
     * Ignored unless the fragment is added and the content carries head-to-head data;
     * setMatchMpuAdsUnitIds runs before wrapWithAdsMPUV2 reads dfpUnitId, admobUnitId and
     * admostUnitId.
     */
    override fun updatePaper(content: VolleyballMatchPageContent) {

        if (isAdded) {
            content.let{
                if (it != null && it.volleyballHeadToHead != null) {
                    setMatchMpuAdsUnitIds()
                    presenter?.headToHeadInit(it, wrapWithAdsMPUV2(
                        pageNameForAds, dfpUnitId,
                        admobUnitId, admostUnitId,
                        isFootballMatchPaper))
                }
            }
        }
    }

    /**
     * Matches are forwarded only when the parent is a VolleyballMatchFragment; under any other
     * parent the click is dropped.
     */
    override fun onMatchClicked(content: VolleyballMatchContent?) {
        if (mActivity != null) {
            (parentFragment as? VolleyballMatchFragment)?.onVolleyballMatchClicked(content)
        }

    }

    /**
     * Logs entry to the H2H page only when volleyballMatchContent is set.
     */
    override fun onScreenEnter() {
        volleyballMatchContent?.let {
            matchAnalyticsLogger.enterH2HPage(matchContentConverter.convert(it))
        }
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_headtohead"
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Head to Head", "Match_H2H")
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    fun onTeamClicked(content: VolleyBallTeamContent?) {
        teamNavigator.openTeam(content, parentFragmentManager)
    }

    /**
     * Toggling first means the rebuilt list uses the new showMore state.
     */
    override fun onMoreMatchClicked() {
        presenter?.reverseMoreMatchItem()
        presenter?.updateDataSource()
    }

}
