/*
 * A single-method contract, openIddaas, taking a FragmentManager and the SportFilter to show.
 */
package com.evtedor.livescores.navigation.iddaa

import androidx.fragment.app.FragmentManager
import com.evtedor.livescores.presentation.match.SportFilter

interface IddaaNavigator {
    fun openIddaas(fragmentManager: FragmentManager, sport: SportFilter)
}
