package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A side of a match: one player in singles, two in doubles. position 1 is the home side. */
public class TennisContestant implements Parcelable {
    public String uuid;
    public Integer position;
    public Integer seedPosition;
    public Boolean isServing;
    public List<TennisPlayer> players;

    public static final Creator<TennisContestant> CREATOR = TennisParcels.creator(TennisContestant.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
