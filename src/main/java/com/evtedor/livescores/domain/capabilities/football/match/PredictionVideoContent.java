/*
 * Carries one video prediction between screens: predictor, two market and outcome pairs, the
 * starting odd, the video, match and competition uuids, order, links and bookmaker. writeToParcel
 * and CREATOR handle the fifteen fields in the constructor's parameter order, so all three change
 * together.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.match.Links;
import com.evtedor.livescores.data.entities.shared.betting.Market;

/** An expert's video prediction for the match. */
public class PredictionVideoContent implements Parcelable {
    /**
     * Boxed, so it may be null; writeValue and readValue keep the null across the parcel.
     */
    public Integer predictionId;
    public String predictor;
    public int marketId;
    /**
     * An int, parceled with writeInt, not a boolean.
     */
    public int isLive;
    public String outcomeKey;
    public String outcomeKey_2;
    public Market market;
    public Market market_2;
    public String initialOdd;
    public String video;
    public String matchUuid;
    public String competitionUuid;
    public Integer order;
    public Links links;
    /**
     * Boxed here, unlike PredictionContent's int bookmaker, so it is parceled with writeValue and
     * may come back null.
     */
    public Integer bookmaker;

    public PredictionVideoContent(Integer predictionId, String predictor, int marketId, int isLive, String outcomeKey,
                                  String outcomeKey_2, Market market, Market market_2, String initialOdd, String video,
                                  String matchUuid, String competitionUuid, Integer order, Links links, Integer bookmaker) {
        this.predictionId = predictionId;
        this.predictor = predictor;
        this.marketId = marketId;
        this.isLive = isLive;
        this.outcomeKey = outcomeKey;
        this.outcomeKey_2 = outcomeKey_2;
        this.market = market;
        this.market_2 = market_2;
        this.initialOdd = initialOdd;
        this.video = video;
        this.matchUuid = matchUuid;
        this.competitionUuid = competitionUuid;
        this.order = order;
        this.links = links;
        this.bookmaker = bookmaker;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(predictionId);
        dest.writeString(predictor);
        dest.writeInt(marketId);
        dest.writeInt(isLive);
        dest.writeString(outcomeKey);
        dest.writeString(outcomeKey_2);
        // Nested Parcelables are written with their class name and read back with this class's
        // loader.
        dest.writeParcelable(market, flags);
        dest.writeParcelable(market_2, flags);
        dest.writeString(initialOdd);
        dest.writeString(video);
        dest.writeString(matchUuid);
        dest.writeString(competitionUuid);
        dest.writeValue(order);
        dest.writeParcelable(links, flags);
        dest.writeValue(bookmaker);
    }

    public static final Creator<PredictionVideoContent> CREATOR = new Creator<PredictionVideoContent>() {
        public PredictionVideoContent createFromParcel(Parcel in) {
            ClassLoader l = PredictionVideoContent.class.getClassLoader();
            // Java evaluates arguments left to right, so this call reads the parcel in write
            // order; with many String parameters, a swapped pair would still compile and parse but
            // mix up the fields.
            return new PredictionVideoContent((Integer) in.readValue(l), in.readString(), in.readInt(), in.readInt(), in.readString(),
                    in.readString(), in.readParcelable(l), in.readParcelable(l), in.readString(), in.readString(), in.readString(),
                    in.readString(), (Integer) in.readValue(l), in.readParcelable(l), (Integer) in.readValue(l));
        }

        public PredictionVideoContent[] newArray(int size) { return new PredictionVideoContent[size]; }
    };
}
