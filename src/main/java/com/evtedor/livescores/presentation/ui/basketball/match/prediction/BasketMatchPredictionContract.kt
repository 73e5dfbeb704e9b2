/*
 * The match prediction tab's view side: it receives display rows and reveals them, and returns the
 * ad unit id to use for a given ad provider, chosen from the candidate ids passed in.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.prediction

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.AdsProvider

interface BasketMatchPredictionContract {
    interface View : MvpView {
        fun setData(predictions: List<DisplayableItem>)
        fun showContent()
        fun getMpuUnitId(provider: AdsProvider, dfpUnitId: String?, admostId: String?, admobId: String?, isInterstitial: Boolean?): String
    }
}
