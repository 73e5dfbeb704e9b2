/*
 * A single-method contract, openContactUs, that needs only a FragmentManager.
 */
package com.evtedor.livescores.navigation.contact

import androidx.fragment.app.FragmentManager

interface ContactUsNavigator {
    fun openContactUs(fragmentManager: FragmentManager)
}
