/*
 * Opens the cotes bootees list screen. The injected FragmentFactory builds the list fragment, and
 * the shared FragmentNavigator adds it to the fragment manager the caller passes in.
 */
package com.evtedor.livescores.navigator.cotesBootees

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.cotesBootees.CotesBooteesNavigator
import com.evtedor.livescores.presentation.ui.FragmentFactory

import javax.inject.Inject

class CotesBooteesNavigatorImp @Inject constructor(
    private val fragmentFactory: FragmentFactory,
    private val fragmentNavigator: FragmentNavigator
) : CotesBooteesNavigator {
    override fun openCotesBooteesList(fragmentManager: FragmentManager) {
        // The factory always gets the fixed argument "1", so callers cannot choose another value.
        val cotesBooteesListFragment = fragmentFactory.newCotesBooteesListFragment("1")
        fragmentNavigator.addFragment(cotesBooteesListFragment, fragmentManager)
    }
}
