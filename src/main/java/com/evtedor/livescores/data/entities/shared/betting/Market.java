/*
 * Holds a betting market that Gson reads, with its odds per bookmaker, its outcomes and its iddaa
 * data. The alternates let each field come from camelCase or snake_case keys. The market is
 * parcelled as one JSON string: writeToParcel serialises the whole object with a new Gson, and
 * CREATOR parses that string back. As a result, the nested Odd, MarketOutcome and IddaaData need
 * no Parcelable code of their own.
 */
package com.evtedor.livescores.data.entities.shared.betting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A betting market of a prediction: its odds per bookmaker and its outcomes. */
public class Market implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("odds")
    private List<Odd> odds;

    /**
     * Gson reads the outcomes from marketOutcomes, market_outcomes or outcomes.
     */
    @SerializedName(value = "marketOutcomes", alternate = {"market_outcomes", "outcomes"})
    private List<MarketOutcome> marketOutcomes;

    @SerializedName(value = "iddaaData", alternate = "iddaa_data")
    private IddaaData iddaaData;

    public String getId() { return id; }

    public String getName() { return name; }

    public List<Odd> getOdds() { return odds; }

    public List<MarketOutcome> getMarketOutcomes() { return marketOutcomes; }

    /**
     * Never returns null. A market parsed without iddaaData yields a new IddaaData, so
     * getIddaaMarketId() gives -1. That object is not stored, so each call on such a market builds
     * another one.
     */
    public IddaaData getIddaaData() { return iddaaData == null ? new IddaaData() : iddaaData; }

    public static class Odd {
        @SerializedName("value")
        private String value;

        @SerializedName(value = "bookmakerId", alternate = "bookmaker_id")
        private String bookmakerId;

        /**
         * Stays -1 when the key is absent, because Gson creates Odd through its implicit no-arg
         * constructor and leaves the initialiser's value in place.
         */
        @SerializedName(value = "iddaaMarketNo", alternate = "iddaa_market_no")
        private int iddaaMarketNo = -1;

        @SerializedName(value = "outcomeId", alternate = "outcome_id")
        private String outcomeId;

        public String getValue() { return value; }

        public int getIddaaMarketNo() { return iddaaMarketNo; }

        /** The outcome's number on the bulletin; -1 when it has none or it is not a number. */
        public int getOutcomeId() {
            // Parses the stored string: "12" gives 12, while null, "1X" or " 12" gives -1, since
            // parseInt does not trim spaces.
            try { return outcomeId == null ? -1 : Integer.parseInt(outcomeId); } catch (NumberFormatException e) { return -1; }
        }

        public String getBookmakerId() { return bookmakerId; }
    }

    public static class MarketOutcome {
        @SerializedName("id")
        private String id;

        @SerializedName(value = "title", alternate = "name")
        private String title;

        /**
         * Defaults to -1 when none of selectionID, selectionId or selection_id is present;
         * marketNo below keeps -1 the same way.
         */
        @SerializedName(value = "selectionID", alternate = {"selectionId", "selection_id"})
        private long selectionID = -1L;

        @SerializedName(value = "bookmakerId", alternate = "bookmaker_id")
        private String bookmakerId;

        @SerializedName(value = "odd", alternate = "value")
        private String odd;

        @SerializedName(value = "marketNo", alternate = "market_no")
        private long marketNo = -1L;

        public String getId() { return id; }

        public String getTitle() { return title; }

        public long getSelectionID() { return selectionID; }

        public String getBookmakerId() { return bookmakerId; }

        @SerializedName(value = "bookmakerOutcomeId", alternate = "bookmaker_outcome_id")
        private String bookmakerOutcomeId;

        public String getOdd() { return odd; }

        /**
         * Returns the same field as getOdd, so both read the odd parsed from either the odd key or
         * the value key.
         */
        public String getValue() { return odd; }

        public String getBookmakerOutcomeId() { return bookmakerOutcomeId; }

        public long getMarketNo() { return marketNo; }
    }

    /** The market's code on the iddaa bulletin; -1 when it has none. */
    public static class IddaaData {
        @SerializedName(value = "iddaaMarketId", alternate = "iddaa_market_id")
        private long iddaaMarketId = -1L;

        public long getIddaaMarketId() { return iddaaMarketId; }
    }

    @Override
    public int describeContents() { return 0; }

    /** Written as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    /**
     * Builds a new Gson per call, as writeToParcel does. It must read the string at the same
     * parcel position where writeToParcel wrote it.
     */
    public static final Creator<Market> CREATOR = new Creator<Market>() {
        public Market createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), Market.class); }

        public Market[] newArray(int size) { return new Market[size]; }
    };
}
