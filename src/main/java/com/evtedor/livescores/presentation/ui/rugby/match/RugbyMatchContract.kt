/*
 * Declares the view contract for the rugby match page: an MvpLceView with content type Any, plus
 * calls to toggle the bell and favourite state, show toasts and errors, build the form from page
 * content, and draw header and team sections from match content.
 */
package com.evtedor.livescores.presentation.ui.rugby.match

import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.presentation.mvp.base.MvpLceView

interface RugbyMatchContract {

    interface View : MvpLceView<Any> {

        fun setBellSelected()

        fun setBellUnselected()

        fun updateFavoriteVisibility(favouriteVisibility: Boolean)

        fun updateBellVisibility(bellVisibility: Boolean)

        fun showStarSelected()

        fun showStarUnselected()

        fun hideError()

        fun showAddFavoriteToast()

        fun showRemoveFavoriteToast()

        fun setupForm(rugbyMatchPageContent: RugbyMatchPageContent)

        /**
         * Takes one flag each for the home and away team favourite icons.
         */
        fun setHomeAwayFavIconSelected(homeFavSelected: Boolean, awayFavSelected: Boolean)

        fun showError()

        fun displayHeaderInfo(content: RugbyMatchContent)

        fun displayHeaderScore(content: RugbyMatchContent)

        fun displayHeaderStatus(content: RugbyMatchContent)

        fun displayTeamsData(content: RugbyMatchContent)

    }
}
