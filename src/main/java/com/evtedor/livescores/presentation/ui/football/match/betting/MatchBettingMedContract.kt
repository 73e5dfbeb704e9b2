/*
 * Declares the view side of the match betting MVP pair: it exposes match content, which may be
 * null, and accepts the displayable items to show.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface MatchBettingMedContract {

    interface View : MvpView {
        fun getMatchContent(): MatchContent?

        fun setData(list: List<DisplayableItem>)

        fun selectionClick(oddSelectedBorder: Int)
    }
}
