/*
 * Gson model of one outcome inside a market; several fields accept both camelCase and snake_case
 * keys, and every field is boxed or a reference, so absent keys stay null rather than zero or
 * false.
 */
package com.evtedor.livescores.data.entities.shared.bettingV3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** An outcome of the partner's odds card. */
public class OutcomesItemV2 implements Serializable {
    @SerializedName(value = "outcomeId", alternate = {"id", "outcome_id"})
    public String outcomeId;

    @SerializedName("name")
    public String name;

    /**
     * Read from value or odd and kept as text, not parsed into a number.
     */
    @SerializedName(value = "value", alternate = "odd")
    public String value;

    @SerializedName(value = "selectionId", alternate = "selection_id")
    public String selectionId;

    @SerializedName("highlight")
    public Boolean highlight;

    @SerializedName(value = "bettingPartner", alternate = "betting_partner")
    public Integer bettingPartner;

    @SerializedName(value = "bettingPartnerBonus", alternate = "betting_partner_bonus")
    public Boolean bettingPartnerBonus;

    @SerializedName(value = "bettingList", alternate = "betting_list")
    public List<List<BettingOddItemV2>> bettingList;
}
