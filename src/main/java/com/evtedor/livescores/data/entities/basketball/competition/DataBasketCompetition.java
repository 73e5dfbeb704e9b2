/*
 * Holds the Gson-read answer for a basketball competition page, and each list is null, not empty,
 * when its key is missing.
 */
package com.evtedor.livescores.data.entities.basketball.competition;

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData;
import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.match.HeaderImage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A basketball competition page: the competition, its seasons, matches and bracket. */
public class DataBasketCompetition {
    @SerializedName("competition")
    public Competition competition;
    @SerializedName("area")
    public Area area;
    @SerializedName("seasons")
    public List<BasketSeason> seasons;
    @SerializedName("matches")
    public List<BasketMatch> matches;
    /**
     * Either the camel-case or the snake-case key fills this, and if a payload carries both, the
     * one read last wins.
     */
    @SerializedName(value = "headerImages", alternate = "header_images")
    public List<HeaderImage> headerImages;
    /**
     * Stays false when the key is absent, so a missing flag can't be told from false.
     */
    @SerializedName(value = "groupStageOver", alternate = "group_stage_over")
    public boolean groupStageOver;
    @SerializedName("bracket")
    public TournamentBracketData bracket;
}
