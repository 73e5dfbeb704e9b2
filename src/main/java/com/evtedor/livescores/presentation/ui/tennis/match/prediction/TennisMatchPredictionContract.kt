/*
 * Lists what the prediction view must do: take its rows and show the content. It must also return
 * an MPU unit id from the ad provider type, three unit ids and an enabled flag, any of which may
 * be null.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.prediction

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.AdsProvider

interface TennisMatchPredictionContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun showContent()
        fun getMpuUnitId(type: AdsProvider?, dfpUnitId: String?, admobUnitId: String?, admostUnitId: String?, isMpuEnabled: Boolean?): String
    }
}
