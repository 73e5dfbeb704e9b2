package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.StatType

/** A section's sub-filter spinner, opened at spinnerPosition. */
class TeamStatCategoryFilterRow(val spinnerPosition: Int, val statType: StatType) : DisplayableItem
