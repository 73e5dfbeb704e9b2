/*
 * Holds one expert prediction as Gson reads it from match JSON: who made it, the text, the market
 * and outcome keys with their Market objects, odds, media and ordering. Each field takes its value
 * name or any listed alternate, and toJson writes the value name. The getters only hand back the
 * stored fields, so the object is a plain carrier with no checks.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.shared.betting.Market;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An expert's prediction on the match. */
public class Prediction implements Serializable {
    /**
     * Three keys feed this id. If a payload carries more than one of them, Gson keeps the last one
     * it meets. It stays null when none is present.
     */
    @SerializedName(value = "predictionId", alternate = {"id", "prediction_id"})
    public Integer predictionId;

    @SerializedName("predictor")
    public String predictor;

    @SerializedName(value = "predictorImage", alternate = "predictor_image")
    public String predictorImage;

    @SerializedName("text")
    public String text;

    /**
     * marketId and live are primitives, so a missing key gives 0 and cannot be told apart from a
     * real 0. The boxed fields below stay null instead.
     */
    @SerializedName(value = "marketId", alternate = "market_id")
    public int marketId;

    /**
     * This is a number, not a boolean, even with the alternate "isLive". isLive() returns it
     * unchanged, so callers compare against an int.
     */
    @SerializedName(value = "live", alternate = "isLive")
    public int live;

    @SerializedName(value = "outcomeKey", alternate = "outcome_key")
    public String outcomeKey;

    /**
     * This second outcome key has three accepted spellings, and market_2 has two.
     */
    @SerializedName(value = "outcomeKey_2", alternate = {"outcomeKey2", "outcome_key_2"})
    public String outcomeKey_2;

    @SerializedName("market")
    public Market market;

    @SerializedName(value = "market_2", alternate = "market2")
    public Market market_2;

    /**
     * The odd arrives as text and is never parsed here.
     */
    @SerializedName(value = "initialOdd", alternate = "initial_odd")
    public String initialOdd;

    @SerializedName("video")
    public String video;

    @SerializedName("order")
    public Integer order;

    @SerializedName("links")
    public Links links;

    @SerializedName("bookmaker")
    public Integer bookmaker;

    @SerializedName(value = "predictorForm", alternate = "predictor_form")
    public String predictorForm;

    public int isLive() { return live; }

    public Integer getPredictionId() { return predictionId; }

    public String getPredictor() { return predictor; }

    public String getPredictorImage() { return predictorImage; }

    public String getText() { return text; }

    public int getMarketId() { return marketId; }

    public String getOutcomeKey() { return outcomeKey; }

    public String getOutcomeKey_2() { return outcomeKey_2; }

    public Market getMarket() { return market; }

    public Market getMarket_2() { return market_2; }

    public String getInitialOdd() { return initialOdd; }

    public String getVideo() { return video; }

    public Integer getOrder() { return order; }

    public Links getLinks() { return links; }

    public Integer getBookmaker() { return bookmaker; }

    public String getPredictorForm() { return predictorForm; }
}
