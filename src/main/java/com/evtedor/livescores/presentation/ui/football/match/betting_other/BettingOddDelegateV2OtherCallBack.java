package com.evtedor.livescores.presentation.ui.football.match.betting_other;

import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel;

/** A tap on the odd-push switch of a market group. */
public interface BettingOddDelegateV2OtherCallBack {
    void onOddPushClick(BettingMarketModel item);

    String getCompetitionId();

    String getMatchId();
}
