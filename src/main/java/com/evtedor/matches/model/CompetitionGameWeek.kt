package com.evtedor.matches.model

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.matches.view.gameweek.GameWeek

/** One game week of a loaded competition: the content and the week picked in it. */
data class CompetitionGameWeek(val competitionPageContent: CompetitionPageContent, val gameWeek: GameWeek)
