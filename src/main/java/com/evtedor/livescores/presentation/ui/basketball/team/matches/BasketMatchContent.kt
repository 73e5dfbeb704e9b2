/*
 * Pairs a SeasonMatch with a MatchForSeason so both travel as one value.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.matches

import com.evtedor.livescores.data.entities.basketball.match.MatchForSeason
import com.evtedor.livescores.data.entities.basketball.match.SeasonMatch

data class BasketMatchContent(
    val season: SeasonMatch,
    val match: MatchForSeason
)
