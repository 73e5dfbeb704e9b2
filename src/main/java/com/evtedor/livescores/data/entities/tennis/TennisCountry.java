/*
 * Uuid and name of a country; writeToParcel stores its Gson JSON and CREATOR parses it back, so a
 * round trip keeps both fields as they were.
 */
package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** The country a player or tournament belongs to. */
public class TennisCountry implements Parcelable {
    public String uuid;
    public String name;

    public static final Creator<TennisCountry> CREATOR = TennisParcels.creator(TennisCountry.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
