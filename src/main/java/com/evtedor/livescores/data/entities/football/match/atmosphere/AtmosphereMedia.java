/*
 * Holds one media item of a wall post: its url, a thumbnail url and a type string.
 */
package com.evtedor.livescores.data.entities.football.match.atmosphere;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AtmosphereMedia implements Serializable {
    @SerializedName("url")
    public String url;

    @SerializedName(value = "thumbnailUrl", alternate = "thumbnail_url")
    public String thumbnailUrl;

    @SerializedName("type")
    public String type;
}
