package com.evtedor.livescores.data.entities.volleyball.favorite

import com.evtedor.livescores.data.entities.shared.explore.CompetitionSearch
import com.evtedor.livescores.data.entities.shared.team.VolleyTeam

/** The favourites search answer: the teams and the competitions asked for. */
class DataVolleyFavorite(val teamFavorites: List<VolleyTeam>? = null, val competitions: List<CompetitionSearch>? = null)
