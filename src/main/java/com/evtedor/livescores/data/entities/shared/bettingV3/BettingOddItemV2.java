package com.evtedor.livescores.data.entities.shared.bettingV3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One odd of a partner's outcome grid; blinkType (0 none, 1 up, else down) marks a move to show once. */
public class BettingOddItemV2 implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName(value = "value", alternate = "odd")
    public String value;

    @SerializedName("link")
    public String link;

    @SerializedName("highlight")
    public Boolean highlight;

    @SerializedName(value = "isFavoredOdd", alternate = "is_favored_odd")
    public Boolean isFavoredOdd;

    public transient int blinkType;
    public transient int tempBlinkType;
}
