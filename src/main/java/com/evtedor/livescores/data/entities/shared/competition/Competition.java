/*
 * Gson model of a competition reference with its area; every field is boxed or a reference, so
 * missing keys leave null.
 */
package com.evtedor.livescores.data.entities.shared.competition;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Competition implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    /**
     * Also filled from season_id.
     */
    @SerializedName(value = "seasonId", alternate = "season_id")
    public Integer seasonId;

    @SerializedName("area")
    public Area area;
}
