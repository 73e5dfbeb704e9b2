/*
 * A round's uuid, name and matches, parceled as one Gson JSON string, so every match of the round
 * is written with it.
 */
package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A round of a draw with its matches. */
public class TennisRound implements Parcelable {
    public String uuid;
    public String name;
    public List<TennisMatch> matches;

    public static final Creator<TennisRound> CREATOR = TennisParcels.creator(TennisRound.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
