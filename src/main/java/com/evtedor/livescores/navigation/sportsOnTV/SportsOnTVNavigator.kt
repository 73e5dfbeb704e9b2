/*
 * A single-method contract, openSportsOnTV, that needs only a FragmentManager.
 */
package com.evtedor.livescores.navigation.sportsOnTV

import androidx.fragment.app.FragmentManager

interface SportsOnTVNavigator {
    fun openSportsOnTV(fragmentManager: FragmentManager)
}
