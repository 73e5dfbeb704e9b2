/*
 * View side of the commentary MVP contract: the presenter pushes rows with setData, asks for a
 * redraw with showContent and asks for MPU unit ids.
 */
package com.evtedor.livescores.presentation.ui.football.match.commentaries

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.AdsProvider

interface MatchCommentaryContract {
    interface View : MvpView {
        /**
         * Keeps the Java signature as List<DisplayableItem>, which MatchCommentariesFragment
         * overrides.
         */
        fun setData(items: List<@JvmSuppressWildcards DisplayableItem>)
        fun showContent()
        fun getMPUUnitId(adsProvider: AdsProvider, dfpUnitId: String?, admobUnitId: String?, admostUnitId: String?, isFirst: Boolean): String?
    }
}
