/*
 * Implements InnovationListNavigator by creating an InnovationListFragment through its newInstance
 * factory and adding it via FragmentNavigator to the given FragmentManager.
 */
package com.evtedor.livescores.navigator.more

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.innovation.InnovationListNavigator
import com.evtedor.livescores.presentation.ui.innovation.InnovationListFragment

import javax.inject.Inject

class InnovationListFragmentNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator) : InnovationListNavigator {
    /**
     * newInstance always receives null from this entry point.
     */
    override fun openInnovationList(fromFragment: Fragment, fragmentManager: FragmentManager) =
        fragmentNavigator.addFragment(InnovationListFragment.newInstance(null), fragmentManager)
}
