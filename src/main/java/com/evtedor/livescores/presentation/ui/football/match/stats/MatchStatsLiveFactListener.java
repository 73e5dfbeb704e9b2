package com.evtedor.livescores.presentation.ui.football.match.stats;

/** The live facts carousel of the statistics tab. */
public interface MatchStatsLiveFactListener {
    void onSwipeListener(int position);

    void onClickTabItem(String itemText, int position);
}
