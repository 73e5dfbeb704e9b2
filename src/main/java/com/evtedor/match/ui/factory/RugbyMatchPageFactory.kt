package com.evtedor.match.ui.factory

/** Makes the page of a rugby match from its uuid and date. */
interface RugbyMatchPageFactory<T> {
    fun createMatchPage(id: String, matchDate: String): T
}
