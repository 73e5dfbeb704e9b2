/*
 * One tile of the fan token card: its image address and the address opened on click, read from
 * either key spelling.
 */
package com.evtedor.livescores.data.entities.football.team.socios;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SociosTile implements Serializable {
    @SerializedName(value = "clickUrl", alternate = "click_url")
    public String clickUrl;

    @SerializedName(value = "imageUrl", alternate = "image_url")
    public String imageUrl;
}
