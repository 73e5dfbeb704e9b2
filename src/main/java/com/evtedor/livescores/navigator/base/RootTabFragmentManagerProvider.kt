package com.evtedor.livescores.navigator.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evtedor.livescores.navigation.base.TabFragmentManagerProvider
import com.evtedor.livescores.presentation.ui.base.RootFragment

import javax.inject.Inject

/** The child fragment manager of the tab root (RootFragment) that holds the fragment. */
class RootTabFragmentManagerProvider @Inject constructor() : TabFragmentManagerProvider {
    override fun retrieve(fragment: Fragment): FragmentManager? {
        var current: Fragment? = fragment
        while (current != null && current !is RootFragment) current = current.parentFragment
        return current?.takeIf { it.isAdded }?.childFragmentManager
    }
}
