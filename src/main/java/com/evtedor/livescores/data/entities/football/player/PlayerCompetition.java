/*
 * Holds one player's figures in one competition of a season: the competition, format, season id
 * and several counts.
 */
package com.evtedor.livescores.data.entities.football.player;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A player's figures in one competition of a season. */
public class PlayerCompetition implements Serializable {
    @SerializedName("competition")
    public PlayerCompetitionInfo competition;

    /**
     * friendly and domesticLeague are boxed Integers taken straight from the feed. Nothing here
     * turns them into booleans.
     */
    @SerializedName("friendly")
    public Integer friendly;

    @SerializedName(value = "domesticLeague", alternate = "domestic_league")
    public Integer domesticLeague;

    @SerializedName(value = "competitionFormat", alternate = "competition_format")
    public String competitionFormat;

    @SerializedName(value = "seasonId", alternate = "season_id")
    public Integer seasonId;

    /**
     * Every count is boxed, so a figure absent from the payload stays null rather than 0.
     */
    @SerializedName("appearances")
    public Integer appearances;

    @SerializedName("goals")
    public Integer goals;

    @SerializedName("assists")
    public Integer assists;

    @SerializedName(value = "firstEleven", alternate = "first_eleven")
    public Integer firstEleven;

    /**
     * The two card fields reverse the usual pattern. The snake case name is the value, so toJson
     * writes "yellow_cards" and "red_cards", and the camel case name is only accepted on input.
     */
    @SerializedName(value = "yellow_cards", alternate = "yellowCards")
    public Integer yellow_cards;

    @SerializedName(value = "red_cards", alternate = "redCards")
    public Integer red_cards;
}
