package com.evtedor.livescores.presentation.ui.football.competition.bracket

import com.evtedor.livescores.presentation.mvp.base.MvpView

interface CompetitionBracketContract {

    interface View : MvpView {

    }
}
