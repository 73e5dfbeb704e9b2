/*
 * Turns lists of prediction and prediction video content into the row list for the prediction
 * screen, mixing in MPU ad rows unless ads are blocked. Each call rereads the ad unit ids from
 * config, picks the ad provider and asks the view for the unit id before building rows. It then
 * hands the list to the view only if the view is still bound.
 */
package com.evtedor.livescores.presentation.ui.football.match.prediction

import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.domain.capabilities.football.match.PredictionVideoContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.prediction.row.MatchPredictionRow
import com.evtedor.livescores.presentation.ui.football.match.prediction.row.MatchPredictionVideoRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.utils.AdsProvider

class MatchPredictionPresenter(private val adMostConfig: AdMostConfig, private val dataManager: DataManager, private val configHelper: ConfigHelper, private val bettingHelper: BettingHelper, private val listMpuItemManager: ListMpuItemManager) : BaseMvpPresenter<MatchPredictionContract.View>() {

    private var admobMpuUnitId: String? = null

    private var admostMpuUnitId: String? = null

    private var dfpMpuUnitId: String? = null

    private var adUnit: String? = null

    /**
     * Set on every getDisplayableItems call; reading it before the first call throws because it is
     * lateinit.
     */
    lateinit var mpuAdsProvider: AdsProvider

    fun getDisplayableItems(predictions: List<PredictionContent>, predictionVideos: List<PredictionVideoContent>) {
        val items = ArrayList<DisplayableItem>()
        admobMpuUnitId = configHelper.config.AdmobHomeMpuUnitId
        admostMpuUnitId = configHelper.config.AdmostMatchMpuUnitId
        dfpMpuUnitId = configHelper.config.DfpHomeMpuUnitId
        val contentUrl = configHelper.config.contentUrl
        mpuAdsProvider = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId)
        adUnit = view.getMpuUnitId(mpuAdsProvider, dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId, true)

        // Only the first video is shown, as a single row followed by a spacer and an MPU row.
        if (!predictionVideos.isEmpty()) {
            items.add(MatchPredictionVideoRow(predictionVideos[0]))

            if (!dataManager.isAdBlocked) {
                items.add(EmptyRow())
                items.add(AdsMpuRow(mpuAdsProvider, MatchPredictionFragment::class.java.simpleName, null, adUnit, contentUrl, bettingHelper.getCurrentBettingPartnerId().toInt(), null, null, false, true))
            }

        }

        // With one video, three predictions and ads allowed, the list is video, spacer, MPU, then
        // three prediction rows; with no videos it is prediction, MPU, prediction, prediction. So
        // at most one MPU row appears in either case.
        predictions.forEachIndexed { index: Int, content: PredictionContent ->
            items.add(MatchPredictionRow(content))

            if (predictionVideos.isEmpty() && index == 0 && !dataManager.isAdBlocked) {
                items.add(AdsMpuRow(mpuAdsProvider, MatchPredictionFragment::class.java.simpleName, null, adUnit, contentUrl, bettingHelper.getCurrentBettingPartnerId().toInt(), null, null, false, true))
            }
        }

        setData(items)
    }

    private fun setData(items: List<DisplayableItem>) {
        // When the view is not bound, the built list is dropped and nothing is shown.
        if (isBoundToView) {
            view.setData(items)
            view.showContent()
        }
    }
}
