/*
 * Implements MyTeamLineupNavigator by adding a MyTeamLineupFragment, created through newInstance,
 * to the given FragmentManager via FragmentNavigator.
 */
package com.evtedor.livescores.navigator.more

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.mylineup.MyTeamLineupNavigator
import com.evtedor.livescores.presentation.ui.football.mylineup.MyTeamLineupFragment

import javax.inject.Inject

class MyTeamLineupFragmentNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator) : MyTeamLineupNavigator {
    /**
     * newInstance is always given null from this entry point.
     */
    override fun openMyTeamLineup(fragmentManager: FragmentManager) =
        fragmentNavigator.addFragment(MyTeamLineupFragment.newInstance(null), fragmentManager)
}
