package com.evtedor.livescores.presentation.ui.tennis.match

/** A tab of the tennis match page, given each new page content the match page loads. */
interface TennisMatchUpdatable<T> {
    fun updatePaper(data: T)
}
