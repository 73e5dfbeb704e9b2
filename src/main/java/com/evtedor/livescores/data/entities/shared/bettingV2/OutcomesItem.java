/*
 * Holds an outcome that Gson reads, with its ids, odd and bookmaker. The transient fields carry
 * display state that Gson neither reads nor writes.
 */
package com.evtedor.livescores.data.entities.shared.bettingV2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An outcome of a market and its odd. */
public class OutcomesItem implements Serializable {
    @SerializedName("_id")
    public String _id;

    @SerializedName(value = "outcomeId", alternate = "outcome_id")
    public String outcomeId;

    @SerializedName(value = "selectionId", alternate = "selection_id")
    public String selectionId;

    @SerializedName("name")
    public String name;

    /**
     * Read from value or odd, whichever key the JSON carries.
     */
    @SerializedName(value = "value", alternate = "odd")
    public String value;

    @SerializedName(value = "marketId", alternate = "market_id")
    public Integer marketId;

    @SerializedName("highlight")
    public Boolean highlight;

    @SerializedName(value = "bookmakerId", alternate = "bookmaker_id")
    public String bookmakerId;

    @SerializedName(value = "partnerOutcomeCode", alternate = "partner_outcome_code")
    public String partnerOutcomeCode;

    @SerializedName("mid")
    public String mid;

    /**
     * Each of these four is 0 or false after Gson parsing and after Java deserialization, so state
     * set on one copy does not carry over to a freshly parsed or deserialized one.
     */
    public transient int blinkType;
    public transient boolean isPushed;
    public transient boolean isCashedBefore;
    public transient boolean isCashTrigered;
}
