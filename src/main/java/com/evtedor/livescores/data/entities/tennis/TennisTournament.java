package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A tournament; in match lists it holds its categories, on a match page its category and round. */
public class TennisTournament implements Parcelable {
    public String uuid;
    public String name;
    public TennisCountry country;
    public String surface;
    public String winnerPrizeMoney;
    public String winnerPrizeCurrency;
    public TennisCompetition competition;
    public TennisCategory category;
    public List<TennisCategory> categories;

    public static final Creator<TennisTournament> CREATOR = TennisParcels.creator(TennisTournament.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
