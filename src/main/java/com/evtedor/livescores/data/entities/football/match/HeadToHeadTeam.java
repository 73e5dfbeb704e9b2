/*
 * Keeps one side's win and goalPro tallies as primitives, so a missing key reads as 0.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeadToHeadTeam implements Serializable {
    @SerializedName("win")
    public int win;

    @SerializedName(value = "goalPro", alternate = "goal_pro")
    public int goalPro;
}
