/*
 * View of the player's matches tab: load states from MvpLceView over untyped data, error toggling,
 * the favourite star, the bell and the success toast.
 */
package com.evtedor.livescores.presentation.ui.football.player.matches

import com.evtedor.livescores.presentation.mvp.base.MvpLceView

interface PlayerMatchesContract {

    interface View : MvpLceView<Any?> {
        fun showError()
        fun hideError()
        fun setFavoriteUnselected()
        fun updateBellVisibility(isVisible: Boolean)
        fun setFavoriteSelected()
        fun setBellSelected()
        fun setBellUnselected()
        fun showAddFavoriteSuccessToast()
    }
}
