package com.evtedor.livescores.domain.capabilities.mylineup.search

/** The my-team search's answer: teams, players and coaches matching the text. */
class SearchResponse(
    var teams: List<Team>? = ArrayList(),
    var players: MutableList<Player>? = ArrayList(),
    var coaches: List<Coaches>? = ArrayList()
)
