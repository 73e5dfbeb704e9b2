/*
 * Builds MatchBettingMedAdapter instances and holds the injected analytics logger, config helper
 * and favourite-odd manager. Callers then only supply the per-screen listener and, if they want
 * it, the odd callback.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingOddDelegateV2MedCallBack
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddSharedPrefMedManager

import javax.inject.Inject

class MatchBettingMedAdapterFactory @Inject constructor(
    private val eventLogger: EventsAnalyticsLogger,
    private val configHelper: ConfigHelper,
    private val favOddSharedPrefManager: FavOddSharedPrefMedManager

) {

    /**
     * A null back is passed through unchanged, giving the same adapter as the one-argument
     * overload.
     */
    fun create(listener: MatchBettingMedListener, back: BettingOddDelegateV2MedCallBack?) : MatchBettingMedAdapter {
        return MatchBettingMedAdapter(listener, eventLogger, configHelper, favOddSharedPrefManager, back)
    }

    /**
     * Leaves the callback at the adapter's null default.
     */
    fun create(listener: MatchBettingMedListener) : MatchBettingMedAdapter {
        return MatchBettingMedAdapter(listener, eventLogger, configHelper, favOddSharedPrefManager)
    }
}
