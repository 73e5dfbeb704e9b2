package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.bulletinV2

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener

// Default accordion state provider: collapsed.
internal val accordionCollapsedByDefault: () -> Boolean = { false }

/** Odds of one bookmaker (or the preview odds) of a bulletin match; taps may open or close the match's accordion. */
class BulletinBettingOutcomesAdapter(
    listener: BulletinBettingListener?,
    groupExpandOrCallback: (Boolean) -> Unit = {},
    isAccordionExpanded: () -> Boolean = accordionCollapsedByDefault
) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(BulletinBettingOutcomeDelegate(listener, groupExpandOrCallback, isAccordionExpanded))
    }
}
