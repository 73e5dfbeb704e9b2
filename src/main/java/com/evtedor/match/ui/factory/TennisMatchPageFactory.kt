package com.evtedor.match.ui.factory

/** Makes the page of a tennis match from its uuid alone. */
interface TennisMatchPageFactory<T> {
    fun createMatchPage(id: String): T
}
