package com.evtedor.livescores.data.entities.football.match.shotmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Where each team's shots were taken from and went, per period. */
public class ShotMap implements Serializable {
    @SerializedName(value = "typeList", alternate = {"types", "type_list"})
    public List<Type> typeList;

    @SerializedName(value = "teamA", alternate = "team_a")
    public ShotMapTeam teamA;

    @SerializedName(value = "teamB", alternate = "team_b")
    public ShotMapTeam teamB;
}
