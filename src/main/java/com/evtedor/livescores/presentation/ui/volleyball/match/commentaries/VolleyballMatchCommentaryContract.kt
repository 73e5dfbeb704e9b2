/*
 * Declares what the commentaries presenter needs from its view: taking the built rows, showing the
 * content and resolving an MPU ad unit id.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.commentaries

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.AdsProvider

interface VolleyballMatchCommentaryContract {
    interface View : MvpView {
        fun setData(items: List<DisplayableItem>)
        fun showContent()
        /**
         * The id may be null. The presenter passes true for the first ad slot and false for the
         * second.
         */
        fun getMPUUnitId(adsProvider:AdsProvider, dfpUnitId:String?, admobUnitId:String?, admostUnitId:String?,isFirst:Boolean):String?
    }

}
