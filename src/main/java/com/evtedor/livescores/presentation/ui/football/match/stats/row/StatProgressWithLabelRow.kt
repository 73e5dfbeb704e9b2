package com.evtedor.livescores.presentation.ui.football.match.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A share split between the sides (possession), drawn as one bar with its label; [statType] is the statistic's type ordinal, if any. */
class StatProgressWithLabelRow(val homeValue: Int, val awayValue: Int, val title: String, val statType: Int?) : DisplayableItem
