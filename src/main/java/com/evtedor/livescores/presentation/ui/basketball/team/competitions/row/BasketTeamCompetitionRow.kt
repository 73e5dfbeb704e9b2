package com.evtedor.livescores.presentation.ui.basketball.team.competitions.row

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A competition the team plays, with its favourite state; the first row has no separator above it. */
class BasketTeamCompetitionRow(
    @JvmField val basketCompetitionContent: BasketCompetitionContent?,
    @JvmField val isFavourite: Boolean,
    @JvmField val isFirst: Boolean
) : DisplayableItem
