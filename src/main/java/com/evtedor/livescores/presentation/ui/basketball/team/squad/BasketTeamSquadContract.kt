/*
 * Lets the squad presenter hand over the header and player rows, then ask the tab to redraw them.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.squad

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface BasketTeamSquadContract {
    interface View : MvpView {
        fun setData(items: List<DisplayableItem>)
        fun showContent()
    }
}
