/*
 * Declares the player-ratings view: a presenter passes it the built rows, then asks it to redraw.
 */
package com.evtedor.livescores.presentation.ui.football.match.playerrating

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface MatchPlayerRatingContract {
    interface View : MvpView {
            fun setData(data: List<DisplayableItem>)
            fun showContent()
    }
}
