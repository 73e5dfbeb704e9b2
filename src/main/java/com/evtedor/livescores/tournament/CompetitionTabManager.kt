package com.evtedor.livescores.tournament

/** Which competition the bottom bar's competition tab opens. */
interface CompetitionTabManager {
    fun getCompetitionId(): String?
}
