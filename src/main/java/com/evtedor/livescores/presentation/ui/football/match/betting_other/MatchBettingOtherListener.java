/*
 * Callbacks the other-partners betting list sends to its host: odd taps, selection and category
 * picks, a switch toggle, header open or close, and partner banner taps.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other;

import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel;

public interface MatchBettingOtherListener {
    void onBettingOddClick(BettingOddModel bettingOddModel);

    void onBettingSelectionSelected(int groupPosition, int childPosition);

    void onBettingCategorySelected(int position, int subPosition);

    void onBettingSwitchClick(boolean isChecked);

    void onBettingOddInfoHeaderClick(boolean isOpen);

    /**
     * MatchBettingHeaderOtherDelegate passes the header row's id as position and the opposite of
     * its current state as isExpanded.
     */
    void onBettingHeaderClick(int position, boolean isExpanded);

    void onBettingPartnerCardClick();
}
