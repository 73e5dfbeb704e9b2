package com.evtedor.livescores.presentation.ui.volleyball.player.career

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface VolleyballPlayerCareerContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun showContent()
    }
}
