package com.evtedor.livescores.data.entities.basketball.favorite

import com.evtedor.livescores.data.entities.basketball.team.BasketTeam

/** The basketball entities asked for by id: competitions and teams. */
class DataBasketFavorite(val competitions: List<Competition>? = null, val teams: List<BasketTeam>? = null) {
    class Competition(val id: String? = null, val uuid: String? = null, val name: String? = null)
}
