package com.evtedor.livescores.presentation.ui.volleyball.player

import com.evtedor.livescores.presentation.mvp.base.MvpLceView

interface VolleyballPlayerContract {
    /** The player page takes its PlayerData through setData. */
    interface View : MvpLceView<Any> {
        fun showError()
        fun hideError()
    }
}
