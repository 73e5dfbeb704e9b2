package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A team's touch map picture per period. */
public class TouchMapTeam implements Serializable {
    @SerializedName(value = "firstHalf", alternate = "first_half")
    public String firstHalf;

    @SerializedName(value = "secondHalf", alternate = "second_half")
    public String secondHalf;

    @SerializedName(value = "etFirstHalf", alternate = "et_first_half")
    public String etFirstHalf;

    @SerializedName(value = "etSecondHalf", alternate = "et_second_half")
    public String etSecondHalf;
}
