/*
 * A single-method contract, openList, taking the originating fragment and a FragmentManager.
 */
package com.evtedor.livescores.navigation.favorite

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface FavoritesNavigator {
    fun openList(fromFragment: Fragment, fragmentManager: FragmentManager)
}
