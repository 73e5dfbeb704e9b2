package com.evtedor.livescores.presentation.ui.volleyball.match.stats

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import android.os.Bundle
import android.view.View
import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger
import com.evtedor.livescores.ads.mpu.MpuViewCreator
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchUpdatable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(MvpFragment::class)
class VolleyballMatchStatsFragment : Hilt_VolleyballMatchStatsFragment<VolleyballMatchStatsContract.View, VolleyballMatchStatsPresenter>(),
    VolleyballMatchStatsContract.View,
    VolleyballMatchUpdatable<VolleyballMatchPageContent>,
    VolleyStatsTabItemsListener {

    @Inject
    lateinit var adapterFactory: VolleyballMatchStatsAdapterFactory

    @Inject
    lateinit var mpuViewCreator: MpuViewCreator

    @Inject
    lateinit var matchAnalyticsLogger: MatchAnalyticsLogger

    @Inject
    lateinit var matchContentConverter: Converter<VolleyballMatchContent, MatchPageContent>

    private lateinit var statsAdapter: VolleyballMatchStatsAdapter

    companion object {
        /**
         * Content may be null; it is stored under the "volleyball_match" key.
         */
        fun newInstance(content: VolleyballMatchContent?): VolleyballMatchStatsFragment {
            val fragment = VolleyballMatchStatsFragment()
            val bundle = Bundle()
            bundle.putParcelable("volleyball_match", content)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * showContent below needs statsAdapter, which is set only when an activity is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ad unit ids are set here, before setData builds banner rows from them.
        setMatchBannerAdsUnitIds()
        if (activity != null) {
            statsAdapter = adapterFactory.create(this)
            recyclerView.setLayerType(View.LAYER_TYPE_NONE, null)
            recyclerView.adapter = statsAdapter
        }
        showContent()
    }

    /**
     * Each resume posts a delayed refresh of the first MPU row.
     */
    override fun onResume() {
        super.onResume()
        statsAdapter.refreshMpu()
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Stats", "Match_Stats")
    }

    /**
     * Skipped when no match content is held; the content is converted to the analytics model
     * before logging.
     */
    override fun onScreenEnter() {
        volleyballMatchContent?.let {
            val content = matchContentConverter.convert(it)

            matchAnalyticsLogger.enterStatsPage(content)
        }
    }

    /**
     * Updates that arrive while the fragment is not added are dropped, so the presenter is not
     * asked for data.
     */
    override fun updatePaper(data: VolleyballMatchPageContent) {
        if (isAdded) {
            presenter.getStatsData(data)
        }
    }

    override fun isFootballMatchPaper(): Boolean = false

    /**
     * Banner rows always come first, then the presenter's rows; the adapter's list is replaced,
     * not merged.
     */
    override fun setData(data: List<DisplayableItem>) {
        val finalData: MutableList<DisplayableItem> = mutableListOf()
        finalData.addAll(
            wrapWithAdsBannerV2(pageNameForAds, false, dfpUnitId, admobUnitId, admostUnitId, false)
        )
        finalData.addAll(data)
        statsAdapter.items = finalData
        showContent()
    }

    override fun showContent() {
        // Full redraw with no diffing, so every row rebinds.
        statsAdapter.notifyDataSetChanged()
    }

    /**
     * position is ignored; only the tab label goes to the presenter.
     */
    override fun onClickTabItem(statTabItem: String, position: Int) = presenter.onClickTabItem(statTabItem)

    override fun setMatchBannerAdsUnitIds() {
        dfpUnitId = configHelper.config.DfpMatchExtraBannerUnitId
        admobUnitId = configHelper.config.AdmobMatchExtraBannerUnitId
        admostUnitId = configHelper.config.AdmostMatchExtraBannerUnitId
    }

    override fun getPageNameForAds(): String = "livescores_paper_stats"

    override fun shouldHaveBottomBanner(): Boolean = true
}
