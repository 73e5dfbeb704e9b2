/*
 * Implements IddaaNavigator by building an IddaaBulletinFragment for the requested sport, preset
 * to IDDAA_PROGRAM, and adding it through FragmentNavigator to the FragmentManager the caller
 * passes.
 */
package com.evtedor.livescores.navigator.iddaa

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.iddaa.IddaaNavigator
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.home.bulletin.IddaaBulletinFragment
import com.evtedor.livescores.presentation.ui.iddaa.IddaaTopNavigation

import javax.inject.Inject

/**
 * Needs only FragmentNavigator, because the fragment is created directly, not through
 * FragmentFactory.
 */
class IddaaFragmentNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator) : IddaaNavigator {
    /** The betting programme of the sport, on its programme tab. */
    override fun openIddaas(fragmentManager: FragmentManager, sport: SportFilter) =
        fragmentNavigator.addFragment(IddaaBulletinFragment.newInstance(sport, IddaaTopNavigation.IDDAA_PROGRAM), fragmentManager)
}
