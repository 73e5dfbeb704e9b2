/*
 * Defines the MVP pair for the More page: the presenter takes item clicks and login, register,
 * logout, account-deletion and sport-selection requests, and drives a view that only accepts the
 * display list and an installation-info dialog.
 */
package com.evtedor.livescores.presentation.ui.more

import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface MorePageContract {
    interface Presenter : MvpPresenter<View> {
        fun onMoreItemClick(item: MoreItem)
        fun performLogout()
        fun performDeleteAccount()
        fun performLogin()
        fun performRegister()
        fun navigateToHomePage()
        fun setIsMackolikOrSahadan(isMackolikOrSahadan : Boolean)
        fun homeSelectedSport(it: SportFilter)
        fun performSportsSelection(sportFilter: SportFilter)
        fun onProfileClick()
        fun onLeftMenuSportClick(item: MoreItem)
    }

    interface View : MvpView {
        fun setData(leagues: List<DisplayableItem>)
        /**
         * installationInfo is nullable, so implementations must handle a missing value.
         */
        fun showInstallationInfoDialog(installationInfo: String?)
    }
}
