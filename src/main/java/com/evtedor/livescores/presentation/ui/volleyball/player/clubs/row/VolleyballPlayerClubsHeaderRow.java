/*
 * A list item holding the club names for a header, which can be passed through a Parcel.
 * writeToParcel and the Parcel constructor each handle the one list, so they stay in step.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public class VolleyballPlayerClubsHeaderRow implements DisplayableItem, Parcelable {

    /**
     * The list is stored as passed, not copied, so later changes by the caller show through.
     */
    public List<String> clubNames;

    public VolleyballPlayerClubsHeaderRow(List<String> clubNames) {
        this.clubNames = clubNames;
    }

    protected VolleyballPlayerClubsHeaderRow(Parcel in) {
        // Reads back the list that writeToParcel wrote; any field added later must be written and
        // read in the same order.
        clubNames = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(clubNames);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild rows and arrays of rows from a Parcel.
     */
    public static final Creator<VolleyballPlayerClubsHeaderRow> CREATOR = new Creator<VolleyballPlayerClubsHeaderRow>() {
        @Override
        public VolleyballPlayerClubsHeaderRow createFromParcel(Parcel in) {
            return new VolleyballPlayerClubsHeaderRow(in);
        }

        @Override
        public VolleyballPlayerClubsHeaderRow[] newArray(int size) {
            return new VolleyballPlayerClubsHeaderRow[size];
        }
    };
}
