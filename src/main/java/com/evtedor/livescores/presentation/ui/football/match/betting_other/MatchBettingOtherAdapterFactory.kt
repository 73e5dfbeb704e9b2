/*
 * Injectable factory that holds the injected logger, config helper and favourite-odd manager and
 * combines them with a per-screen listener and callback to build the adapter.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.FavOddSharedPrefOtherManager

import javax.inject.Inject

class MatchBettingOtherAdapterFactory @Inject constructor(private  val eventLogger: EventsAnalyticsLogger,
                                                     private  val configHelper: ConfigHelper,
                                                     private  val favOddSharedPrefManager: FavOddSharedPrefOtherManager
) {

    /**
     * Each call returns a new adapter; a null back leaves the market-group delegate without a
     * callback.
     */
    fun create(listener: MatchBettingOtherListener,back: BettingOddDelegateV2OtherCallBack?) =
            MatchBettingOtherAdapter(listener,eventLogger, configHelper,favOddSharedPrefManager,back)


}
