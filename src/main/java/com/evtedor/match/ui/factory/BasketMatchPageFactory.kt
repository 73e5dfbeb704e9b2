package com.evtedor.match.ui.factory

/** Makes the page of a basketball match from its uuid alone. */
interface BasketMatchPageFactory<T> {
    fun createMatchPage(id: String): T
}
