package com.evtedor.livescores.data.entities.rugby.stats

/** The match statistics by group (tab); a, b the home and away values, -1 for a missing one. */
class RugbyMatchStats(var teamStats: List<RugbyTeamStats?>? = null)

class RugbyTeamStats(var title: String? = null, var stats: List<RugbyStat?>? = null)

class RugbyStat(var name: String? = null, var a: Int? = null, var b: Int? = null, var isPossession: Boolean? = null)
