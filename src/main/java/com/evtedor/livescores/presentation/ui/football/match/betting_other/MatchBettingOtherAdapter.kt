/*
 * Builds the list adapter for the other-betting screen by registering one delegate per row type on
 * the delegate manager inherited from ListDelegateAdapter. Every delegate except the empty-row one
 * receives the shared listener. The analytics logger reaches only the push-info delegate. The
 * config helper, favourite-odd manager and optional callback reach only the market-group delegate.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate.BettingPartnerCardOtherDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate.MatchBettingEmptyOtherDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate.MatchBettingHeaderOtherDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate.MatchBettingMarketItemsGroupOtherDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate.MatchBettingOddPushInfoOtherDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate.MatchBettingSelectionOtherDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate.MatchBettingTabOtherDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate.MatchBettingTitleOtherDelegate
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.FavOddSharedPrefOtherManager

/**
 * The constructor parameters are not kept as properties; they are read only in init to build the
 * delegates.
 */
class MatchBettingOtherAdapter (
        listener: MatchBettingOtherListener,eventLogger: EventsAnalyticsLogger, configHelper: ConfigHelper,
        favOddSharedPrefManager: FavOddSharedPrefOtherManager, back: BettingOddDelegateV2OtherCallBack?=null)
    : ListDelegateAdapter() {

    /**
     * Delegates are registered once, at construction, so a new row type needs its delegate added
     * here.
     */
    init {
        delegatesManager.addDelegate(MatchBettingEmptyOtherDelegate())
        delegatesManager.addDelegate(MatchBettingOddPushInfoOtherDelegate(listener,eventLogger))
        delegatesManager.addDelegate(BettingPartnerCardOtherDelegate(listener))
        delegatesManager.addDelegate(MatchBettingHeaderOtherDelegate(listener))
        delegatesManager.addDelegate(MatchBettingTitleOtherDelegate(listener))
        // back defaults to null, so the market-group delegate must work without a callback.
        delegatesManager.addDelegate(MatchBettingMarketItemsGroupOtherDelegate(listener,configHelper, favOddSharedPrefManager,back))

                delegatesManager.addDelegate(MatchBettingSelectionOtherDelegate(listener))
        delegatesManager.addDelegate(MatchBettingTabOtherDelegate(listener))


    }


}
