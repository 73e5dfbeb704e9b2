/*
 * A single-method contract, openCotesBooteesList, that needs only a FragmentManager.
 */
package com.evtedor.livescores.navigation.cotesBootees

import androidx.fragment.app.FragmentManager

interface CotesBooteesNavigator {
    fun openCotesBooteesList(fragmentManager: FragmentManager)
}
