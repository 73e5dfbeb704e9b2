/*
 * Holds the whole Gson-read answer for a basketball match page, and each part is null when its key
 * is missing, so a page can arrive with only some tabs filled.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.TablesDetailed;
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData;
import com.evtedor.livescores.data.entities.football.match.Prediction;
import com.evtedor.livescores.data.entities.football.match.exclusiveads.ExclusiveAds;
import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A basketball match page: the match and everything its tabs show. */
public class DataBasketMatch {
    @SerializedName("match")
    public BasketMatch basketMatch;
    @SerializedName("area")
    public Area area;
    @SerializedName("competition")
    public Competition competition;
    /**
     * Several parts also accept their own field name as a key, as basketLineup does here, so a
     * payload keyed by these field names reads back too.
     */
    @SerializedName(value = "lineups", alternate = "basketLineup")
    public BasketLineup basketLineup;
    @SerializedName(value = "csb", alternate = "basketCsb")
    public BasketCsb basketCsb;
    @SerializedName(value = "playerStats", alternate = {"player_stats", "basketStatPlayer"})
    public BasketStatPlayer basketStatPlayer;
    @SerializedName(value = "stats", alternate = "statsTeam")
    public List<BasketStatTeam> statsTeam;
    /**
     * Live commentaries and plain commentaries are separate lists under separate keys, and neither
     * is merged into the other here.
     */
    @SerializedName(value = "liveCommentaries", alternate = "live_commentaries")
    public List<BasketCommentary> liveCommentaries;
    @SerializedName(value = "commentaries", alternate = "commentaryList")
    public List<BasketCommentary> commentaryList;
    /**
     * tables and tablesDetailed are both TablesDetailed lists filled from different keys, and
     * tablesDetailed also takes tables_detailed or standings.
     */
    @SerializedName(value = "tables", alternate = "basketTables")
    public List<TablesDetailed> basketTables;
    @SerializedName(value = "tablesDetailed", alternate = {"tables_detailed", "standings"})
    public List<TablesDetailed> tablesDetailed;
    @SerializedName(value = "h2h", alternate = "basketHeadToHead")
    public BasketHeadToHead basketHeadToHead;
    @SerializedName(value = "forms", alternate = "basketForms")
    public BasketForms basketForms;
    @SerializedName("predictions")
    public List<Prediction> predictions;
    /**
     * The two ad objects come from separate keys, exclusiveAdsMed and exclusiveAds, each with a
     * snake-case alternate.
     */
    @SerializedName(value = "exclusiveAdsMed", alternate = "exclusive_ads_med")
    public ExclusiveAds exclusiveAdsMed;
    @SerializedName(value = "exclusiveAds", alternate = "exclusive_ads")
    public ExclusiveAds exclusiveAds;
    @SerializedName("bracket")
    public TournamentBracketData bracket;
}
