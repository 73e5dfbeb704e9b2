/*
 * One commentary line read by Gson, whose text arrives under either "commentary" or "text". minute
 * and minuteExtra stay null when absent, unlike Match's primitive minute fields, which fall back
 * to 0.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A line of the live commentary. */
public class Commentary implements Serializable {
    @SerializedName(value = "commentary", alternate = "text")
    public String commentary;

    @SerializedName("minute")
    public Integer minute;

    @SerializedName(value = "minuteExtra", alternate = "minute_extra")
    public Integer minuteExtra;

    @SerializedName("type")
    public String type;
}
