package com.evtedor.android.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Opens a screen on top of the current one, in the given fragment manager.
 */
interface FragmentNavigator {
    fun addFragment(fragment: Fragment, fragmentManager: FragmentManager)
}
