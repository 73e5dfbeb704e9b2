/*
 * A squad list item that holds one player and two flags choosing its background, and it is
 * Parcelable so it can be stored in a Parcel or Bundle. The Parcel constructor reads the fields in
 * the same order writeToParcel writes them: player, then isZebra, then isLast, with each boolean
 * stored as one byte.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.squad.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketSquadPlayer;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class BasketSquadRow implements DisplayableItem, Parcelable {

    public BasketSquadPlayer squadPlayer;
    public boolean isZebra;
    public boolean isLast;

    public BasketSquadRow(BasketSquadPlayer squadPlayer, boolean isZebra, boolean isLast) {
        this.squadPlayer = squadPlayer;
        this.isZebra = isZebra;
        this.isLast = isLast;
    }


    protected BasketSquadRow(Parcel in) {
        this.squadPlayer = in.readParcelable(BasketSquadPlayer.class.getClassLoader());
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.isZebra = in.readByte() != 0;
        this.isLast = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The player is written through its own Parcelable code, and it is read back with
        // BasketSquadPlayer's class loader.
        parcel.writeParcelable(this.squadPlayer, i);
        parcel.writeByte((byte) (this.isZebra ? 1 : 0));
        parcel.writeByte((byte) (this.isLast ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework uses this CREATOR to rebuild single rows and arrays of rows.
     */
    public static final Creator<BasketSquadRow> CREATOR = new
            Parcelable.Creator<BasketSquadRow>() {
                @Override
                public BasketSquadRow createFromParcel(Parcel in) {
                    return new BasketSquadRow(in);
                }

                @Override
                public BasketSquadRow[] newArray(int size) {
                    return new BasketSquadRow[size];
                }
            };
}
