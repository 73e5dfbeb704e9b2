package com.evtedor.livescores.data.entities.basketball.competition;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A competition's fixture, round by round. */
public class DataBasketFixture {
    @SerializedName(value = "rounds", alternate = "gamesets")
    public List<BasketGamesets> rounds;
}
