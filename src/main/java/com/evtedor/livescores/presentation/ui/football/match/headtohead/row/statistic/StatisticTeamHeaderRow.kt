/*
 * Single-team heading: the text reads "team name - section title" and the crest holds the team id.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class StatisticTeamHeaderRow(val teamProperties: String?, val teamCrest: String?) : DisplayableItem
