package com.evtedor.livescores.presentation.ui.football.match.betting;

import com.evtedor.livescores.data.entities.shared.bettingV3.BettingColors;

public interface MatchBettingListener {
    BettingColors getBettingTheme();

    void onBettingMarketClicked(String url);
}
