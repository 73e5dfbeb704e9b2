/*
 * Declares what a volleyball competition screen must offer beyond loading, content and error:
 * seasons, child pages, and the favourite and bell toggles with their toasts.
 */
package com.evtedor.livescores.presentation.ui.volleyball.competition

import com.evtedor.livescores.data.entities.volleyball.competition.VolleyBallCompetitionSeasonHeaderData
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionPageContent
import com.evtedor.livescores.presentation.mvp.base.MvpLceView

interface VolleyBallCompetitionContract {
    /** Loading, content and error come from MvpLceView; the rest is the competition page's own. */
    interface View : MvpLceView<Any> {
        fun setSeasons(seasons: VolleyBallCompetitionSeasonHeaderData)
        /**
         * Passes the fetched page content on to the screen's child views.
         */
        fun notifyChild(volleyBallCompetitionPageContent: VolleyballCompetitionPageContent)
        fun showError()
        fun hideError()
        fun setFavoriteSelected()
        fun setFavoriteUnselected()
        fun setBellSelected()
        fun setBellUnselected()
        /**
         * Shows or hides the bell control itself, apart from its selected state.
         */
        fun updateBellVisibility(visible: Boolean)
        fun showAddFavoriteSuccessToast()
        fun showAddFavoriteFailedToast()
        fun showRemoveFavoriteToast()
    }
}
