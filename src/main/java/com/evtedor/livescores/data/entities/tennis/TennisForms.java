/*
 * Holds both sides' forms; parceling writes them, with their match lists, as one Gson JSON string
 * through TennisParcels.
 */
package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;

/** The recent matches of both sides. */
public class TennisForms implements Parcelable {
    /**
     * Either side may be null; Gson omits null fields when writing and reads them back as null.
     */
    public TennisContestantForm homeContestant;
    public TennisContestantForm awayContestant;

    public static final Creator<TennisForms> CREATOR = TennisParcels.creator(TennisForms.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
