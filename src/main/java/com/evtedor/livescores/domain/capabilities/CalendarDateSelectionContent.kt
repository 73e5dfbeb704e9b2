package com.evtedor.livescores.domain.capabilities

import java.util.Date

/** A day of the date strip and whether it is the selected one. */
data class CalendarDateSelectionContent(val displayDate: Date, val isSelected: Boolean)
