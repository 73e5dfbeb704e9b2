package com.evtedor.livescores.presentation.ui.formula1.standings.row

/** A season in the year sheet; isSelected marks the one shown. */
class StandingYearSelectionRow(val year: String, var isSelected: Boolean)
