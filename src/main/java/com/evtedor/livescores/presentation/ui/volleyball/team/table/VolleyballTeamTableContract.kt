/*
 * MVP contract for the team table screen. The view receives the complete list of rows to show
 * through `setData`.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.table

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface VolleyballTeamTableContract {
    interface View : MvpView {
        fun setData(displayableItemList: List<DisplayableItem>)
    }
}
