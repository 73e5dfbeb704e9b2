/*
 * Carries one prediction between screens: predictor, text, two market and outcome pairs (the
 * second under the _2 names), the starting odd, bookmaker values and links. Both constructors set
 * every field, the shorter one giving predictorForm an empty string. writeToParcel and CREATOR
 * move the sixteen fields in the full constructor's parameter order, so a new field means changing
 * all three together.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.match.Links;
import com.evtedor.livescores.data.entities.shared.betting.Market;

/** An expert's prediction for the match: who, what, on which market and at which odd. */
public class PredictionContent implements Parcelable {
    /**
     * Boxed, so it may be null; it is parceled with writeValue and readValue, which keep the null.
     */
    public Integer predictionId;
    public String predictor;
    public String predictorImage;
    public String text;
    public int marketId;
    /**
     * Kept as an int and parceled with writeInt, not as a boolean.
     */
    public int isLive;
    public String outcomeKey;
    public String outcomeKey_2;
    public Market market;
    public Market market_2;
    public String initialOdd;
    public String bookmakerId;
    /**
     * Boxed like predictionId and parceled the same way.
     */
    public Integer order;
    public Links links;
    public int bookmaker;
    public String predictorForm;

    public PredictionContent(Integer predictionId, String predictor, String predictorImage, String text, int marketId, int isLive,
                             String outcomeKey, String outcomeKey_2, Market market, Market market_2, String initialOdd,
                             String bookmakerId, Integer order, Links links, int bookmaker, String predictorForm) {
        this.predictionId = predictionId;
        this.predictor = predictor;
        this.predictorImage = predictorImage;
        this.text = text;
        this.marketId = marketId;
        this.isLive = isLive;
        this.outcomeKey = outcomeKey;
        this.outcomeKey_2 = outcomeKey_2;
        this.market = market;
        this.market_2 = market_2;
        this.initialOdd = initialOdd;
        this.bookmakerId = bookmakerId;
        this.order = order;
        this.links = links;
        this.bookmaker = bookmaker;
        this.predictorForm = predictorForm;
    }

    /**
     * Objects built here carry an empty predictorForm rather than null, and parcel it that way.
     */
    public PredictionContent(Integer predictionId, String predictor, String predictorImage, String text, int marketId, int isLive,
                             String outcomeKey, String outcomeKey_2, Market market, Market market_2, String initialOdd,
                             String bookmakerId, Integer order, Links links, int bookmaker) {
        this(predictionId, predictor, predictorImage, text, marketId, isLive, outcomeKey, outcomeKey_2, market, market_2,
                initialOdd, bookmakerId, order, links, bookmaker, "");
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(predictionId);
        dest.writeString(predictor);
        dest.writeString(predictorImage);
        dest.writeString(text);
        dest.writeInt(marketId);
        dest.writeInt(isLive);
        dest.writeString(outcomeKey);
        dest.writeString(outcomeKey_2);
        // Nested Parcelables are written with their class name; CREATOR reads them back with this
        // class's loader.
        dest.writeParcelable(market, flags);
        dest.writeParcelable(market_2, flags);
        dest.writeString(initialOdd);
        dest.writeString(bookmakerId);
        dest.writeValue(order);
        dest.writeParcelable(links, flags);
        dest.writeInt(bookmaker);
        dest.writeString(predictorForm);
    }

    public static final Creator<PredictionContent> CREATOR = new Creator<PredictionContent>() {
        public PredictionContent createFromParcel(Parcel in) {
            // Needed to resolve the nested Parcelable and boxed value classes while reading.
            ClassLoader l = PredictionContent.class.getClassLoader();
            // Java evaluates arguments left to right, so this one call reads the parcel in write
            // order; swapping two constructor parameters of the same type would silently mix up
            // fields.
            return new PredictionContent((Integer) in.readValue(l), in.readString(), in.readString(), in.readString(), in.readInt(),
                    in.readInt(), in.readString(), in.readString(), in.readParcelable(l), in.readParcelable(l), in.readString(),
                    in.readString(), (Integer) in.readValue(l), in.readParcelable(l), in.readInt(), in.readString());
        }

        public PredictionContent[] newArray(int size) { return new PredictionContent[size]; }
    };
}
