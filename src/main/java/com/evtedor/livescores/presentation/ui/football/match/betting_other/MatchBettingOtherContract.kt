/*
 * MVP view contract for this screen: it accepts the list items to show, handles a selection click
 * by id and returns the match content.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface MatchBettingOtherContract {

    interface View : MvpView{
        fun setData(data: List<DisplayableItem>)
        fun selectionClick(selectionId: Int)
        fun getMatchContent(): MatchContent
    }
}
