/*
 * Opens the tables screen for a chosen sport. It hands a filtered TablesFragment to the shared
 * FragmentNavigator, which adds it to the caller's fragment manager.
 */
package com.evtedor.livescores.navigator.iddaa

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.tables.TablesNavigator
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.football.tables.all.TablesFragment

import javax.inject.Inject

class TablesFragmentNavigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator
) : TablesNavigator {

    override fun openTables(fragmentManager: FragmentManager, sportFilter: SportFilter) {
        // The sport filter goes straight into TablesFragment.newInstance, so each call can open
        // the tables for a different filter.
        fragmentNavigator.addFragment(TablesFragment.newInstance(sportFilter), fragmentManager)
    }
}
