/*
 * Carries the fan token card of a team page: logo, two prices with their changes, a background,
 * one button and the tiles. Every value is kept as a string as sent, colours included, so parsing
 * colours or prices is left to the code that draws the card. Each field reads its camel-case key
 * or its snake_case alternate.
 */
package com.evtedor.livescores.data.entities.football.team.socios;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The club's fan token card. */
public class Socios implements Serializable {
    @SerializedName(value = "teamLogoUrl", alternate = "team_logo_url")
    public String teamLogoUrl;

    @SerializedName(value = "price1Label", alternate = "price1_label")
    public String price1Label;

    @SerializedName(value = "price2Label", alternate = "price2_label")
    public String price2Label;

    @SerializedName(value = "change1Label", alternate = "change1_label")
    public String change1Label;

    /**
     * Each change label pairs with the colour field of the same digit: change1Label goes with
     * changeColor1, and change2Label with changeColor2.
     */
    @SerializedName(value = "changeColor1", alternate = "change_color1")
    public String changeColor1;

    @SerializedName(value = "change2Label", alternate = "change2_label")
    public String change2Label;

    @SerializedName(value = "changeColor2", alternate = "change_color2")
    public String changeColor2;

    @SerializedName(value = "backgroundImageUrl", alternate = "background_image_url")
    public String backgroundImageUrl;

    @SerializedName(value = "buttonLabelColor", alternate = "button_label_color")
    public String buttonLabelColor;

    @SerializedName(value = "buttonLabelText", alternate = "button_label_text")
    public String buttonLabelText;

    @SerializedName(value = "buttonBgColor", alternate = "button_bg_color")
    public String buttonBgColor;

    @SerializedName(value = "buttonClickUrl", alternate = "button_click_url")
    public String buttonClickUrl;

    @SerializedName("tiles")
    public List<SociosTile> tiles;
}
