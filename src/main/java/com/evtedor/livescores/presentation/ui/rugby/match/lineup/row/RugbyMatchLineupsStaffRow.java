/*
 * A staff row, holding a RugbyCoach, its EventLocation and pre-match, zebra and last flags, that
 * can be written to an Android Parcel and rebuilt from one. writeToParcel and the protected Parcel
 * constructor, called through CREATOR, handle the same five values in the same order.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.livescores.data.entities.rugby.match.RugbyCoach;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class RugbyMatchLineupsStaffRow implements Parcelable, DisplayableItem {
    public EventLocation eventLocation;
    public RugbyCoach staff;
    public boolean isPreMatch;
    /**
     * isZebra is a boxed Boolean, although both constructors set it from a primitive;
     * writeToParcel unboxes it, and the Parcel constructor autoboxes the result of the byte check.
     */
    public Boolean isZebra;
    public boolean last;

    public RugbyMatchLineupsStaffRow(RugbyCoach staff,
                                     EventLocation eventLocation,
                                     boolean isPreMatch,
                                     boolean isZebra,
                                     boolean last) {
        this.staff = staff;
        this.eventLocation = eventLocation;
        this.isPreMatch = isPreMatch;
        this.isZebra = isZebra;
        this.last = last;
    }

    protected RugbyMatchLineupsStaffRow(Parcel in) {
        this.staff = in.readParcelable(RugbyCoach.class.getClassLoader());
        // The location's enum name is written and looked up again with valueOf, so eventLocation
        // must be non-null when writing.
        this.eventLocation = EventLocation.valueOf(in.readString());
        this.isPreMatch = in.readByte() != 0;
        this.isZebra = in.readByte() != 0;
        this.last = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is staff, location name, isPreMatch, isZebra, last; the Parcel
        // constructor reads in that same order, so any new field must go in at the same position
        // on both sides.
        dest.writeParcelable(this.staff, flags);
        dest.writeString(this.eventLocation.name());
        dest.writeByte((byte) (this.isPreMatch ? 1 : 0));
        dest.writeByte((byte) (this.isZebra ? 1 : 0));
        dest.writeByte((byte) (this.last ? 1 : 0));
    }

    /**
     * CREATOR is the static field Android looks up to rebuild the row; newArray returns a typed
     * array of the requested size, filled with nulls.
     */
    public static final Creator<RugbyMatchLineupsStaffRow> CREATOR = new Creator<RugbyMatchLineupsStaffRow>() {
        @Override
        public RugbyMatchLineupsStaffRow createFromParcel(Parcel source) {
            return new RugbyMatchLineupsStaffRow(source);
        }

        @Override
        public RugbyMatchLineupsStaffRow[] newArray(int size) {
            return new RugbyMatchLineupsStaffRow[size];
        }
    };
}
