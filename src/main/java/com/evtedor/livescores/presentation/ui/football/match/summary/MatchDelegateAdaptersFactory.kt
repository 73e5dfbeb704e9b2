/*
 * Supplies extra summary-list delegates, built from the hosting view and the two click listeners.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary

import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.ui.ParentView
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Adds a flavour's own summary cards to the summary adapter. */
interface MatchDelegateAdaptersFactory {
    /**
     * Both listeners are passed so the returned delegates can route their clicks; an empty list
     * adds nothing.
     */
    fun create(parentView: ParentView, matchSummaryListener: MatchSummaryListener, adapterClickListener: AdapterClickListener):
            List<AdapterDelegate<List<DisplayableItem>>>
}
