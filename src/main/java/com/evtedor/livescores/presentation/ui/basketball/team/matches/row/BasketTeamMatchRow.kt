package com.evtedor.livescores.presentation.ui.basketball.team.matches.row

import com.evtedor.livescores.data.entities.basketball.match.MatchForSeason
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A match of the team's list, seen from the team (teamUuid); zebra and last shape its background. */
class BasketTeamMatchRow(
    @JvmField val matchForSeason: MatchForSeason,
    @JvmField val isFavourite: Boolean,
    @JvmField val teamUuid: String,
    @JvmField val isLast: Boolean,
    @JvmField val isResultMatch: Boolean,
    @JvmField val isZebra: Boolean,
    @JvmField val isLastInGroup: Boolean
) : DisplayableItem
