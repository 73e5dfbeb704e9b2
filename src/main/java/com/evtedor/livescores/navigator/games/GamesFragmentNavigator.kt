/*
 * Opens the games screen through the shared FragmentNavigator. It builds GamesFragment directly
 * instead of going through FragmentFactory.
 */
package com.evtedor.livescores.navigator.games

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.games.GamesNavigator
import com.evtedor.livescores.presentation.ui.games.GamesFragment

import javax.inject.Inject

class GamesFragmentNavigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator
) : GamesNavigator {
    override fun openGames(fragment: Fragment, fragmentManager: FragmentManager) {
        // GamesFragment.newInstance always gets an empty string here, so every call opens the same
        // default screen.
        fragmentNavigator.addFragment(GamesFragment.newInstance(""), fragmentManager)
    }
}
