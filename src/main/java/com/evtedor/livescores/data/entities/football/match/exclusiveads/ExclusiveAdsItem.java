/*
 * Holds one sponsor banner: the image address and the target url, both as plain strings.
 */
package com.evtedor.livescores.data.entities.football.match.exclusiveads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExclusiveAdsItem implements Serializable {
    @SerializedName("image")
    public String image;

    @SerializedName("url")
    public String url;

    public String getImage() { return image; }

    public String getUrl() { return url; }
}
