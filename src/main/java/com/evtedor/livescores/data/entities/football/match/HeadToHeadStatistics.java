package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Season figures of both teams shown side by side in the statistics tab. */
public class HeadToHeadStatistics implements Serializable {
    @SerializedName(value = "homeTeam", alternate = "home_team")
    public HeadToHeadTeamStatistics homeTeam;

    @SerializedName(value = "awayTeam", alternate = "away_team")
    public HeadToHeadTeamStatistics awayTeam;
}
