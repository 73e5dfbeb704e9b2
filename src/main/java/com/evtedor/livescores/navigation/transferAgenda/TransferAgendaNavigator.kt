/*
 * A single-method contract, openTransferAgendaPage, that needs only a FragmentManager.
 */
package com.evtedor.livescores.navigation.transferAgenda

import androidx.fragment.app.FragmentManager

interface TransferAgendaNavigator {
    fun openTransferAgendaPage(fragmentManager: FragmentManager)
}
