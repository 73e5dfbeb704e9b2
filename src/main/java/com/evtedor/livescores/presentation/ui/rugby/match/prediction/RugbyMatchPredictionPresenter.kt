/*
 * Builds the row list for the rugby match prediction screen from predictions and prediction
 * videos, inserting spacer rows and at most one MPU ad row, then hands the list to the bound view.
 * The ad unit ids and the ad provider are re-read from config on every getDisplayableItems call.
 * The chosen provider and unit are kept in fields that every MPU row built in that call shares.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.prediction

import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchPredictionItem
import com.evtedor.livescores.domain.capabilities.football.match.PredictionVideoContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.row.RugbyMatchPredictionRow
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.row.RugbyMatchPredictionVideoRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.utils.AdsProvider

class RugbyMatchPredictionPresenter (
    private val adMostConfig: AdMostConfig,
    private val dataManager: DataManager,
    private val configHelper: ConfigHelper,
    private val bettingHelper: BettingHelper,
    private val listMpuItemManager: ListMpuItemManager,
) :
        BaseMvpPresenter<RugbyMatchPredictionContract.View>() {

    /**
     * This lateinit field is only assigned inside getDisplayableItems, so reading it before the
     * first call throws.
     */
    lateinit var  mpuAdsProvider: AdsProvider
    private var admobMpuUnitId: String? = null
    private var dfpMpuUnitId: String? = null
    private var admostMpuUnitId: String? = null
    private var adUnit: String? = null

    fun getDisplayableItems(predictions: List<RugbyMatchPredictionItem>, predictionVideos: List<PredictionVideoContent>) {
        val displayableItems: MutableList<DisplayableItem> = ArrayList<DisplayableItem>()

        admobMpuUnitId = configHelper.config.AdmobHomeMpuUnitId
        admostMpuUnitId = configHelper.config.AdmostMatchMpuUnitId
        dfpMpuUnitId = configHelper.config.DfpHomeMpuUnitId
        val url = configHelper.config.contentUrl

        this.mpuAdsProvider = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId)
        // A null unit id from the provider becomes an empty string, so AdsMpuRow never receives
        // null here.
        adUnit = mpuAdsProvider.getAdUnitId(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId).let { it ?: "" }


        // Only the first video is shown. With videos present and ads allowed, the list starts
        // Video, Empty, Mpu before the prediction rows.
        if (predictionVideos.isNotEmpty()) {
            displayableItems.add(RugbyMatchPredictionVideoRow(predictionVideos[0]))

            if (!dataManager.isAdBlocked) {
                displayableItems.add(EmptyRow())
                displayableItems.add(AdsMpuRow(
                        mpuAdsProvider,
                        RugbyMatchPredictionFragment::class.java.simpleName,
                        null,
                        adUnit,url,bettingHelper.currentBettingPartnerId.toInt(),null, null, false, true))
            }
        }

        // Without a video, the MPU goes right after the first prediction
        predictions.forEachIndexed { index, matchPredictionItem ->
            displayableItems.add(RugbyMatchPredictionRow(matchPredictionItem))
            // Each prediction is followed by a spacer. With no video, ads allowed and two
            // predictions, the list is Pred0, Empty, Mpu, Pred1, Empty.
            displayableItems.add(EmptyRow())
            if (predictionVideos.isEmpty() && index == 0) {
                if (!dataManager.isAdBlocked) {
                    displayableItems.add(AdsMpuRow(
                        mpuAdsProvider,
                        RugbyMatchPredictionFragment::class.java.simpleName,
                        null,
                        adUnit,
                        url ,bettingHelper.currentBettingPartnerId.toInt(),null,null, false, true))
                }
            }
        }
        setData(displayableItems)
    }

    /**
     * When no view is bound, the built list is dropped rather than stored, so a later bind will
     * not show it without another getDisplayableItems call.
     */
    private fun setData(displayableItems: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(displayableItems)
            view.showContent()
        }
    }
}
