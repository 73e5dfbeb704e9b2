/*
 * Holds a missing player's season figures: appearances and goals.
 */
package com.evtedor.livescores.data.entities.football.match.shortages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShortageStats implements Serializable {
    /**
     * The value key is spelled "appearence", and "appearances" is accepted as an alternate.
     */
    @SerializedName(value = "appearence", alternate = "appearances")
    public Integer appearence;

    @SerializedName("goals")
    public Integer goals;
}
