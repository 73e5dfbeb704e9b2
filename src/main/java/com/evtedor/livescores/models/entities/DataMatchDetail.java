/*
 * Maps one match-detail JSON document through Gson onto nested entity objects. Several keys differ
 * from field names, such as h2h to headToHead and stat_team to statList, so edit the annotation
 * strings, not the field names, to follow the JSON. Absent keys leave the matching field null,
 * lists included, never empty.
 */
package com.evtedor.livescores.models.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataMatchDetail {

    @SerializedName("area")
    public Area area;

    @SerializedName("competition")
    public CompetitionDetail competition;

    @SerializedName("group")
    public Group group;

    @SerializedName("match")
    public Match match;

    @SerializedName("commentaries")
    public List<Commentary> commentaryList;

    @SerializedName("event")
    public List<Event> eventList;

    @SerializedName("season")
    public Season season;

    @SerializedName("round")
    public Round round;

    @SerializedName("stat_team")
    public List<Stat> statList;

    @SerializedName("stat_top_player")
    public List<StatTopPlayer> statTopPlayers;

    @SerializedName("h2h")
    public HeadToHead headToHead;

    @SerializedName("lineup")
    public Lineup lineup;

    @SerializedName("csb")
    public Csb csb;

    @SerializedName("tables")
    public List<Tables> tables ;

    @SerializedName("form")
    public Form form;
}
