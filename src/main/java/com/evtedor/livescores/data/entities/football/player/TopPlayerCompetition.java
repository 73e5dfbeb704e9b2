package com.evtedor.livescores.data.entities.football.player;

import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A player in a top-players ranking, with his team and figure. */
public class TopPlayerCompetition implements Serializable {
    @SerializedName("team")
    public Team team;

    @SerializedName("player")
    public Player player;

    @SerializedName("rate")
    public Double rate;
}
