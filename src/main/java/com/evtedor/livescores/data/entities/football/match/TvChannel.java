/*
 * Holds a TV channel as an id and a channel string, both left as text.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TvChannel implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("channel")
    public String channel;
}
