/*
 * A single-method contract, openGames, taking the originating fragment and a FragmentManager.
 */
package com.evtedor.livescores.navigation.games

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface GamesNavigator {
    fun openGames(fromFragment: Fragment, fragmentManager: FragmentManager)
}
