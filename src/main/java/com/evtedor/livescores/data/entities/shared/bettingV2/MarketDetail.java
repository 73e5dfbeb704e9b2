/*
 * Holds a market that Gson reads into boxed public fields, so any of them is null when its key is
 * absent. The alternates accept snake_case keys.
 */
package com.evtedor.livescores.data.entities.shared.bettingV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A betting market and its outcomes. */
public class MarketDetail implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName(value = "mwId", alternate = "mw_id")
    public Integer mwId;

    @SerializedName(value = "mwMarketId", alternate = "mw_market_id")
    public Integer mwMarketId;

    @SerializedName("code")
    public String code;

    /**
     * Read from marketName, name or market_name, whichever the JSON carries.
     */
    @SerializedName(value = "marketName", alternate = {"name", "market_name"})
    public String marketName;

    @SerializedName(value = "itemPerRow", alternate = "item_per_row")
    public Integer itemPerRow;

    @SerializedName(value = "openMarket", alternate = "open_market")
    public Boolean openMarket;

    /**
     * Accepts the minumumBetting and minimumBetting spellings and minumum_betting.
     */
    @SerializedName(value = "minumumBetting", alternate = {"minimumBetting", "minumum_betting"})
    public Integer minumumBetting;

    /**
     * Each outcome is parsed into an OutcomesItem with its own odd and ids.
     */
    @SerializedName("outcomes")
    public List<OutcomesItem> outcomes;

    @SerializedName("mbc")
    public Integer mbc;
}
