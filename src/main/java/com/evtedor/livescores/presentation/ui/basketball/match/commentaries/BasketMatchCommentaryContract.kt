package com.evtedor.livescores.presentation.ui.basketball.match.commentaries

import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface BasketMatchCommentaryContract {
    interface View : MvpView {
        fun setData(items: List<DisplayableItem>)
        fun showContent()
        /** isFirst tells whether the unit is for the first MPU slot or a later one. */
        fun getMPUUnitId(adsProvider: AdsProvider, dfpUnitId: String?, admobUnitId: String?, admostUnitId: String?, isFirst: Boolean): String?
    }
}
