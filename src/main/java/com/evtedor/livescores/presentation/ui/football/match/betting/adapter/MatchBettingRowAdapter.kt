/*
 * Builds a list adapter for betting odd rows of one sport. Its init block picks the first non-null
 * listener among football, basketball, tennis and volleyball and registers one
 * BettingOddDelegateV2 for it. That delegate also receives the row callback, the favourite-odds
 * preferences manager and the config helper. These three reach the delegate unchanged whichever
 * sport is chosen; only the listener type differs between the branches.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingOddDelegateV2
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingOddDelegateV2CallBack
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingListener
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener

/**
 * Unlike the sport listeners, the callback, the preferences manager and the config helper are
 * non-null and have no defaults, so every caller must supply them.
 */
class MatchBettingRowAdapter(
    matchListener: MatchBettingListener?,
    basketListener: BasketMatchBettingListener?,
    tennisListener: TennisMatchBettingListener?,
    volleyballListener: VolleyballMatchBettingListener?,
    bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack,
    favOddSharedPrefManager: FavOddSharedPrefManager,
    configHelper: ConfigHelper
) : ListDelegateAdapter() {

    init {
        // A later listener is ignored whenever an earlier one is non-null. If all four listeners
        // are null, no delegate is registered and the adapter has nothing to draw rows with.
        if (matchListener != null) {
            delegatesManager.addDelegate(
                BettingOddDelegateV2(
                    matchListener,
                    bettingOddDelegateV2CallBack,
                    favOddSharedPrefManager,
                    configHelper
                )
            )
        } else if (basketListener != null) {
            delegatesManager.addDelegate(
                BettingOddDelegateV2(
                    basketListener,
                    bettingOddDelegateV2CallBack,
                    favOddSharedPrefManager,
                    configHelper
                )
            )
        } else if (tennisListener != null) {
            delegatesManager.addDelegate(
                BettingOddDelegateV2(
                    tennisListener,
                    bettingOddDelegateV2CallBack,
                    favOddSharedPrefManager,
                    configHelper,

                    )
            )
        } else if (volleyballListener != null) {
            delegatesManager.addDelegate(
                BettingOddDelegateV2(
                    volleyballListener,
                    bettingOddDelegateV2CallBack,
                    favOddSharedPrefManager,
                    configHelper,

                    )
            )
        }
    }

}
