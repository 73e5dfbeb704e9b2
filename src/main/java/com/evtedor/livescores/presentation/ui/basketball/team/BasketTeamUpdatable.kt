package com.evtedor.livescores.presentation.ui.basketball.team

/** A tab of the basketball team page, given each newly loaded page. */
interface BasketTeamUpdatable<T> {
    fun updatePaper(content: T)
}
