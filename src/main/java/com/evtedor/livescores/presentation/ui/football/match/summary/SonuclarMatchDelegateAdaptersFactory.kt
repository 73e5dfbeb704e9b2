/*
 * Supplies this flavour's summary tab delegates as a one-element list holding the match details
 * card delegate. The factory has no dependencies of its own, so injection can build it directly.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary

import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.ui.ParentView
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.delegate.SonuclarMatchDetailCardDelegate
import javax.inject.Inject

/** The match details card of this flavour's summary tab. */
class SonuclarMatchDelegateAdaptersFactory @Inject constructor() : MatchDelegateAdaptersFactory {
    /**
     * A new list and a new delegate are built on every call, so each adapter gets its own delegate
     * instance.
     */
    override fun create(parentView: ParentView, matchSummaryListener: MatchSummaryListener, adapterClickListener: AdapterClickListener):
            List<AdapterDelegate<List<DisplayableItem>>> = listOf(SonuclarMatchDetailCardDelegate(matchSummaryListener))
}
