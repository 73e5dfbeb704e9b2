package com.evtedor.livescores.presentation.ui.football.competition.bracket

import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import javax.inject.Inject

/** Turns the bracket the page was opened with into rounds for the view. */
class CompetitionBracketPresenter @Inject constructor(private val mapper: TournamentBracketMapper) :
    BaseMvpPresenter<CompetitionBracketContract.View>() {

    fun setBrackets(data: TournamentBracketData) {
        if (isBoundToView) view.setData(mapper.map(data))
    }
}
