/*
 * Uuid and name of a competition; parceled as its Gson JSON string through TennisParcels, so the
 * parcel holds the same field names.
 */
package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;

/** The competition a tournament belongs to. */
public class TennisCompetition implements Parcelable {
    public String uuid;
    public String name;

    public static final Creator<TennisCompetition> CREATOR = TennisParcels.creator(TennisCompetition.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
