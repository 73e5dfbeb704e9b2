/*
 * Holds one staff member of a lineup as a list item with striping and last-row flags. It moves
 * through a Parcel by writing the member and then two flag bytes, in the order the Parcel
 * constructor reads them.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class LineupsStaffRow implements Parcelable, DisplayableItem {
    public LineupMember lineupMember;
    public boolean last;
    /**
     * Boxed, but the constructor only takes a primitive, and writeToParcel unboxes it, so it must
     * not be null when written.
     */
    public Boolean isZebra;

    public LineupsStaffRow(LineupMember lineupMember, boolean isZebra, boolean last) {
        this.lineupMember = lineupMember;
        this.isZebra = isZebra;
        this.last = last;
    }

    protected LineupsStaffRow(Parcel in) {
        lineupMember = in.readParcelable(LineupMember.class.getClassLoader());
        isZebra = in.readByte() != 0;
        last = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lineupMember, flags);
        dest.writeByte((byte) (isZebra ? 1 : 0));
        dest.writeByte((byte) (last ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LineupsStaffRow> CREATOR = new Creator<LineupsStaffRow>() {
        @Override
        public LineupsStaffRow createFromParcel(Parcel in) {
            return new LineupsStaffRow(in);
        }

        @Override
        public LineupsStaffRow[] newArray(int size) {
            return new LineupsStaffRow[size];
        }
    };
}
