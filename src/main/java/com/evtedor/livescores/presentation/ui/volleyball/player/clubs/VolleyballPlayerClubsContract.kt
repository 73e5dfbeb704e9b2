package com.evtedor.livescores.presentation.ui.volleyball.player.clubs

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface VolleyballPlayerClubsContract {
    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun showContent()
    }
}
