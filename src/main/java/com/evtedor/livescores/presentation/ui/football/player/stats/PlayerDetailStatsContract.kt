/*
 * View of the player's detailed stats tab: load states over a mutable row list, the six season
 * totals in two layouts, an ad unit id lookup, and the favourite star with its toast.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats

import com.evtedor.livescores.presentation.mvp.base.MvpLceView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.AdsProvider

interface PlayerDetailStatsContract {

    interface View : MvpLceView<MutableList<DisplayableItem>?> {
        /**
         * Takes the same six totals as setGeneralStats, each of them nullable; this variant serves
         * right-to-left layouts.
         */
        fun setGeneralStatsRTL(goals: Int?, assists: Int?, yellowCard: Int?, redCard: Int?, yellowRedCard: Int?, minutes: Int?)
        fun setGeneralStats(goals: Int?, assists: Int?, yellowCard: Int?, redCard: Int?, yellowRedCard: Int?, minutes: Int?)
        fun hideError()
        /**
         * Returns the MPU unit id for the given provider, section, location and device kind; every
         * input may be null.
         */
        fun getMpuUnitId(adsProvider: AdsProvider?,
        provider: String?,
        sectionName: String?,
        location: String?,
        isTablet: Boolean?): String
        fun setFavoriteUnselected()
        fun setFavoriteSelected()
        fun showAddFavoriteSuccessToast()
        fun showError()
    }
}
