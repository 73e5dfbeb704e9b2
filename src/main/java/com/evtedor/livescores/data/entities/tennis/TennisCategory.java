/*
 * Holds a single round and a list of rounds side by side; as a Parcelable it is written as one
 * Gson JSON string, with the rounds inside it.
 */
package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A draw of a tournament (e.g. men's singles) with its rounds. */
public class TennisCategory implements Parcelable {
    public String uuid;
    public String name;
    public TennisRound round;
    public List<TennisRound> rounds;

    /**
     * The object is rebuilt by parsing that string back with Gson.
     */
    public static final Creator<TennisCategory> CREATOR = TennisParcels.creator(TennisCategory.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
