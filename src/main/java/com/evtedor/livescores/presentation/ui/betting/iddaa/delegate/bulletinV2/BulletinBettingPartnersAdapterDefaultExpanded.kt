/*
 * Adapter that lists bookmaker rows through a single BulletinBettingPartnerDelegate, passing on
 * the listener and the two callbacks. Callers that omit the callbacks get a no-op expand callback
 * and an accordion state that always reads as collapsed.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.bulletinV2

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener

/**
 * Default for isAccordionExpanded.
 */
private object BulletinBettingPartnersAdapterDefaultExpanded : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}

/** The bookmakers' rows of an opened bulletin match, each with its odds. */
class BulletinBettingPartnersAdapter(
    listener: BulletinBettingListener?,
    groupExpandOrCallback: (Boolean) -> Unit = {},
    isAccordionExpanded: () -> Boolean = BulletinBettingPartnersAdapterDefaultExpanded
) : ListDelegateAdapter() {
    // Only BulletinBettingPartnerRow items have a delegate here.
    init {
        delegatesManager.addDelegate(BulletinBettingPartnerDelegate(listener, groupExpandOrCallback, isAccordionExpanded))
    }
}
