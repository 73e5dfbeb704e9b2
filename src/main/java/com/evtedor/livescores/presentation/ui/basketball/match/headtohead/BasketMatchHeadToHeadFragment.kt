/*
 * Shows a basketball match's head-to-head tab. The parent match screen pushes page content in
 * through updatePaper, which sets the MPU unit ids and hands the content plus wrapped MPU ad rows
 * to the presenter. The presenter builds the row list and calls back setData and showContent.
 * setData holds the list until the fragment becomes visible, then puts a banner ad block in front
 * of it and gives it to the adapter created in onActivityCreated. Match clicks are forwarded to
 * the parent BasketMatchFragment, and team clicks go to TeamNavigator.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead

import android.os.Bundle
import android.util.Log

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.base.MpuBannerBaseMvpFragment
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchFragment
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchUpdatable

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(MpuBannerBaseMvpFragment::class)
class BasketMatchHeadToHeadFragment :
    Hilt_BasketMatchHeadToHeadFragment<BasketMatchHeadToHeadContract.View?, BasketMatchHeadToHeadPresenter?>(),
    BasketMatchHeadToHeadContract.View, BasketMatchHeadToHeadListener,
    BasketMatchUpdatable<BasketMatchPageContent?> {

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<BasketMatchContent, MatchPageContent>

    @Inject
    lateinit var teamNavigator: TeamNavigator

    /**
     * Stays null until onActivityCreated runs with an attached activity. Every use goes through a
     * safe call, so refreshes, item updates and notifications made before then are dropped.
     */
    private var basketMatchH2HAdapter: BasketMatchHeadToHeadAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.e("Page", "MatchHeadtoHeadFragment")
        if (activity != null) {
            basketMatchH2HAdapter = BasketMatchHeadToHeadAdapter(
                this,
                languageHelper
            )
            recyclerView.setAdapter(basketMatchH2HAdapter)
        }
    }

    override fun onResume() {
        super.onResume()
        // refreshMpu returns without posting anything while the adapter has no items, so a resume
        // before the first data arrives does nothing.
        basketMatchH2HAdapter?.refreshMpu()
    }

    override fun onDisplay() {
        super.onDisplay()
        presenter?.let { presenter ->
            presenter.resume()
        }
    }

    override fun onHide() {
        super.onHide()
        presenter?.let { presenter ->
            presenter.pause()
        }
    }

    /**
     * Nothing is shown immediately. When the visibility listener fires, banner rows from
     * wrapWithAdsBanner are inserted at index 0 of the given list, and the list then goes to the
     * adapter. That list is the presenter's own displayableItems, so the banner rows stay in it
     * until the presenter clears it on its next build.
     */
    override fun setData(data: MutableList<DisplayableItem>) {
        setFragmentVisibilityListener(object : FragmentVisibilityListener {
            override fun didBecomeVisible() {
                data.addAll(
                    0,
                    wrapWithAdsBanner(
                        pageNameForAds,
                        true,
                        configHelper.config.DfpOtherBannerUnitId,
                        configHelper.config.AdmobOtherBannerUnitId,
                        configHelper.config.AdmostOtherBannerUnitId
                    )
                )
                basketMatchH2HAdapter?.setItems(data)
                showContent()
            }
        })
    }

    override fun showContent() {
        basketMatchH2HAdapter?.notifyDataSetChanged()
    }

    override fun updatePaper(content: BasketMatchPageContent?) {
        // Content is ignored when the fragment is not added or has no head-to-head part.
        // setMatchMpuAdsUnitIds is called before dfpUnitId, admobUnitId and admostUnitId are read
        // for the MPU rows.
        if (isAdded && content?.basketMatchHeadToHeadContent != null) {
            setMatchMpuAdsUnitIds()
            presenter?.let { presenter ->
                presenter.headToHeadInit(
                    content,
                    wrapWithAdsMPUV2(pageNameForAds, dfpUnitId, admobUnitId, admostUnitId, false)
                )
            }
        }
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer? =
        AnalyticsDataContainer("Head to Head", "Match_H2H")

    override fun onScreenEnter() {
        // basketMatchContent comes from the superclass. While it is null, entering the page logs
        // no head-to-head analytics event.
        if (basketMatchContent != null) {
            matchAnalyticsLogger.enterH2HPage(
                matchContentConverter.convert(
                    basketMatchContent
                )
            )
        }

    }

    override fun onMatchClicked(content: BasketMatchContent?) {
        // The click is forwarded only when an activity is held and the parent is a
        // BasketMatchFragment. In any other host, it is ignored.
        if (mActivity != null && parentFragment is BasketMatchFragment) {
            val basketMatchFragment = parentFragment as BasketMatchFragment?
            basketMatchFragment?.onBasketMatchClicked(content)
        }
    }

    override fun getPageNameForAds(): String? =
        "livescores_paper_headtohead"

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    override fun onTeamClicked(team: BasketTeamContent?) {
        // The team page is opened with the parent's fragment manager, not this fragment's child
        // manager.
        this.parentFragmentManager.let { fm ->
            teamNavigator.openTeam(
                team,
                fm
            )
        }
    }

    companion object {
        /**
         * The match is stored under the "basket_match" argument key. A null content is stored as
         * well and reaches the fragment as a null argument.
         */
        fun newInstance(content: BasketMatchContent?): BasketMatchHeadToHeadFragment {
            val bundle = Bundle()
            bundle.putParcelable("basket_match", content)
            val matchHeadToHeadFragment = BasketMatchHeadToHeadFragment()
            matchHeadToHeadFragment.arguments = bundle
            return matchHeadToHeadFragment
        }
    }
}
