/*
 * Carries one standings row as Gson reads it. Several fields accept two key names, such as rank or
 * position and pts or points, so either spelling of the answer fills the same field.
 */
package com.evtedor.livescores.data.entities.football.table;

import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One line of a standings table. */
public class Table implements Serializable {
    @SerializedName(value = "rank", alternate = "position")
    public Integer rank;

    @SerializedName(value = "lastRank", alternate = "last_rank")
    public Integer lastRank;

    @SerializedName("team")
    public Team team;

    @SerializedName("played")
    public Integer played;

    @SerializedName(value = "win", alternate = "won")
    public Integer win;

    @SerializedName(value = "draw", alternate = "drawn")
    public Integer draw;

    @SerializedName("lost")
    public Integer lost;

    /**
     * pro holds goals scored and is also read from goalsFor; against below holds goals conceded
     * and is also read from goalsAgainst.
     */
    @SerializedName(value = "pro", alternate = "goalsFor")
    public Integer pro;

    @SerializedName(value = "against", alternate = "goalsAgainst")
    public Integer against;

    @SerializedName(value = "pts", alternate = "points")
    public Integer pts;

    @SerializedName(value = "pointsExtra", alternate = "points_extra")
    public Integer pointsExtra;

    /**
     * The JSON key is zoneInfo but the field is zone. Renaming the field keeps the mapping, but
     * changing the annotation breaks it.
     */
    @SerializedName("zoneInfo")
    public Zone zone;

    @SerializedName(value = "serie", alternate = "form")
    public String serie;
}
