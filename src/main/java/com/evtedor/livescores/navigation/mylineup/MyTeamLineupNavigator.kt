/*
 * A single-method contract, openMyTeamLineup, that needs only a FragmentManager.
 */
package com.evtedor.livescores.navigation.mylineup

import androidx.fragment.app.FragmentManager

interface MyTeamLineupNavigator {
    fun openMyTeamLineup(fragmentManager: FragmentManager)
}
