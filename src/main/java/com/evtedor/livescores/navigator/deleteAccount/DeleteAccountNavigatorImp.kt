/*
 * Shows the delete-account dialog on the fragment manager the caller gives. Nothing is injected
 * and no navigator or factory takes part.
 */
package com.evtedor.livescores.navigator.deleteAccount

import androidx.fragment.app.FragmentManager

import com.evtedor.livescores.navigation.deleteAccount.DeleteAccountNavigator
import com.evtedor.livescores.presentation.ui.home.deleteAccount.DeleteAccountDialogFragment

import javax.inject.Inject

class DeleteAccountNavigatorImp @Inject constructor() : DeleteAccountNavigator {
    override fun openDeleteAccountDialog(fragmentManager: FragmentManager) {
        val dialog = DeleteAccountDialogFragment()
        // The tag "deleteAccount" lets the fragment manager find this dialog later by tag.
        dialog.show(fragmentManager, "deleteAccount")
    }
}
