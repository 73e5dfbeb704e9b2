package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2

import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingOddMarketRowV2
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddContext

/**
 * The betting screen behind the odd rows: the match their favourite odds are saved under, a tap
 * on a market's favourite icon, and a favourite try (favMax when the list is already full).
 */
interface BettingOddDelegateV2CallBack {
    fun getFavContext(): FavOddContext
    fun onFavOddMarketClicked(row: BettingOddMarketRowV2)
    fun onBettingOddsV2CallBackOnFavTry(favMax: Boolean)
}
