/*
 * Builds a list adapter for betting odd partner rows, one sport per instance. Its init block
 * registers one BettingOddPartnerDelegate that wraps the first non-null sport listener, together
 * with the config helper and the accordion state function. Unlike the grouped-market adapter, it
 * has no expand callback to forward.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV3.BettingOddPartnerDelegate
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingListener
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener

/**
 * isAccordionExpanded defaults to a function returning false, so callers that don't track an
 * accordion always get the collapsed state.
 */
class MatchBettingOddPartnersAdapter(
    matchListener: MatchBettingListener?,
    basketListener: BasketMatchBettingListener?,
    tennisListener: TennisMatchBettingListener?,
    volleyballListener: VolleyballMatchBettingListener?,
    configHelper: ConfigHelper,
    isAccordionExpanded: () -> Boolean = { false }
) : ListDelegateAdapter() {

    init {
        // Only the first non-null listener, in the order football, basketball, tennis, volleyball,
        // gets a delegate. With all four null, the adapter has no delegate registered.
        if (matchListener != null) {
            delegatesManager.addDelegate(
                BettingOddPartnerDelegate(
                    matchListener,
                    configHelper,
                    isAccordionExpanded
                )
            )
        } else if (basketListener != null) {
            delegatesManager.addDelegate(
                BettingOddPartnerDelegate(
                    basketListener,
                    configHelper,
                    isAccordionExpanded
                )
            )
        } else if (tennisListener != null) {
            delegatesManager.addDelegate(
                BettingOddPartnerDelegate(
                    tennisListener,
                    configHelper,
                    isAccordionExpanded
                )
            )
        } else if (volleyballListener != null) {
            delegatesManager.addDelegate(
                BettingOddPartnerDelegate(
                    volleyballListener,
                    configHelper,
                    isAccordionExpanded
                )
            )
        }
    }
}
