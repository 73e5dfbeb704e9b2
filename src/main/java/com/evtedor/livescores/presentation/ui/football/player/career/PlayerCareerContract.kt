/*
 * View of the career tab: it receives the rows to display and is then told to show them.
 */
package com.evtedor.livescores.presentation.ui.football.player.career

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface PlayerCareerContract {

    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
        fun showContent()
    }
}
