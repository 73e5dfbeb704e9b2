package com.evtedor.match.ui.factory

/** Makes the page of a volleyball match from its uuid, teams, date and status. */
interface VolleyMatchPageFactory<T> {
    fun createMatchPage(id: String, homeTeam: String, awayTeam: String, matchDate: String, status: String): T
}
