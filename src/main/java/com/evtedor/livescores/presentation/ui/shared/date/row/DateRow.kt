package com.evtedor.livescores.presentation.ui.shared.date.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * A date (or section) title above the matches of that day.
 */
data class DateRow(val date: String) : DisplayableItem
