package com.evtedor.livescores.presentation.ui.basketball.player

/** A tab of the basketball player page, given each newly loaded page. */
interface BasketPlayerUpdatable<T> {
    fun updatePaper(content: T)
}
