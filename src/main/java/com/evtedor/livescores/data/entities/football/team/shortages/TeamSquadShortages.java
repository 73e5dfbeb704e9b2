/*
 * Describes one missing player: his ids as strings, name, icon, description, position and the
 * nested Stats counts.
 */
package com.evtedor.livescores.data.entities.football.team.shortages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A player the team misses, and why. */
public class TeamSquadShortages implements Serializable {
    /**
     * playerId is a String here, unlike the numeric ids elsewhere in the team answer. Gson's
     * string reading turns a JSON number into its text form.
     */
    @SerializedName(value = "playerId", alternate = "player_id")
    public String playerId;

    @SerializedName(value = "playerUuid", alternate = "player_uuid")
    public String playerUuid;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("description")
    public String description;

    @SerializedName("position")
    public String position;

    @SerializedName("stats")
    public Stats stats;

    /** The player's season counts shown on the row. */
    public static class Stats implements Serializable {
        @SerializedName(value = "appearence", alternate = "appearances")
        public Integer appearence;

        @SerializedName("goals")
        public Integer goals;
    }
}
