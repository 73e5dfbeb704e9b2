package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** One set: its number (1 to 5) and a score entry per side, home first. */
public class TennisSet implements Parcelable {
    public Integer number;
    public List<TennisSetScore> score;

    public static final Creator<TennisSet> CREATOR = TennisParcels.creator(TennisSet.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
