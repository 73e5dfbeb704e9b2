/*
 * Builds a list adapter for grouped betting markets that serves one sport per instance. The
 * constructor takes four nullable sport listeners, and its init block registers a single
 * BettingMarketOddDelegate built around the first non-null one. The shared config helper and both
 * accordion callbacks are passed to that delegate unchanged, so row rendering and click handling
 * are left to it.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV3.BettingMarketOddDelegate
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingListener
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener

/**
 * Both callback parameters have defaults: groupExpandOrCallback does nothing and
 * isAccordionExpanded always answers false. Because isAccordionExpanded is a function, the
 * delegate can read the current state each time it calls it, rather than one value fixed at
 * construction.
 */
class MatchBettingOddGroupsAdapter(
    matchListener: MatchBettingListener?,
    basketListener: BasketMatchBettingListener?,
    tennisListener: TennisMatchBettingListener?,
    volleyballListener: VolleyballMatchBettingListener?,
    configHelper: ConfigHelper,
    groupExpandOrCallback: ((Boolean) -> Unit) = {},
    isAccordionExpanded: () -> Boolean = { false }
) : ListDelegateAdapter() {

    init {
        // Listeners are checked in the order football, basketball, tennis, volleyball. If several
        // are non-null, only the first is used; if all four are null, no delegate is added.
        if (matchListener != null) {
            delegatesManager.addDelegate(
                BettingMarketOddDelegate(
                    matchListener,
                    configHelper,
                    groupExpandOrCallback,
                    isAccordionExpanded
                )
            )
        } else if (basketListener != null) {
            delegatesManager.addDelegate(
                BettingMarketOddDelegate(
                    basketListener,
                    configHelper,
                    groupExpandOrCallback,
                    isAccordionExpanded
                )
            )
        } else if (tennisListener != null) {
            delegatesManager.addDelegate(
                BettingMarketOddDelegate(
                    tennisListener,
                    configHelper,
                    groupExpandOrCallback,
                    isAccordionExpanded
                )
            )
        } else if (volleyballListener != null) {
            delegatesManager.addDelegate(
                BettingMarketOddDelegate(
                    volleyballListener,
                    configHelper,
                    groupExpandOrCallback,
                    isAccordionExpanded
                )
            )
        }
    }
}
