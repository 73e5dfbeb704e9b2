/*
 * Implements ContactUsNavigator by adding a newly constructed ContactUsFragment to the given
 * FragmentManager through FragmentNavigator.
 */
package com.evtedor.livescores.navigator.more

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.contact.ContactUsNavigator
import com.evtedor.livescores.presentation.ui.settings.contactus.ContactUsFragment

import javax.inject.Inject

class ContactUsFragmentNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator) : ContactUsNavigator {
    /**
     * Needs only the FragmentManager; it takes no source fragment.
     */
    override fun openContactUs(fragmentManager: FragmentManager) = fragmentNavigator.addFragment(ContactUsFragment(), fragmentManager)
}
