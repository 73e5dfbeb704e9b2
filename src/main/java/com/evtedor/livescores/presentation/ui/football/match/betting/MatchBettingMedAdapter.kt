/*
 * Recycler adapter for the match betting list that registers one delegate per row kind with the
 * delegates manager it inherits, so each displayable item is drawn by the delegate that handles
 * it. Every delegate except the empty-state one shares the same MatchBettingMedListener. As a
 * result, clicks on push info, partner cards, headers, titles, market groups, selections and tabs
 * all reach one listener.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerCardDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.MatchBettingEmptyMedDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.MatchBettingHeaderMedDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.MatchBettingMarketItemsGroupMedDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.MatchBettingOddPushInfoMedDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.MatchBettingSelectionMedDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.MatchBettingTabMedDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.MatchBettingTitleMedDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingOddDelegateV2MedCallBack
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddSharedPrefMedManager

/**
 * back defaults to null, so callers without the V2 odd callback may leave it out.
 */
class MatchBettingMedAdapter(
    listener: MatchBettingMedListener,
    eventLogger: EventsAnalyticsLogger,
    configHelper: ConfigHelper,
    favOddSharedPrefManager: FavOddSharedPrefMedManager,
    back: BettingOddDelegateV2MedCallBack? = null
) : ListDelegateAdapter() {

    /**
     * All delegates are registered once, during construction.
     */
    init {

        delegatesManager.addDelegate(MatchBettingEmptyMedDelegate())
        // The odd push info delegate is the only one also given the analytics logger.
        delegatesManager.addDelegate(
            MatchBettingOddPushInfoMedDelegate(
                listener,
                eventLogger
            )
        )
        delegatesManager.addDelegate(BettingPartnerCardDelegate(listener))
        delegatesManager.addDelegate(MatchBettingHeaderMedDelegate(listener))
        delegatesManager.addDelegate(MatchBettingTitleMedDelegate(listener))
        // Only the market items group delegate receives the config helper, the favourite-odd
        // preferences manager and the optional callback. When back is null, that delegate gets
        // null.
        delegatesManager.addDelegate(MatchBettingMarketItemsGroupMedDelegate(listener, configHelper, favOddSharedPrefManager, back))
        delegatesManager.addDelegate(MatchBettingSelectionMedDelegate(listener))
        delegatesManager.addDelegate(MatchBettingTabMedDelegate(listener))

    }
}
