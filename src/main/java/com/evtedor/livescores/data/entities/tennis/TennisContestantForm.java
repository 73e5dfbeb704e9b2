package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A side's form: the series (e.g. "WWLWL") and the matches it was built from. */
public class TennisContestantForm implements Parcelable {
    public String series;
    public List<TennisMatch> matches;

    public static final Creator<TennisContestantForm> CREATOR = TennisParcels.creator(TennisContestantForm.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
