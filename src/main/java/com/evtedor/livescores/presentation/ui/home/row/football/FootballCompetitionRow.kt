package com.evtedor.livescores.presentation.ui.home.row.football

import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The header of a competition's block in a match list, with the sponsor header the config gives it. */
class FootballCompetitionRow @JvmOverloads constructor(
        val competitionContent: CompetitionContent,
        val competitionHeader: CompetitionHeader? = null) : DisplayableItem {

    override fun equals(other: Any?) = this === other || other is FootballCompetitionRow
            && other.competitionContent == competitionContent && other.competitionHeader == competitionHeader

    override fun hashCode() = competitionContent.hashCode()
}
