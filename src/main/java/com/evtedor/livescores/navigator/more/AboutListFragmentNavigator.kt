/*
 * Implements AboutNavigator by adding a new AboutListFragment through FragmentNavigator to the
 * given FragmentManager.
 */
package com.evtedor.livescores.navigator.more

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.aboutlist.AboutNavigator
import com.evtedor.livescores.presentation.ui.settings.about.AboutListFragment

import javax.inject.Inject

class AboutListFragmentNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator) : AboutNavigator {
    /**
     * Each call constructs a new AboutListFragment with no arguments.
     */
    override fun openAboutList(fromFragment: Fragment, fragmentManager: FragmentManager) =
        fragmentNavigator.addFragment(AboutListFragment(), fragmentManager)
}
