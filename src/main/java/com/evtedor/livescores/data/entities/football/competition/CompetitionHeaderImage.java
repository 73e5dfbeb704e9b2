/*
 * A header image URL for a competition, tagged with its tenant and country.
 */
package com.evtedor.livescores.data.entities.football.competition;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompetitionHeaderImage implements Serializable {
    @SerializedName("url")
    public String url;

    @SerializedName("tenant")
    public String tenant;

    @SerializedName("country")
    public String country;
}
