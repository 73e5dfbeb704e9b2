/*
 * Declares what the basketball competition presenter asks of its screen: showing or hiding errors,
 * the season list, passing a loaded page to child tabs, and the states of the favourite star and
 * bell, with toasts reporting favourite changes.
 */
package com.evtedor.livescores.presentation.ui.basketball.competition

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent
import com.evtedor.livescores.presentation.mvp.base.MvpLceView

interface BasketCompetitionContract {
    interface View : MvpLceView<Any> {
        fun showError()
        fun hideError()
        fun setSeasons(seasons: List<SeasonContent>)
        fun notifyChild(content: BasketCompetitionPageContent)
        fun setFavoriteSelected()
        fun setFavoriteUnselected()
        fun updateBellVisibility(visible: Boolean)
        fun setBellSelected()
        fun setBellUnselected()
        fun showAddFavoriteSuccessToast()
        fun showAddFavoriteFailedToast()
        fun showRemoveFavoriteToast()
    }
}
