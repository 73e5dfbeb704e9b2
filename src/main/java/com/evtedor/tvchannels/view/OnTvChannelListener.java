/*
 * Callback set for a TV channels list: a click per sport, filter actions, and live and highlights
 * buttons that take a match id.
 */
package com.evtedor.tvchannels.view;

public interface OnTvChannelListener {
    void onFootballMatchClick(String id, int dayOffset, String matchStatus);

    void onBasketballMatchClick(String id, int dayOffset, String matchStatus);

    void onTennisMatchClick(String id, int dayOffset, String matchStatus);

    /**
     * Volleyball clicks add both team names, a match date and a second status string.
     */
    void onVolleyballMatchClick(String id, int dayOffset, String matchStatus, String homeTeam, String awayTeam, String matchDate, String status);

    void onRugbyMatchClick(String id, int dayOffset, String matchStatus, String matchDate);

    void onFilterButtonClick();

    void onCategoryFilterSelection(int position);

    void onMatchLiveButtonClick(String matchId);

    void onMatchHighlightsButtonClick(String matchId);
}
