/*
 * A squad entry as Gson fills it from the team answer, with each field read under its camelCase
 * name or a snake_case alternate. Every value, the averages included, stays a String exactly as
 * sent.
 */
package com.evtedor.livescores.data.entities.basketball.player;

import com.google.gson.annotations.SerializedName;

/** A member of a team's squad with his season averages. */
public class BasketSquadMember {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName(value = "number", alternate = "shirtNumber")
    public String number;
    @SerializedName("position")
    public String position;
    @SerializedName(value = "nationalityId", alternate = "nationality_id")
    public String nationalityId;
    @SerializedName("appearances")
    public String appearances;
    /**
     * Kept as the sent text, so no rounding or number formatting happens in this class.
     */
    @SerializedName(value = "averagePoints", alternate = "average_points")
    public String averagePoints;
    @SerializedName(value = "averageAssists", alternate = "average_assists")
    public String averageAssists;
    @SerializedName(value = "averageRebounds", alternate = "average_rebounds")
    public String averageRebounds;
}
