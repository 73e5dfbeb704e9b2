/*
 * Holds a competition's id and name, both as strings.
 */
package com.evtedor.livescores.data.entities.football.player;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerCompetitionInfo implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;
}
