/*
 * Statistics tab callbacks: refilter by EnumFilter, report which stats tabs are visible, open an
 * odd's url.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats;

import com.evtedor.livescores.presentation.ui.football.match.stats.delegate.MatchStatsFilterDelegate.EnumFilter;
import java.util.ArrayList;

public interface StatsTabListener {
    void updateStats(EnumFilter enumFilter);

    ArrayList<Integer> statsTabsVisibility();

    void onOddClicked(String url);
}
