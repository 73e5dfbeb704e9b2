/*
 * Opens the sports on TV screen by creating a fresh fragment instance and passing it, with the
 * caller's fragment manager, to the shared fragment navigator.
 */
package com.evtedor.livescores.navigator.sportsOnTV

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.sportsOnTV.SportsOnTVNavigator
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsOnTVFragment

import javax.inject.Inject

class SportsOnTVFragmentListNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator): SportsOnTVNavigator {
    override fun openSportsOnTV(fragmentManager: FragmentManager) {
        val sportsOnTVFragment = SportsOnTVFragment.newInstance()
        fragmentNavigator.addFragment(sportsOnTVFragment, fragmentManager)
    }
}
