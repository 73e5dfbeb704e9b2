/*
 * A single-method contract, openAboutList, taking the originating fragment and a FragmentManager.
 */
package com.evtedor.livescores.navigation.aboutlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface AboutNavigator {
    fun openAboutList(fromFragment: Fragment, fragmentManager: FragmentManager)
}
