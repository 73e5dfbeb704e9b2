/*
 * A single-method contract, openPurchasePro, that needs only a FragmentManager.
 */
package com.evtedor.livescores.navigation.purchase

import androidx.fragment.app.FragmentManager

interface PurchaseNavigator {
    fun openPurchasePro(fragmentManager: FragmentManager)
}
