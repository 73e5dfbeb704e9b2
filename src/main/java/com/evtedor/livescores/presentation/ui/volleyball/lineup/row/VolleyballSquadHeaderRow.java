/*
 * Holds the squad header's column titles as a list item and carries them through a Parcel:
 * writeToParcel writes the list with writeList, and CREATOR rebuilds it through the Parcel
 * constructor with readArrayList and the String class loader.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public class VolleyballSquadHeaderRow implements DisplayableItem, Parcelable {

    /**
     * The header delegate reads index 1 of this list.
     */
    public List<String> columnNames;

    public static final Creator<VolleyballSquadHeaderRow> CREATOR = new Creator<VolleyballSquadHeaderRow>() {
        @Override
        public VolleyballSquadHeaderRow createFromParcel(Parcel in) {
            return new VolleyballSquadHeaderRow(in);
        }

        @Override
        public VolleyballSquadHeaderRow[] newArray(int size) {
            return new VolleyballSquadHeaderRow[size];
        }
    };

    public VolleyballSquadHeaderRow(Parcel parcel) {
        columnNames = parcel.readArrayList(String.class.getClassLoader());
    }

    public VolleyballSquadHeaderRow(List<String> columnNames) {
        this.columnNames = columnNames;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(columnNames);
    }

    @Override
    public int describeContents() {
        // 0 because the contents hold no file descriptors.
        return 0;
    }
}
