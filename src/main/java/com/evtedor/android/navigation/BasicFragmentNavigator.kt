/*
 * Adds a fragment into the navigation root container and hides the previous occupant rather than
 * removing it, recording the change on the back stack.
 */
package com.evtedor.android.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

class BasicFragmentNavigator
@Inject constructor(private val navigationRootIdProvider: NavigationRootIdProvider) : FragmentNavigator {

    override fun addFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        navigate(navigationRootIdProvider.getId(), fragment, fragmentManager)
    }

    private fun navigate(containerId: Int, fragment: Fragment, manager: FragmentManager) {
        // This is looked up before the transaction so the current fragment can be hidden. Popping
        // the entry reverses the hide and removes the added fragment.
        val previousFragment = manager.findFragmentById(containerId)
        manager
                .beginTransaction()
                .apply { if (previousFragment != null) hide(previousFragment) }
                .add(containerId, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()
    }
}
