/*
 * Header for both teams; the season statistics builders fill the crest fields with team ids.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class StatisticBothTeamHeaderRow(val homeCrest: String, val awayCrest: String, val homeName: String?, val awayName: String?) : DisplayableItem
