/*
 * A bracket view receives the rounds to draw as a list of RoundData.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket

import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.livescores.tournament.bracket.data.RoundData

interface CompetitionBracketContract {

    interface View : MvpView {
        fun setData(brackets: List<RoundData>)
    }
}
