package com.evtedor.livescores.data.entities.basketball.player;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One lineup entry: the player and whether he started. */
public class BasketPlayers implements Serializable {
    @SerializedName(value = "player", alternate = "basketPlayer")
    public BasketPlayer basketPlayer;

    @SerializedName("started")
    public boolean started;
}
