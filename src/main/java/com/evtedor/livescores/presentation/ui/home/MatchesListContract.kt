/*
 * MVP contract for the matches list. Its View extends the load-content-error view and adds ad
 * refresh, menu badge text, toasts, user updates, sport filter updates, error display, a socket
 * connection check and toolbar calendar text.
 */
package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.MvpLceView
import com.evtedor.user.data.UserInfo

interface MatchesListContract {

    interface View : MvpLceView<Any> {
        fun refreshAds()
        fun disableMenuBadgeViewText()
        fun enableMenuBadgeViewText(value: String)
        fun showChangeLanguageToast()
        fun showUserUpdate(userTechTeamRelogin: Boolean, userInfo: UserInfo?)
        fun selectedSportType(sportFilter: SportFilter)
        fun fireFilterEventLogger(isFilter: Boolean)
        fun showError()
        fun hideError()
        fun showAddFavoriteToast()
        fun showRemoveFavoriteToast()
        fun updateSportFilterValue(selectedSportType: SportFilter)
        /**
         * Lets the presenter query the view's socket state rather than keeping its own copy.
         */
        fun isSocketConnected(): Boolean
        fun updateToolbarCalenderViewText(value: Int)
        fun setToolbarCalenderViewText(value: Int)
    }
}
