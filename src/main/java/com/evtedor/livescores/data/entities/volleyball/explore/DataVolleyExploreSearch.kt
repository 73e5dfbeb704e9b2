package com.evtedor.livescores.data.entities.volleyball.explore

/** Volleyball search hits: teams, competitions and players, each by its mid and name. */
class DataVolleyExploreSearch(
    var teams: List<VolleyExploreItem>? = null,
    var competitions: List<VolleyExploreItem>? = null,
    var players: List<VolleyExploreItem>? = null
)

class VolleyExploreItem(var mid: String? = null, var name: String? = null)
