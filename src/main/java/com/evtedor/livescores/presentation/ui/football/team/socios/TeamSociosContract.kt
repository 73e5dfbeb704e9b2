/*
 * View of the team's fan token section; it only receives the rows to display.
 */
package com.evtedor.livescores.presentation.ui.football.team.socios

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface TeamSociosContract {

    interface View : MvpView {
        fun setData(data: List<DisplayableItem>)
    }
}
