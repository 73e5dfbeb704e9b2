/*
 * Opens the Formula 1 standings list. FragmentFactory builds the list fragment, and the shared
 * FragmentNavigator then adds it to the caller's fragment manager.
 */
package com.evtedor.livescores.navigator.formula1.standings

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.formula1.standings.Formula1StandingsNavigator
import com.evtedor.livescores.presentation.ui.FragmentFactory

import javax.inject.Inject

class Formula1StandingsNavigatorImp @Inject constructor(
    private val fragmentFactory: FragmentFactory,
    private val fragmentNavigator: FragmentNavigator
) : Formula1StandingsNavigator {
    override fun openFormula1StandingsList(fragmentManager: FragmentManager) {
        // As in the other list navigators, the factory always gets the fixed argument "1",
        // whatever the caller is showing.
        val fomulaStandingsListFragment = fragmentFactory.newFormula1StandingsListFragment("1")

        fragmentNavigator.addFragment(fomulaStandingsListFragment, fragmentManager)
    }
}
