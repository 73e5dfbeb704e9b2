/*
 * Shows the head-to-head tab of a tennis match in a RecyclerView. The parent pushes page content
 * through updatePaper, which passes it with MPU ad rows to the presenter; the presenter builds the
 * rows and calls back setData and showContent. setData waits until the fragment becomes visible,
 * then puts banner rows at the front and hands the list to the adapter, which only exists once
 * onActivityCreated has run with an activity attached.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.headtohead

import com.evtedor.livescores.presentation.ui.base.MpuBannerBaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchFragment
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchUpdatable


import javax.inject.Inject

@AndroidEntryPoint(MpuBannerBaseMvpFragment::class)
class TennisMatchHeadToHeadFragment : Hilt_TennisMatchHeadToHeadFragment<TennisMatchHeadToHeadContract.View, TennisMatchHeadToHeadPresenter>()
    , TennisMatchHeadToHeadContract.View, TennisMatchHeadToHeadListener, TennisMatchUpdatable<TennisMatchPageContent?> {

    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var matchAnalyticsLogger: MatchAnalyticsLogger
    @Inject lateinit var matchContentConverter: Converter<TennisMatchContent, MatchPageContent>
    @Inject lateinit var teamNavigator: TeamNavigator

    /**
     * Stays null until onActivityCreated; every use goes through ?. so calls made before then do
     * nothing.
     */
    private var tennisMatchH2HAdapter: TennisMatchHeadToHeadAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let {
            tennisMatchH2HAdapter = TennisMatchHeadToHeadAdapter(this, languageHelper)
            recyclerView.adapter = tennisMatchH2HAdapter
        }
    }

    /**
     * Visibility changes are forwarded to the presenter, whose resume and pause have empty bodies.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter?.resume()
    }

    override fun onHide() {
        super.onHide()
        presenter?.pause()
    }

    companion object {

        /**
         * Creates the fragment for the given match.
         */
        fun newInstance(tennisMatchContent: TennisMatchContent?): TennisMatchHeadToHeadFragment {
            // Fragment arguments are kept by the framework across re-creation, which is why the
            // match goes into a Bundle rather than a field.
            val fragment = TennisMatchHeadToHeadFragment()
            val b = Bundle()
            b.putParcelable("tennis_match", tennisMatchContent)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * The list passed in is the presenter's own displayableItems, so inserting the banners here
     * also changes that list; the presenter's next headToHeadInit clears it before rebuilding.
     */
    override fun setData(data: MutableList<DisplayableItem>) {
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                val items: List<DisplayableItem> = wrapWithAdsBanner(pageNameForAds, true,
                    configHelper.config.DfpOtherBannerUnitId,
                    configHelper.config.AdmobOtherBannerUnitId,
                    configHelper.config.AdmostOtherBannerUnitId)

                // Index 0 puts the banner rows above the head-to-head rows; with 8 rows and one
                // banner item the adapter gets 9 rows, banner first.
                data.addAll(0, items)
                tennisMatchH2HAdapter?.setItems(data)
                showContent()
            }
        })

    }

    /**
     * Only notifies the adapter; the items themselves are handed over in setData's visibility
     * callback.
     */
    override fun showContent() {
        tennisMatchH2HAdapter?.notifyDataSetChanged()
    }

    override fun updatePaper(matchPageContent: TennisMatchPageContent?) {
        // Nothing happens until the fragment is attached and the page has match content, so the
        // presenter never gets a page without a match from here.
        if (isAdded && matchPageContent?.tennisMatchContent != null) {
            presenter?.headToHeadInit(matchPageContent, wrapWithAdsMPUV2(pageNameForAds, dfpUnitId, admobUnitId, admostUnitId, false))
        }
    }

    /**
     * Logs entry to the head-to-head page only when a match is known, converting it to the
     * analytics page format first.
     */
    override fun onScreenEnter() {
        tennisMatchContent?.let {
            matchAnalyticsLogger.enterH2HPage(matchContentConverter.convert(it))

        }
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Head to Head", "Match_H2H")
    }

    /**
     * Clicks go up only when an activity is held and the parent is a TennisMatchFragment;
     * otherwise they are dropped.
     */
    override fun onMatchClicked(tennisMatch: TennisMatchContent?) {
        if (mActivity != null && parentFragment is TennisMatchFragment) {
            (parentFragment as TennisMatchFragment?)?.onTennisMatchClicked(tennisMatch)
        }
    }

    override fun getPageNameForAds(): String? {
        return "livescores_paper_headtohead"
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

}
