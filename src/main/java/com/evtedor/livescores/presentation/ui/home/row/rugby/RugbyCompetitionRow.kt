package com.evtedor.livescores.presentation.ui.home.row.rugby

import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The heading of a rugby competition's block in the home list, with its sponsor header if any. */
class RugbyCompetitionRow(
    val rugbyCompetitionContent: RugbyCompetitionContent? = null,
    val competitionHeader: CompetitionHeader? = null
) : DisplayableItem {
    override fun equals(other: Any?): Boolean =
        this === other || other is RugbyCompetitionRow && rugbyCompetitionContent?.competitionId == other.rugbyCompetitionContent?.competitionId

    override fun hashCode() = rugbyCompetitionContent?.competitionId?.hashCode() ?: 0
}
