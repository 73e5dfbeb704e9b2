package com.evtedor.livescores.presentation.ui.explore

import com.evtedor.livescores.tournament.CompetitionTabManager
import javax.inject.Inject

/** The one competition a single-competition screen shows: the competition tab's. */
class SingleCompetitionIdProvider @Inject constructor(private val competitionTabManager: CompetitionTabManager) {
    val id: String?
        get() = competitionTabManager.getCompetitionId()
}
