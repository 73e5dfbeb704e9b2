/*
 * A single-method contract, openChangeLanguage, taking the originating fragment and a
 * FragmentManager.
 */
package com.evtedor.livescores.navigation.changelanguage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface ChangeLanguageNavigator {
    fun openChangeLanguage(fromFragment: Fragment, fragmentManager: FragmentManager)
}
