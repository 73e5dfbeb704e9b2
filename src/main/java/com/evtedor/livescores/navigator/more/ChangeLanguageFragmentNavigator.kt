/*
 * Implements ChangeLanguageNavigator by creating a ChangeLanguageFragment on each call and adding
 * it through FragmentNavigator to the caller's FragmentManager.
 */
package com.evtedor.livescores.navigator.more

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.changelanguage.ChangeLanguageNavigator
import com.evtedor.livescores.presentation.ui.settings.changelanguage.ChangeLanguageFragment

import javax.inject.Inject

class ChangeLanguageFragmentNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator) : ChangeLanguageNavigator {
    /**
     * The fragment is constructed directly, with no arguments, rather than through a newInstance
     * factory.
     */
    override fun openChangeLanguage(fromFragment: Fragment, fragmentManager: FragmentManager) =
        fragmentNavigator.addFragment(ChangeLanguageFragment(), fragmentManager)
}
