/*
 * Holds one TV channel entry, an id and a channel name, and passes it between Android components
 * as a Parcelable whose writing and reading both go through TennisParcels.
 */
package com.evtedor.livescores.data.entities.tennis;

import android.os.Parcel;
import android.os.Parcelable;

/** A channel showing the match in one country. */
public class TennisTvChannel implements Parcelable {
    public String id;
    public String channel;

    public static final Creator<TennisTvChannel> CREATOR = TennisParcels.creator(TennisTvChannel.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TennisParcels.write(dest, this);
    }
}
