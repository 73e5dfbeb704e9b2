package com.evtedor.livescores.navigator.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evtedor.livescores.navigation.base.TabFragmentManagerProvider
import com.evtedor.livescores.presentation.ui.base.BaseMainFragment
import com.evtedor.livescores.presentation.ui.base.RootFragment

import javax.inject.Inject

/**
 * The child fragment manager of the tab root (RootFragment) that holds the fragment; for a fragment
 * beside the main screen (the drawer's More page), the current tab's.
 */
class RootTabFragmentManagerProvider @Inject constructor() : TabFragmentManagerProvider {
    override fun retrieve(fragment: Fragment): FragmentManager? {
        var current: Fragment? = fragment
        while (current != null && current !is RootFragment) current = current.parentFragment
        if (current == null && fragment.isAdded) {
            return fragment.parentFragmentManager.fragments.filterIsInstance<BaseMainFragment>().firstOrNull()?.currentPagerChildFragmentManager
        }
        return current?.takeIf { it.isAdded }?.childFragmentManager
    }
}
