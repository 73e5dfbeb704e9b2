/*
 * A substitute player row, holding a RugbyLineupPlayer, its EventLocation and pre-match, zebra and
 * last flags, that can be written to an Android Parcel and rebuilt from one. Unlike the main
 * player row, it carries no event list, so it writes five values; writeToParcel and the protected
 * Parcel constructor, reached through CREATOR, keep them in one shared order.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.livescores.data.entities.rugby.match.RugbyLineupPlayer;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class RugbyMatchLineupsSubPlayerRow implements Parcelable, DisplayableItem {
    public EventLocation eventLocation;
    public RugbyLineupPlayer lineupMember;
    public boolean isPreMatch;
    /**
     * Boxed Boolean, but always set from a primitive by both constructors, so writeToParcel can
     * unbox it.
     */
    public Boolean isZebra;
    public boolean last;

    public RugbyMatchLineupsSubPlayerRow(RugbyLineupPlayer lineupMember,
                                         EventLocation eventLocation,
                                         boolean isPreMatch,
                                         boolean isZebra,
                                         boolean last) {
        this.lineupMember = lineupMember;
        this.eventLocation = eventLocation;
        this.isPreMatch = isPreMatch;
        this.isZebra = isZebra;
        this.last = last;
    }

    protected RugbyMatchLineupsSubPlayerRow(Parcel in) {
        this.lineupMember = in.readParcelable(RugbyLineupPlayer.class.getClassLoader());
        // The location round-trips by enum name through name() and valueOf, so eventLocation must
        // be non-null on the write side.
        this.eventLocation = EventLocation.valueOf(in.readString());
        this.isPreMatch = in.readByte() != 0;
        // Flags are single bytes; a written 1 reads back as true through != 0, and a written 0
        // reads back as false.
        this.isZebra = in.readByte() != 0;
        this.last = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: lineupMember, location name, isPreMatch, isZebra, last; the Parcel
        // constructor must read in exactly this order, or every later value would be shifted.
        dest.writeParcelable(this.lineupMember, flags);
        dest.writeString(this.eventLocation.name());
        dest.writeByte((byte) (this.isPreMatch ? 1 : 0));
        dest.writeByte((byte) (this.isZebra ? 1 : 0));
        dest.writeByte((byte) (this.last ? 1 : 0));
    }

    public static final Creator<RugbyMatchLineupsSubPlayerRow> CREATOR = new Creator<RugbyMatchLineupsSubPlayerRow>() {
        @Override
        public RugbyMatchLineupsSubPlayerRow createFromParcel(Parcel source) {
            return new RugbyMatchLineupsSubPlayerRow(source);
        }

        @Override
        public RugbyMatchLineupsSubPlayerRow[] newArray(int size) {
            return new RugbyMatchLineupsSubPlayerRow[size];
        }
    };
}
