/*
 * A single-method contract, openFormula1StandingsList, that needs only a FragmentManager.
 */
package com.evtedor.livescores.navigation.formula1.standings

import androidx.fragment.app.FragmentManager

interface Formula1StandingsNavigator {
    fun openFormula1StandingsList(fragmentManager: FragmentManager)
}
