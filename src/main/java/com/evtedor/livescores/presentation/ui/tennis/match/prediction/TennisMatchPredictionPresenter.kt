/*
 * Builds the list shown on a tennis match prediction screen: one row per prediction, with a single
 * MPU ad row after the first prediction unless dataManager reports ads blocked.
 * getDisplayableItems reads the three ad unit ids and the content URL from the config, picks an ad
 * provider from those ids and asks the view for the unit id, then hands the finished list to
 * setData. setData pushes data only when a view is bound, so a call made while unbound builds the
 * list and then drops it.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.prediction

import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionFragment
import com.evtedor.livescores.presentation.ui.football.match.prediction.row.MatchPredictionRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.utils.AdsProvider

class TennisMatchPredictionPresenter(private val dataManager: DataManager,
                               private val configHelper: ConfigHelper,
                               private val bettingHelper: BettingHelper
) : BaseMvpPresenter<TennisMatchPredictionContract.View>() {
    /**
     * Assigned on each getDisplayableItems call; reading it before the first call throws because
     * it is lateinit.
     */
    lateinit var mpuAdsProvider: AdsProvider
    private var dfpMpuUnitId: String? = null
    private var admostMpuUnitId: String? = null
    private var admobMpuUnitId: String? = null
    private var adUnit: String? = null

    fun getDisplayableItems(predictionContents: List<PredictionContent>) {
        val displayableItems = ArrayList<DisplayableItem>()
        admobMpuUnitId = configHelper.config.AdmobHomeMpuUnitId
        admostMpuUnitId = configHelper.config.AdmostMatchMpuUnitId
        dfpMpuUnitId = configHelper.config.DfpHomeMpuUnitId
        val contentUrl = configHelper.config.contentUrl

        mpuAdsProvider = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId)
        adUnit = view.getMpuUnitId(mpuAdsProvider, dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId, true)

        for ((index, predictionContent) in predictionContents.withIndex()) {
            displayableItems.add(MatchPredictionRow(predictionContent))
            // Adding the ad only at index 0 places it second, e.g. three predictions give
            // prediction, ad, prediction, prediction, while an empty list gives no rows and no ad.
            if (index == 0) {
                if (!dataManager.isAdBlocked) {
                    val adsMpuRow = AdsMpuRow(mpuAdsProvider,
                            MatchPredictionFragment::class.java.simpleName,
                            null,
                            adUnit,
                            contentUrl,
                            bettingHelper.currentBettingPartnerId.toInt(),
                            null,
                            null,
                            false, true)
                    displayableItems.add(adsMpuRow)
                }
            }
        }
        setData(displayableItems)
    }

    private fun setData(displayableItems: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(displayableItems)
            view.showContent()
        }
    }
}
