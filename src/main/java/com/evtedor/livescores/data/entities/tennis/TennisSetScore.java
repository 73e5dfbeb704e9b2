package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;

/** One side's games in a set, and its tie-break points when the set had one. */
public class TennisSetScore implements Parcelable {
    public Integer games;
    public Integer tieBreakScore;

    public static final Creator<TennisSetScore> CREATOR = TennisParcels.creator(TennisSetScore.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
