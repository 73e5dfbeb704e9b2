package com.evtedor.livescores.navigation.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The fragment manager of the tab that holds the fragment, or null when it is not in one.
 */
interface TabFragmentManagerProvider {
    fun retrieve(fragment: Fragment): FragmentManager?
}
