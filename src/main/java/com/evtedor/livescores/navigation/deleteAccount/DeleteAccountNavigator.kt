/*
 * A single-method contract, openDeleteAccountDialog, that needs only a FragmentManager.
 */
package com.evtedor.livescores.navigation.deleteAccount

import androidx.fragment.app.FragmentManager

interface DeleteAccountNavigator {
    fun openDeleteAccountDialog(fragmentManager: FragmentManager)
}
