/*
 * Shows rugby match stats in a recycler list. On activity creation it sets the ad unit ids, builds
 * the adapter from the injected factory and draws it. Match updates reach updatePaper, which asks
 * the presenter for stats data; the presenter then returns rows through setData, which puts a page
 * banner in front of them and redraws. Each resume refreshes the first MPU ad, and tab clicks pass
 * their text to the presenter.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.stats

import android.os.Bundle
import android.view.View

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchUpdatable

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class RugbyMatchStatsFragment: Hilt_RugbyMatchStatsFragment<RugbyMatchStatsContract.View, RugbyMatchStatsPresenter>(),
                               RugbyMatchStatsContract.View,
                               RugbyMatchUpdatable<RugbyMatchPageContent>,
                               RugbyStatsTabItemsListener {

    @Inject
    lateinit var adapterFactory: RugbyMatchStatsAdapterFactory

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<RugbyMatchContent, MatchPageContent>

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    private lateinit var statsAdapter: RugbyMatchStatsAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The unit ids are set before any setData call, because setData passes them to the banner
        // wrapper.
        setMatchBannerAdsUnitIds()

        // statsAdapter is assigned only here and only when an activity is present; onResume,
        // setData and showContent all read it and rely on this having run.
        activity?.let {
            statsAdapter = adapterFactory.create(this, languageHelper)
            recyclerView.setLayerType(View.LAYER_TYPE_NONE, null)
            recyclerView.adapter = statsAdapter
        }

        showContent()
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks the adapter to refresh its first MPU row after a short delay.
        statsAdapter.refreshMpu()
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer = AnalyticsDataContainer("Stats", "Match_Stats")

    override fun onScreenEnter() {
        rugbyMatchContent?.let {
            // Analytics are logged only when match content is available; the converted value is
            // cast to MatchPageContent before it is passed to the logger.
            val matchPageContent = matchContentConverter.convert(it) as MatchPageContent
            matchAnalyticsLogger.enterStatsPage(matchPageContent)
        }
    }

    override fun updatePaper(data: RugbyMatchPageContent) {
        // Updates that arrive while the fragment is not attached are dropped.
        if (!isAdded) { return }

        // Stats are requested only when the first team stat has a title; an empty
        // teamStats list skips the request.
        data.rugbyMatchStats?.teamStats?.firstOrNull()?.title?.let { message ->
            presenter.getStatsData(data, message)
        }
    }

    override fun setData(data: List<DisplayableItem>) {
        // The banner rows are built again on each call and placed ahead of the data rows, so the
        // banner always comes first in the list.
        val pageBanner = wrapWithAdsBannerV2(getPageNameForAds(), false, dfpUnitId, admobUnitId, admostUnitId, false)
        val contentWithBanner: MutableList<DisplayableItem> = mutableListOf()

        contentWithBanner.addAll(pageBanner)
        contentWithBanner.addAll(data)

        // The adapter's whole list is replaced, and showContent then signals a full data set
        // change and not item-level changes.
        statsAdapter.items = contentWithBanner
        showContent()
    }

    override fun showContent() {
        statsAdapter.notifyDataSetChanged()
    }

    /**
     * The second argument is ignored; only the tab text reaches the presenter.
     */
    override fun onClickTabItem(itemText: String, notused: Int) {
        presenter.onClickTabItem(itemText)
    }

    override fun setMatchBannerAdsUnitIds() {
        dfpUnitId = configHelper.getConfig().DfpMatchExtraBannerUnitId
        admobUnitId = configHelper.getConfig().AdmobMatchExtraBannerUnitId
        admostUnitId = configHelper.getConfig().AdmostMatchExtraBannerUnitId
    }

    override fun getPageNameForAds(): String = "livescores_paper_stats"

    override fun isFootballMatchPaper(): Boolean = false

    override fun shouldHaveBottomBanner(): Boolean = true

    companion object {
        /**
         * The match content is stored under the argument key "rugby_match", so anything that reads
         * it back must use the same key.
         */
        fun newInstance(rugbyMatchContent: RugbyMatchContent): RugbyMatchStatsFragment {
            val args = Bundle().apply {
                putParcelable("rugby_match", rugbyMatchContent)
            }
            val fragment = RugbyMatchStatsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
