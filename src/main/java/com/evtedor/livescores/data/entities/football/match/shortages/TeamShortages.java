/*
 * Holds one missing player: an icon, two player ids, his position and name, a reason title and
 * text, and his season figures.
 */
package com.evtedor.livescores.data.entities.football.match.shortages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A missing player: why, and his season figures. */
public class TeamShortages implements Serializable {
    @SerializedName("icon")
    public String icon;

    /**
     * playerMid and playerUuid are kept as two separate ids, and each may be null on its own.
     */
    @SerializedName(value = "playerMid", alternate = "player_mid")
    public String playerMid;

    @SerializedName(value = "playerUuid", alternate = "player_uuid")
    public String playerUuid;

    @SerializedName("position")
    public String position;

    @SerializedName("name")
    public String name;

    @SerializedName(value = "descriptionTitle", alternate = "description_title")
    public String descriptionTitle;

    @SerializedName("description")
    public String description;

    /**
     * stats is null when the feed sends no figures.
     */
    @SerializedName("stats")
    public ShortageStats stats;
}
