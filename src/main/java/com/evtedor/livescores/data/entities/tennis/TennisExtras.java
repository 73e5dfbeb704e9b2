/*
 * Match extras parceled as Gson JSON; mostPlayedIddaa is written inside the same string, not
 * through its own parcel code.
 */
package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;
import com.evtedor.livescores.data.entities.football.match.MostPlayedIddaa;

/** The iddaa betting facts of a match. */
public class TennisExtras implements Parcelable {
    public Integer iddaa;
    /**
     * Primitive, so it comes back false when the JSON lacks it.
     */
    public boolean isIddaaLive;
    public MostPlayedIddaa mostPlayedIddaa;

    public static final Creator<TennisExtras> CREATOR = TennisParcels.creator(TennisExtras.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
