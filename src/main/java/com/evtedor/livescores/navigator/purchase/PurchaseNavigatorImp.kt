/*
 * Opens the pro purchase screen: the injected factory builds the fragment, and the shared fragment
 * navigator adds it to the caller's fragment manager.
 */
package com.evtedor.livescores.navigator.purchase

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.purchase.PurchaseNavigator
import com.evtedor.livescores.presentation.ui.FragmentFactory

import javax.inject.Inject

class PurchaseNavigatorImp @Inject constructor(private val fragmentFactory: FragmentFactory,
                                               private val fragmentNavigator: FragmentNavigator) : PurchaseNavigator {

    override fun openPurchasePro(fragmentManager: FragmentManager) {
        // Both arguments are fixed, so every call opens the screen in the same setup.
        val purchaseFragment = fragmentFactory.newPurchaseProFragment("", false)

        fragmentNavigator.addFragment(purchaseFragment, fragmentManager)
    }
}
