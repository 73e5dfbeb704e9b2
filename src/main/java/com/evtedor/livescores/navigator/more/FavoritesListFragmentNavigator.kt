/*
 * Implements FavoritesNavigator by adding a new FavoritesListFragment through FragmentNavigator to
 * the caller's FragmentManager.
 */
package com.evtedor.livescores.navigator.more

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.favorite.FavoritesNavigator
import com.evtedor.livescores.presentation.ui.settings.favorite.FavoritesListFragment

import javax.inject.Inject

class FavoritesListFragmentNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator) : FavoritesNavigator {
    /**
     * Each call constructs a new FavoritesListFragment with no arguments.
     */
    override fun openList(fromFragment: Fragment, fragmentManager: FragmentManager) =
        fragmentNavigator.addFragment(FavoritesListFragment(), fragmentManager)
}
