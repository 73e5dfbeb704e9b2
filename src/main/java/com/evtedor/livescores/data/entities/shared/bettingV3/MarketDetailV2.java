/*
 * Gson model of one market of the odds card, with its outcomes in the order sent; every field is
 * boxed or a reference, so a missing key leaves null.
 */
package com.evtedor.livescores.data.entities.shared.bettingV3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A market of the partner's odds card. */
public class MarketDetailV2 implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("code")
    public String code;

    /**
     * Filled from marketName, name or market_name, whichever is present.
     */
    @SerializedName(value = "marketName", alternate = {"name", "market_name"})
    public String marketName;

    @SerializedName(value = "itemPerRow", alternate = "item_per_row")
    public Integer itemPerRow;

    @SerializedName("outcomes")
    public List<OutcomesItemV2> outcomes;

    @SerializedName(value = "minumumBetting", alternate = {"minimumBetting", "minumum_betting"})
    public Integer minumumBetting;
}
