package com.evtedor.livescores.presentation.ui.football.mylineup.search

import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import javax.inject.Inject

/** The search page filters its suggestions in its adapter; the presenter only fills the page's generic base. */
class MyTeamLineupSearchPresenter @Inject constructor() : BaseMvpPresenter<Any>()
