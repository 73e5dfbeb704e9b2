package com.evtedor.livescores.presentation.ui.home.row.basketball

import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The header of a competition's block in the home list; rows of the same competition are equal. */
class BasketballCompetitionRow @JvmOverloads constructor(val basketCompetitionContent: BasketCompetitionContent, val competitionHeader: CompetitionHeader? = null) : DisplayableItem {

    override fun equals(other: Any?) =
        this === other || other is BasketballCompetitionRow && other.basketCompetitionContent.uuid == basketCompetitionContent.uuid

    override fun hashCode() = basketCompetitionContent.uuid.hashCode()
}
