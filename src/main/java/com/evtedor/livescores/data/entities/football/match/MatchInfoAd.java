/*
 * Holds the texts, links, colours and logo of one sponsor line as plain Strings read by Gson. The
 * colours stay strings here, so parsing them, and handling null or bad values, falls to the code
 * that draws them.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A sponsor line shown in the match details card. */
public class MatchInfoAd implements Serializable {
    @SerializedName("text")
    public String text;

    @SerializedName(value = "textLink", alternate = "text_link")
    public String textLink;

    @SerializedName(value = "textColor", alternate = "text_color")
    public String textColor;

    @SerializedName(value = "textBgColor", alternate = "text_bg_color")
    public String textBgColor;

    @SerializedName("logo")
    public String logo;

    @SerializedName(value = "logoLink", alternate = "logo_link")
    public String logoLink;

    @SerializedName(value = "logoBgColor", alternate = "logo_bg_color")
    public String logoBgColor;
}
