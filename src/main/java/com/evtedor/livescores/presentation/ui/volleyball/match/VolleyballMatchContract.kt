/*
 * Declares what the volleyball match screen's view must offer a presenter. Besides the load,
 * content and error states from MvpLceView, it covers setup from page content, visibility and
 * selection of the favourite, bell and mute controls, favourite toasts, and header and team
 * updates from a match.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.presentation.mvp.base.MvpLceView

interface VolleyballMatchContract {
    interface View : MvpLceView<Any> {
        fun setupForm(matchPageContent: VolleyballMatchPageContent)
        fun updateFavoriteVisibility(isVisible: Boolean)
        fun updateBellVisibility(isVisible: Boolean)
        /**
         * The first flag decides whether the mute control shows; the second passes whether
         * notifications are currently on.
         */
        fun updateMuteVisibility(isVisible: Boolean, isNotificationEnabled: Boolean)
        /**
         * Each flag marks whether the home or the away favourite icon is selected; both may be
         * true at once.
         */
        fun setHomeAwayFavIconSelected(isHome: Boolean, isAway: Boolean)
        fun showStarSelected()
        fun showStarUnselected()
        fun showAddFavoriteToast()
        fun showRemoveFavoriteToast()
        fun hideError()
        fun showError()
        fun displayHeaderStatus(match: VolleyballMatchContent)
        fun displayHeaderScore(match: VolleyballMatchContent)
        fun displayHeaderInfo(match: VolleyballMatchContent)
        fun setBellSelected()
        fun setBellUnselected()
        fun muteMatchInfoDialog(isNotificationEnabled: Boolean)
        fun displayTeamsData(match: VolleyballMatchContent)
    }
}
