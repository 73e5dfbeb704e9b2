/*
 * Builds a list adapter for header rows and HTML content rows by registering one delegate for each
 * row type.
 */
package com.evtedor.livescores.cotes_bootees.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.cotes_bootees.delegate.CotesBooteesDelegate
import com.evtedor.livescores.cotes_bootees.delegate.CotesBooteesHeaderDelegate

class CotesBooteesListAdapter : ListDelegateAdapter() {

    init {
        // Both delegates are added in init, so they are in place before any item is bound.
        delegatesManager.addDelegate(CotesBooteesHeaderDelegate())
        delegatesManager.addDelegate(CotesBooteesDelegate())

    }

}
