package com.evtedor.livescores.data.entities.shared.bettingV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A group of markets within a tab. */
public class GroupsItem implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("markets")
    public List<MarketDetail> markets;
}
