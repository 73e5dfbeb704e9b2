/*
 * Declares what the commentaries presenter needs from its view: taking the built rows, showing the
 * content, and supplying an MPU ad unit id for each slot.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.commentaries

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.AdsProvider

interface RugbyMatchCommentaryContract {

    interface View : MvpView {
        fun setData(rows: List<DisplayableItem>)
        fun showContent()
        fun getMPUUnitId(adsProvider: AdsProvider, dfpUnitId: String?, admobUnitId: String?, admostUnitId: String?, isFirst: Boolean): String?
    }

}
