package com.evtedor.livescores.navigator.legionnaires

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.legionnaires.LegionnairesNavigator
import com.evtedor.livescores.presentation.ui.FragmentFactory

import javax.inject.Inject

/**
 * Opens the legionnaires list. The FragmentFactory builds the list fragment, and the shared
 * FragmentNavigator adds it to the fragment manager the caller gives.
 */
class LegionnairesNavigatorImp @Inject constructor(
    private val fragmentFactory: FragmentFactory,
    private val fragmentNavigator: FragmentNavigator
) : LegionnairesNavigator {
    override fun openLegionnairesList(fragmentManager: FragmentManager) {
        // The factory always gets the fixed argument "1", so this navigator opens only that one
        // variant of the list.
        val legionnairesListFragment = fragmentFactory.newLegionnairesListFragment("1")
        fragmentNavigator.addFragment(legionnairesListFragment, fragmentManager)
    }
}
