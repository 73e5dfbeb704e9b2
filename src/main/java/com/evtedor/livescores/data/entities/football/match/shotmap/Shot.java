package com.evtedor.livescores.data.entities.football.match.shotmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A shot: start and end on the pitch (0-100), height, kind and shirt number. */
public class Shot implements Serializable {
    @SerializedName("sx")
    public float sx;

    @SerializedName("sy")
    public float sy;

    @SerializedName("ex")
    public float ex;

    @SerializedName("ey")
    public float ey;

    @SerializedName("h")
    public float h;

    @SerializedName("type")
    public int type;

    @SerializedName("no")
    public String no;
}
