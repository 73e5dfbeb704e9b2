/*
 * A single-method contract, openInnovationList, taking the originating fragment and a
 * FragmentManager.
 */
package com.evtedor.livescores.navigation.innovation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface InnovationListNavigator {
    fun openInnovationList(fromFragment: Fragment, fragmentManager: FragmentManager)
}
