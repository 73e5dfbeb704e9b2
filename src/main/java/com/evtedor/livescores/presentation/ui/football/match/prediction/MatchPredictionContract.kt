/*
 * The prediction tab's view contract: it turns provider-specific ad unit ids into one MPU unit id,
 * takes the rows to display and reveals its content.
 */
package com.evtedor.livescores.presentation.ui.football.match.prediction

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.AdsProvider

interface MatchPredictionContract {

    interface View : MvpView {
        /**
         * Every id and the render flag may be null; the result is non-null.
         */
        fun getMpuUnitId(provider: AdsProvider?,
        dfpUnitId: String?,
        admobUnitId: String?,
        admostUnitId: String?,
        isM4uRenderFirstCallEnabled: Boolean?,): String
        fun setData(data: List<DisplayableItem>)
        fun showContent()
    }
}
