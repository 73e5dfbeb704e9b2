/*
 * Holds one spell in a career: the team, start and end dates as strings, a type, a role, a loan
 * flag and the seasons played.
 */
package com.evtedor.livescores.data.entities.football.player;

import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A club (or national team) in a career, season by season. */
public class ClubsCareer implements Serializable {
    @SerializedName("team")
    public Team team;

    @SerializedName(value = "startDate", alternate = "start_date")
    public String startDate;

    @SerializedName(value = "endDate", alternate = "end_date")
    public String endDate;

    @SerializedName("type")
    public String type;

    @SerializedName("role")
    public String role;

    /**
     * isLoaned is boxed, so null means the key was absent, not false.
     */
    @SerializedName(value = "isLoaned", alternate = "is_loaned")
    public Boolean isLoaned;

    /**
     * Each season keeps its figures per competition.
     */
    @SerializedName("seasons")
    public List<PlayerSeasons> seasons;
}
