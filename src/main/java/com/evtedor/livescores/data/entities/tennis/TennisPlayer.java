/*
 * Player data parceled through TennisParcels as Gson JSON; the nested country goes into the same
 * string, so one readString restores the whole player.
 */
package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A player of a contestant. */
public class TennisPlayer implements Parcelable {
    public String uuid;
    public String shortName;
    public String firstName;
    public String lastName;
    public String displayName;
    /**
     * Stays null across a parcel round trip when absent.
     */
    public TennisCountry country;

    public static final Creator<TennisPlayer> CREATOR = TennisParcels.creator(TennisPlayer.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
