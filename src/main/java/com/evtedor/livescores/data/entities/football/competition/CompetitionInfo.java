/*
 * The competition header of the competition page, as Gson reads it: identity, area, display flags
 * and seasons.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A competition with its area and seasons. */
public class CompetitionInfo implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("name")
    public String name;

    @SerializedName("area")
    public Area area;

    /**
     * These three flags are Boolean, so each is null when absent, a third state besides true and
     * false.
     */
    @SerializedName(value = "groupStageOver", alternate = "group_stage_over")
    public Boolean groupStageOver;

    @SerializedName(value = "isDisplayGroup", alternate = "is_display_group")
    public Boolean isDisplayGroup;

    @SerializedName(value = "isDisplayRound", alternate = "is_display_round")
    public Boolean isDisplayRound;

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("seasons")
    public List<Season> seasons;
}
