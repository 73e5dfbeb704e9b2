/*
 * A single-method contract, openLegionnairesList, that needs only a FragmentManager.
 */
package com.evtedor.livescores.navigation.legionnaires

import androidx.fragment.app.FragmentManager

interface LegionnairesNavigator {
    fun openLegionnairesList(fragmentManager: FragmentManager)
}
