/*
 * Defines the view side of the rugby line-up screen, which receives display items through setData
 * and is refreshed through showContent.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface RugbyMatchLineUpContract {
    interface View:MvpView{
        fun showContent()
        fun setData(data:List< DisplayableItem>)
    }


}
