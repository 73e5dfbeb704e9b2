package com.evtedor.livescores.data.entities.football.match.stats;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Both teams' season statistics, each named by its key ("goal_average_goals_scored", ...). */
public class TeamsStats implements Serializable {
    @SerializedName(value = "teamA", alternate = {"home", "team_A"})
    public List<TeamStatItem> teamA;

    @SerializedName(value = "teamB", alternate = {"away", "team_B"})
    public List<TeamStatItem> teamB;
}
