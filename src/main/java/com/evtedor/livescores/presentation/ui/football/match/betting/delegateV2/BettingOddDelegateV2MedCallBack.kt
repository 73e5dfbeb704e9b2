/*
 * Contract for handling a push tap on a BettingMarketModel and for supplying competition and match
 * ids, either of which may be null.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2

import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel

interface BettingOddDelegateV2MedCallBack {
    fun onOddPushClick(bettingData: BettingMarketModel)
    fun getCompetitionId(): String?
    fun getMatchId(): String?
}
