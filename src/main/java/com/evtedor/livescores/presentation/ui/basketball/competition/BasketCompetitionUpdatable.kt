package com.evtedor.livescores.presentation.ui.basketball.competition

/** A tab of the basketball competition page, given each newly loaded page. */
interface BasketCompetitionUpdatable<T> {
    fun updatePaper(content: T?)
}
