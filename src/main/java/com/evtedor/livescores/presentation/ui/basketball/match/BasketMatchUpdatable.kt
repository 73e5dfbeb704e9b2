package com.evtedor.livescores.presentation.ui.basketball.match

/** A tab of the basketball match page, given each newly loaded page. */
interface BasketMatchUpdatable<T> {
    fun updatePaper(content: T)
}
