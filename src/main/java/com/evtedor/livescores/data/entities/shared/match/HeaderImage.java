package com.evtedor.livescores.data.entities.shared.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A page header picture; tenant and country restrict where it is shown. */
public class HeaderImage implements Serializable {
    @SerializedName("url")
    public String url;

    @SerializedName("tenant")
    public String tenant;

    @SerializedName("country")
    public String country;

    @SerializedName(value = "isSponsored", alternate = "is_sponsored")
    public boolean isSponsored;
}
