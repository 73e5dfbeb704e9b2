/*
 * Holds both sides' match sheets, and each side takes five possible keys. When a JSON object
 * carries several of them, Gson keeps the last one it reads.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Lineup implements Serializable {
    @SerializedName(value = "lineupTeamA", alternate = {"teamA", "home", "homeTeam", "lineup_team_a"})
    public LineupTeam lineupTeamA;

    @SerializedName(value = "lineupTeamB", alternate = {"teamB", "away", "awayTeam", "lineup_team_b"})
    public LineupTeam lineupTeamB;
}
