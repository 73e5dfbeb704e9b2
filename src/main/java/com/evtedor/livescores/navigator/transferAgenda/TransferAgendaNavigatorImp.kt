/*
 * Opens the transfer agenda page: the factory builds a report list fragment, and the fragment
 * navigator adds it to the caller's fragment manager.
 */
package com.evtedor.livescores.navigator.transferAgenda

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.transferAgenda.TransferAgendaNavigator
import com.evtedor.livescores.presentation.ui.FragmentFactory

import javax.inject.Inject

class TransferAgendaNavigatorImp @Inject constructor(
    private val fragmentFactory: FragmentFactory,
    private val fragmentNavigator: FragmentNavigator
) : TransferAgendaNavigator {

    override fun openTransferAgendaPage(fragmentManager: FragmentManager) {
        // Both factory arguments are null; also only adds the fragment, and the returned fragment
        // is discarded.
        fragmentFactory.newReportListFragment(null, null)
            .also {
                fragmentNavigator.addFragment(it, fragmentManager)
            }
    }

}
