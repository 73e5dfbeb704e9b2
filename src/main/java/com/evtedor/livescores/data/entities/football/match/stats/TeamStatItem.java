package com.evtedor.livescores.data.entities.football.match.stats;

import com.evtedor.livescores.data.entities.football.player.Player;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One season statistic of a team; for the scorer rankings, the player too. */
public class TeamStatItem implements Serializable {
    @SerializedName(value = "type", alternate = "key")
    public String type;

    @SerializedName("value")
    public String value;

    @SerializedName("highlight")
    public Boolean highlight;

    @SerializedName("player")
    public Player player;
}
