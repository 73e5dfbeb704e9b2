package com.evtedor.livescores.data.entities.shared

/** A competition's sponsored tabs, as TeamDetail is for teams. */
class CompetitionDetail(val languages: String?, val transfers: TeamTabSection?, val tables: TeamTabSection? = null, val form: TeamTabSection? = null)
