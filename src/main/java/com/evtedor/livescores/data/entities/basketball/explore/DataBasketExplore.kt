package com.evtedor.livescores.data.entities.basketball.explore

import com.evtedor.livescores.data.entities.shared.competition.Competition

/** A basketball explore or search answer: areas, competitions, teams and players, each list optional. */
class DataBasketExplore(
    var areas: List<BasketExploreArea?>? = null,
    var competitions: List<Competition?>? = null,
    var teams: List<BasketExploreItem?>? = null,
    var players: List<BasketExploreItem?>? = null
)

class BasketExploreArea(var id: Int? = null, var uuid: String? = null, var name: String? = null, var international: Boolean? = null)

class BasketExploreItem(var uuid: String? = null, var name: String? = null)
