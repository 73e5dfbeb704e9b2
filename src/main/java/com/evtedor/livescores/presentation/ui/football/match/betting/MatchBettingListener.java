/*
 * Callbacks a betting list sends to its host: the theme colours rows are drawn with, taps on a
 * market link, and group collapse and super-outcome toggles.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting;

import com.evtedor.livescores.data.entities.shared.bettingV3.BettingColors;
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingOddPartnerRow;
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingSubHeaderRowV2;

public interface MatchBettingListener {
    BettingColors getBettingTheme();

    void onBettingMarketClicked(String url);

    /**
     * Overload that passes two codes along with the market link.
     */
    void onBettingMarketClicked(String url, String code1, String code2);

    void hideOrOpenTabGroup(BettingSubHeaderRowV2 row);

    void onSuperOutcomeShowClicked(BettingOddPartnerRow row);
}
