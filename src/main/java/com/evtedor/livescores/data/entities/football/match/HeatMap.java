/*
 * Pairs the heat maps of the two sides. Each side also takes a snake_case key and is null when
 * neither key is present.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Where each team's players spent the match. */
public class HeatMap implements Serializable {
    @SerializedName(value = "teamA", alternate = "team_a")
    public HeatMapTeam teamA;

    @SerializedName(value = "teamB", alternate = "team_b")
    public HeatMapTeam teamB;
}
