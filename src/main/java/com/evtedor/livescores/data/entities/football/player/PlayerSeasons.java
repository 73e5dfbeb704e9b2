/*
 * Holds one season's name and the player's figures in each competition of that season.
 */
package com.evtedor.livescores.data.entities.football.player;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayerSeasons implements Serializable {
    @SerializedName(value = "seasonName", alternate = "season_name")
    public String seasonName;

    @SerializedName("competitions")
    public List<PlayerCompetition> competitions;
}
