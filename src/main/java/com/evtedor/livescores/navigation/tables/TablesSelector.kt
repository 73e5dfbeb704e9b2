package com.evtedor.livescores.navigation.tables

import com.evtedor.livescores.presentation.match.SportFilter

/**
 * Asks the tables page to show the given sport.
 */
data class TablesSelector(val sportFilter: SportFilter)
