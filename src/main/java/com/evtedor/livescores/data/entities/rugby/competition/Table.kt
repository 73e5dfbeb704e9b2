package com.evtedor.livescores.data.entities.rugby.competition

/** A standings row: its columns as the table shows them, the team and the zone it is in. */
class Table(var columns: List<String>? = null, var teamId: String? = null, var zoneId: String? = null)
