/*
 * Holds the action areas for the whole match and for each period, including both extra-time
 * halves. Each entry is an ActionAreasItem read by Gson.
 */
package com.evtedor.livescores.data.entities.football.match.actionareas;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionAreas implements Serializable {
    /**
     * The whole-match entry and the per-period entries are separate keys. Nothing here sums or
     * checks them against each other.
     */
    @SerializedName(value = "allActionAreas", alternate = "all_action_areas")
    public ActionAreasItem allActionAreas;

    @SerializedName(value = "fhActionAreas", alternate = "fh_action_areas")
    public ActionAreasItem fhActionAreas;

    @SerializedName(value = "shActionAreas", alternate = "sh_action_areas")
    public ActionAreasItem shActionAreas;

    @SerializedName(value = "etFhActionAreas", alternate = "et_fh_action_areas")
    public ActionAreasItem etFhActionAreas;

    @SerializedName(value = "etShActionAreas", alternate = "et_sh_action_areas")
    public ActionAreasItem etShActionAreas;
}
