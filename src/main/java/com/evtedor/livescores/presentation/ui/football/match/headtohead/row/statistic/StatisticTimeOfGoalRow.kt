/*
 * One 15-minute period: time is its label, scored holds home goals and conceded holds all other
 * goals.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class StatisticTimeOfGoalRow(val time: String?, val scored: String?, val conceded: String?, val last: Boolean, val zebra: Boolean) : DisplayableItem
