package com.evtedor.livescores.presentation.ui.football.match.keyevents

import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView

/** The key events tab of a match. */
class MatchKeyEventsPresenter : BaseMvpPresenter<MvpView>()
