/*
 * Holds one player's line in a match statistic ranking: the Player, his team id, several counts
 * and a text value.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.football.player.Player;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopPlayerStat implements Serializable {
    @SerializedName("player")
    public Player player;

    @SerializedName(value = "teamId", alternate = "team_id")
    public Integer teamId;

    /**
     * Every count is boxed, so a figure the feed omits stays null rather than 0.
     */
    @SerializedName("goal")
    public Integer goal;

    @SerializedName("target")
    public Integer target;

    @SerializedName("assist")
    public Integer assist;

    @SerializedName("success")
    public Integer success;

    @SerializedName("won")
    public Integer won;

    /**
     * Unlike the counts, value is kept as the raw string.
     */
    @SerializedName("value")
    public String value;

    @SerializedName("total")
    public Integer total;
}
