/*
 * LCE view contract of the player page, adding error visibility, favourite and bell states, bell
 * visibility and a favourite-added toast.
 */
package com.evtedor.livescores.presentation.ui.football.player

import com.evtedor.livescores.presentation.mvp.base.MvpLceView

interface PlayerContract {

    interface View : MvpLceView<Any> {
        fun showError()
        fun hideError()
        fun setFavoriteSelected()
        fun setFavoriteUnselected()
        fun updateBellVisibility(enable: Boolean)
        fun setBellSelected()
        fun setBellUnselected()
        fun showAddFavoriteSuccessToast()
    }
}
