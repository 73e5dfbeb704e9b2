/*
 * Bundles the whole match page answer into one object that Gson fills field by field from
 * camelCase, snake_case or short keys. Every section is optional and stays null when the server
 * leaves it out, so screens null-check each one before drawing. Several sections come in pairs of
 * the same type and are told apart only by their key: predictions and prediction_videos,
 * filterRankings and preRankings, lineup and possible_lineup, liveCommentaries and commentaryList,
 * exclusiveAds and exclusiveAdsMed. Gson rejects a class in which two fields share a key or
 * alternate, so a new alternate must not reuse one listed here.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData;
import com.evtedor.livescores.data.entities.football.match.actionareas.ActionAreas;
import com.evtedor.livescores.data.entities.football.match.attackingzone.AttackingZones;
import com.evtedor.livescores.data.entities.football.match.exclusiveads.ExclusiveAds;
import com.evtedor.livescores.data.entities.football.match.shortages.Shortages;
import com.evtedor.livescores.data.entities.football.match.shotmap.ShotMap;
import com.evtedor.livescores.data.entities.football.match.stats.TeamStatDetailed;
import com.evtedor.livescores.data.entities.football.match.stats.TeamsStats;
import com.evtedor.livescores.data.entities.football.table.FilterRankings;
import com.evtedor.livescores.data.entities.football.table.Group;
import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.table.Round;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The match page answer: the match and everything shown around it. */
public class DataMatchDetail implements Serializable {
    /**
     * Match has its own round and group fields, filled from inside the match object independently
     * of the top-level round and group here. Either pair can be null while the other is set.
     */
    @SerializedName("match")
    public Match match;

    @SerializedName("area")
    public Area area;

    @SerializedName("competition")
    public Competition competition;

    @SerializedName("round")
    public Round round;

    @SerializedName("group")
    public Group group;

    @SerializedName("predictions")
    public List<Prediction> predictions;

    /**
     * Same element type as predictions; only the key decides which list a JSON array lands in.
     */
    @SerializedName(value = "prediction_videos", alternate = "predictionVideos")
    public List<Prediction> prediction_videos;

    @SerializedName(value = "liveFacts", alternate = "live_facts")
    public List<LiveFactModel> liveFacts;

    @SerializedName("facts")
    public List<Fact> facts;

    @SerializedName("bracket")
    public TournamentBracketData bracket;

    /**
     * Three spellings map here, including the short "momentum". An answer carrying more than one
     * of them keeps the last one read.
     */
    @SerializedName(value = "momentumList", alternate = {"momentum", "momentum_list"})
    public List<Momentum> momentumList;

    @SerializedName("csb")
    public Csb csb;

    @SerializedName("forms")
    public Forms forms;

    @SerializedName(value = "headToHead", alternate = "head_to_head")
    public HeadToHead headToHead;

    @SerializedName(value = "filterRankings", alternate = "filter_rankings")
    public FilterRankings filterRankings;

    /**
     * Read with the same FilterRankings model as filterRankings, so both need the same JSON shape;
     * only the key separates them.
     */
    @SerializedName(value = "preRankings", alternate = "pre_rankings")
    public FilterRankings preRankings;

    @SerializedName(value = "eventList", alternate = {"events", "event_list"})
    public List<Event> eventList;

    @SerializedName(value = "penaltyShootouts", alternate = "penalty_shootouts")
    public List<PenaltyShootout> penaltyShootouts;

    @SerializedName(value = "touchMap", alternate = "touch_map")
    public TouchMap touchMap;

    @SerializedName(value = "shotMap", alternate = "shot_map")
    public ShotMap shotMap;

    @SerializedName(value = "attackingZones", alternate = "attacking_zones")
    public AttackingZones attackingZones;

    @SerializedName(value = "actionAreas", alternate = "action_areas")
    public ActionAreas actionAreas;

    /**
     * Boxed so that a missing maxWeek stays null instead of reading as week 0.
     */
    @SerializedName(value = "maxWeek", alternate = "max_week")
    public Integer maxWeek;

    @SerializedName(value = "heatMap", alternate = "heat_map")
    public HeatMap heatMap;

    @SerializedName("probabilities")
    public Probabilities probabilities;

    @SerializedName("lineup")
    public Lineup lineup;

    @SerializedName(value = "possible_lineup", alternate = "possibleLineup")
    public Lineup possible_lineup;

    @SerializedName("shortages")
    public Shortages shortages;

    /**
     * The short alternate "stats" belongs to this list, not to teamsStats or teamStatDetailed,
     * whose keys are spelled out in full.
     */
    @SerializedName(value = "statList", alternate = {"stats", "stat_list"})
    public List<Stat> statList;

    @SerializedName(value = "teamStatDetailed", alternate = "team_stat_detailed")
    public TeamStatDetailed teamStatDetailed;

    @SerializedName(value = "statTopPlayers", alternate = "stat_top_players")
    public List<StatTopPlayer> statTopPlayers;

    @SerializedName(value = "liveCommentaries", alternate = "live_commentaries")
    public List<Commentary> liveCommentaries;

    @SerializedName(value = "commentaryList", alternate = {"commentaries", "commentary_list"})
    public List<Commentary> commentaryList;

    @SerializedName(value = "teamsStats", alternate = "teams_stats")
    public TeamsStats teamsStats;

    @SerializedName(value = "weeklyMatches", alternate = "weekly_matches")
    public WeeklyMatches weeklyMatches;

    @SerializedName(value = "exclusiveAds", alternate = "exclusive_ads")
    public ExclusiveAds exclusiveAds;

    @SerializedName(value = "exclusiveAdsMed", alternate = "exclusive_ads_med")
    public ExclusiveAds exclusiveAdsMed;
}
