package com.evtedor.livescores.data.entities.volleyball.team

/** A squad player: columns 0 number, 1 name, then the squad table's stats. */
class Player(var id: String? = null, var columns: List<Any?>? = null, var nationalityId: String? = null)
