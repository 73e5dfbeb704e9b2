/*
 * Declares a source of match data: full and live-only lists for each sport, socket caches keyed by
 * string, the selected areas, a day offset with its header date, start and stop calls, an error
 * listener, and setters for the sport filter and match order. Only the contract is fixed here; how
 * the lists and caches are filled depends on the implementing class.
 */
package com.evtedor.livescores.singleton;

import com.evtedor.livescores.domain.capabilities.HomePageContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.ui.home.HomePageFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The caches are exposed through getters but hold mutable HashMaps, so any holder of this
 * interface can change their contents.
 */
public interface MatchesFetcher {
    ArrayList<AreaContent> getSelectedAreas();

    void setSelectedAreas(ArrayList<AreaContent> areaContents);

    /**
     * Football maps each key to a list of matches, while the other sports' caches hold one match
     * per key.
     */
    HashMap<String, List<MatchContent>> getSocketMatchesCache();

    HashMap<String, TennisMatchContent> getSocketTennisMatchesCache();

    HashMap<String, BasketMatchContent> getSocketBasketMatchesCache();

    HashMap<String, VolleyballMatchContent> getSocketVolleyballMatchesCache();

    HashMap<String, RugbyMatchContent> getSocketRugbyMatchesCache();

    /**
     * One HomePageContent object covering both football and basketball, unlike the per-sport lists
     * below.
     */
    HomePageContent getFootballAndBasketballMatches();

    List<MatchContent> getFootballLiveMatches();

    List<MatchContent> getFootballMatches();

    List<TennisMatchContent> getTennisLiveMatches();

    List<BasketMatchContent> getBasketballLiveMatches();

    List<BasketMatchContent> getBasketballMatches();

    List<VolleyballMatchContent> getVolleyballLiveMatches();

    List<VolleyballMatchContent> getVolleyballMatches();

    List<RugbyMatchContent> getRugbyLiveMatches();

    List<RugbyMatchContent> getRugbyMatches();

    String getHeaderDate();

    /**
     * The offset is a plain int, read and replaced through this pair.
     */
    int getDateOffset();

    void setDateOffset(int dateOffset);

    void start();

    void stop(boolean force);

    /**
     * Errors met while fetching go to this listener's onError.
     */
    void setListener(MatchesFetcherListener listener);

    /**
     * Takes no argument, unlike setSportFilter below, which is given the filter to use.
     */
    void initSportFilter();

    void setSportFilter(SportFilter sportFilter);

    void setOrderMatchesBy(HomePageFilter homePageFilter);
}
