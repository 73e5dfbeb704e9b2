/*
 * A single-method contract, openTables, taking a FragmentManager and the SportFilter to show.
 */
package com.evtedor.livescores.navigation.tables

import androidx.fragment.app.FragmentManager
import com.evtedor.livescores.presentation.match.SportFilter

interface TablesNavigator {
    fun openTables(fragmentManager: FragmentManager, sport: SportFilter)
}
