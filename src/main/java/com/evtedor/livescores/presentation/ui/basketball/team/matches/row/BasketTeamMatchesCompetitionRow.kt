package com.evtedor.livescores.presentation.ui.basketball.team.matches.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The heading of a competition's block in the team's matches. */
class BasketTeamMatchesCompetitionRow(
    @JvmField val competitionName: String,
    @JvmField val areaUuid: String,
    @JvmField val competitionUuid: String
) : DisplayableItem
