/*
 * Wraps one squad player with two display flags for the squad list, where isZebra picks the
 * alternating background and isLast picks the bottom-row shadow in the delegate's setZebraColor.
 * The Parcel constructor must read the fields in the same order that writeToParcel writes them:
 * player, then isZebra, then isLast.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate.VolleyballSquadPlayer;

public class VolleyballSquadRow implements DisplayableItem, Parcelable {
    public VolleyballSquadPlayer squadPlayer;

    public boolean isZebra;

    public boolean isLast;

    public static final Creator<VolleyballSquadRow> CREATOR = new Creator<VolleyballSquadRow>() {
        @Override
        public VolleyballSquadRow createFromParcel(Parcel in) {
            return new VolleyballSquadRow(in);
        }

        @Override
        public VolleyballSquadRow[] newArray(int size) {
            return new VolleyballSquadRow[size];
        }
    };

    public VolleyballSquadRow(VolleyballSquadPlayer squadPlayer, boolean isZebra, boolean isLast) {
        this.squadPlayer = squadPlayer;
        this.isZebra = isZebra;
        this.isLast = isLast;
    }

    protected VolleyballSquadRow(Parcel in) {
        // The player's class loader is passed so that its own Parcelable CREATOR can be found.
        squadPlayer = in.readParcelable(VolleyballSquadPlayer.class.getClassLoader());
        // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isZebra = in.readByte() != 0;
        isLast = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(squadPlayer, flags);
        dest.writeByte((byte) (isZebra ? 1 : 0));
        dest.writeByte((byte) (isLast ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
