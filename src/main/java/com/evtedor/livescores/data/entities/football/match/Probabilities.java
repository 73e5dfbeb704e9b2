package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The chances of a home win, a draw and an away win, in percent. */
public class Probabilities implements Serializable {
    @SerializedName("home")
    public Double home;

    @SerializedName("draw")
    public Double draw;

    @SerializedName("away")
    public Double away;
}
