/*
 * Declares what the tennis match screen must be able to do. As an MvpLceView it also has loading,
 * content and error states. It takes the page content for its tab pages and form, and the match
 * content for the players and the header's score, status and info. It also sets whether the bell
 * is visible and switches the star and the bell between selected and unselected.
 */
package com.evtedor.livescores.presentation.ui.tennis.match

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
import com.evtedor.livescores.presentation.mvp.base.MvpLceView

interface TennisMatchContract {
    interface View : MvpLceView<Any> {
        fun showError()
        fun hideError()
        fun notifyChildPages(tennisMatchPageContent: TennisMatchPageContent)
        fun setupForm(tennisMatchPageContent: TennisMatchPageContent)
        fun displayPlayersData(tennisMatchContent: TennisMatchContent)
        fun displayHeaderScore(tennisMatchContent: TennisMatchContent)
        fun displayHeaderStatus(tennisMatchContent: TennisMatchContent)
        fun displayHeaderInfo(tennisMatchContent: TennisMatchContent)
        fun updateBellVisibility(isVisible: Boolean)
        fun showStarSelected()
        fun showStarUnselected()
        fun setBellSelected()
        fun setBellUnselected()
        fun showAddFavoriteToast()
        fun showRemoveFavoriteToast()
    }
}
