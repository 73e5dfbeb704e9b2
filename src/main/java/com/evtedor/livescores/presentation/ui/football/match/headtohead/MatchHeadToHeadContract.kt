/*
 * View side of the head-to-head MVP contract: the presenter sends the rows and asks the view which
 * MPU unit id to use.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.AdsProvider

interface MatchHeadToHeadContract {

    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        /**
         * hasFact is a nullable Boolean, so callers may pass null as well as true or false.
         */
        fun getMpuUnitId(adsProvider: AdsProvider, adsUnitId: String?, dfpUnitId: String?, admobUnitId: String?, hasFact: Boolean?): String
    }
}
