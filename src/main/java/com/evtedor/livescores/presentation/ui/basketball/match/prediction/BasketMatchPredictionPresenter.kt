/*
 * Turns a list of PredictionContent into the rows for the basketball prediction screen and hands
 * them to the bound view. getDisplayableItems first reads the ad unit ids from config, picks an
 * AdsProvider from them and asks the view for the MPU unit id. Then it builds the rows, adding an
 * EmptyRow after each prediction. After the first prediction only, and unless ads are blocked, it
 * also adds an AdsMpuRow and another EmptyRow.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.prediction

import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.prediction.row.MatchPredictionRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.utils.AdsProvider

class BasketMatchPredictionPresenter(
    private val dataManager: DataManager,
    private val configHelper: ConfigHelper,
    private val bettingHelper: BettingHelper

) : BaseMvpPresenter<BasketMatchPredictionContract.View>() {

    private var adUnit: String? = null
    private var admobMpuUnitId: String? = null
    private var admostMpuUnitId: String? = null
    private var dfpMpuUnitId: String? = null


    /**
     * Assigned on every getDisplayableItems call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mpuAdsProvider: AdsProvider

    open fun getDisplayableItems(predictions: List<PredictionContent>) {
        val dataList = mutableListOf<DisplayableItem>()
        admobMpuUnitId = configHelper.config.AdmobHomeMpuUnitId
        admostMpuUnitId = configHelper.config.AdmostMatchMpuUnitId
        dfpMpuUnitId = configHelper.config.DfpHomeMpuUnitId
         val contentUrl = configHelper.config.contentUrl
        mpuAdsProvider = AdsProvider.getProvider(dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId)
        adUnit = view.getMpuUnitId(mpuAdsProvider, dfpMpuUnitId, admobMpuUnitId, admostMpuUnitId, true)
        // An empty predictions list gives an empty data list, which is still sent to the view.
        predictions.forEachIndexed { index, predictionItem ->
            dataList.add(MatchPredictionRow(predictionItem))
            dataList.add(EmptyRow())
            // For three predictions the list is: row, empty, ad, empty, row, empty, row, empty.
            // With ads blocked it is six rows, without the ad and its EmptyRow.
            if (index == 0 && !dataManager.isAdBlocked()) {
                dataList.add(
                    AdsMpuRow(
                        mpuAdsProvider,
                        BasketMatchPredictionFragment::class.java.simpleName,
                        null,
                        adUnit,
                        contentUrl,
                        bettingHelper.getCurrentBettingPartnerId().toInt(),
                        null,
                        null,
                        false,
                        true
                    )
                )
                dataList.add(EmptyRow())
            }

        }
        setData(dataList)

    }

    private fun setData(data: List<DisplayableItem>) {
        // Drops the rows when no view is bound. When a view is bound, the data is set before the
        // content is shown.
        if (isBoundToView()) {
            view.setData(data)
            view.showContent()
        }
    }
}
