/*
 * Holds one legend entry of the shot map: an id, a display name and a color string.
 */
package com.evtedor.livescores.data.entities.football.match.shotmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A kind of shot in the legend. */
public class Type implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("color")
    public String color;
}
