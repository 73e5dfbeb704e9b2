/*
 * One fact read by Gson, with its text under "fact" or "text". id is a String here, while team is
 * a nullable Integer.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A pre-match fact about the two teams. */
public class Fact implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName(value = "fact", alternate = "text")
    public String fact;

    @SerializedName("type")
    public String type;

    @SerializedName("team")
    public Integer team;
}
