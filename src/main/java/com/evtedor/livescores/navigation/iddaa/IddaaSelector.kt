package com.evtedor.livescores.navigation.iddaa

import com.evtedor.livescores.presentation.match.SportFilter

/**
 * Asks the betting page to show the given sport.
 */
data class IddaaSelector(val sportFilter: SportFilter)
