/*
 * Declares the view side of the basketball match screen's contract. It is a load-content-error
 * view that also shows star and bell states, mute info, favorite toasts and header sections. It
 * hands the loaded page content to child pages and to form setup.
 */
package com.evtedor.livescores.presentation.ui.basketball.match

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.presentation.mvp.base.MvpLceView

interface BasketMatchContract {
    /**
     * The content type is Any?, so the typed match data arrives through the page-content and
     * header methods below, not through the inherited generic content methods.
     */
    interface View : MvpLceView<Any?> {
        fun showStarSelected()
        fun showStarUnselected()
        fun setBellUnselected()
        fun setBellSelected()
        /**
         * Receives the match's current mute state so the dialog can describe it.
         */
        fun muteMatchInfoDialog(isMatchMuted: Boolean)
        fun showAddFavoriteToast()
        fun showRemoveFavoriteToast()
        fun updateFavoriteVisibility(visible: Boolean)
        fun updateBellVisibility(visible: Boolean)
        fun setHomeAwayFavIconSelected(homeFavorite: Boolean, awayFavorite: Boolean)
        fun showError()
        fun notifyChildPages(pageContent: BasketMatchPageContent)
        /**
         * Takes two independent flags, competition support and channel notification state, so the
         * view decides mute visibility from both.
         */
        fun updateMuteVisibility(muteSupportedForCurrentCompetition: Boolean, areNotificationEnabledOnChannel: Boolean)
        fun setupForm(pageContent: BasketMatchPageContent)
        fun hideError()
        /** The header methods are called only with the loaded page's match. */
        fun displayHeaderInfo(pageContent: BasketMatchContent)
        fun displayHeaderScore(pageContent: BasketMatchContent)
        fun displayHeaderStatus(pageContent: BasketMatchContent)
        fun displayTeamsData(pageContent: BasketMatchContent)
    }
}
