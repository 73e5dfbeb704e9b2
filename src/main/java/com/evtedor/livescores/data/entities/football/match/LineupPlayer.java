package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.football.player.Player;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A player on a match sheet, his place on the pitch and his rating. */
public class LineupPlayer implements Serializable {
    @SerializedName("player")
    public Player player;

    @SerializedName("number")
    public Integer number;

    @SerializedName(value = "position", alternate = "positions")
    public List<String> position;

    @SerializedName("x")
    public Float x;

    @SerializedName("y")
    public Float y;

    @SerializedName("score")
    public Float score;

    @SerializedName("rating")
    public Float rating;

    @SerializedName("captain")
    public Boolean captain;

    @SerializedName(value = "haseBestRating", alternate = {"hasBestRating", "hase_best_rating"})
    public Boolean haseBestRating;

    @SerializedName(value = "averagePositions", alternate = "average_positions")
    public List<Float> averagePositions;
}
