/*
 * Declares the view side of the head-to-head screen: the presenter hands it a full row list
 * through setData, then calls showContent to redraw.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface VolleyBallMatchHeadToHeadContract {
    interface View : MvpView{
        fun setData(data: MutableList<DisplayableItem>)
        fun showContent()
    }
}
