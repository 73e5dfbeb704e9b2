package com.evtedor.livescores.presentation.ui.betting.newbulletin

import com.evtedor.livescores.presentation.mvp.base.MvpLceView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface IddaaBettingContract {
    /** The betting bulletin screen: market tabs per sport, match rows, banners and favourite toasts. */
    interface View : MvpLceView<List<DisplayableItem>> {
        fun updateTabs()
        fun updateTabsV2()
        fun getCachedMatchEvents()
        fun addAdBanner(): List<DisplayableItem>
        fun requestBannerWithDate(offset: Int)
        fun showAddFavoriteToast()
        fun showRemoveFavoriteToast()
        fun hideError()
    }
}
