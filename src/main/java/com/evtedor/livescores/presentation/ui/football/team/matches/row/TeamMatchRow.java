/*
 * Holds one row of a team's match list: the match plus flags for favourite state, whether the
 * favourite control shows, first and last position, result versus fixture, and zebra striping. The
 * row implements Parcelable so it can be written to and rebuilt from a Parcel. The Parcel
 * constructor and writeToParcel must handle the fields in the same order.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class TeamMatchRow implements DisplayableItem, Parcelable {
    public MatchContent matchContent;
    public boolean isFavourite;
    public boolean shouldDisplayFavourite;
    public boolean isFirst;
    public boolean isResultMatch;
    public boolean zebraOdd, isLastItem;

    public TeamMatchRow(MatchContent matchContent, boolean isFavourite, boolean shouldDisplayFavourite, boolean isFirst, boolean isResult, boolean zebraOdd, boolean isLastItem) {
        this.matchContent = matchContent;
        this.isFavourite = isFavourite;
        this.shouldDisplayFavourite = shouldDisplayFavourite;
        this.isFirst = isFirst;
        this.isResultMatch = isResult;
        this.zebraOdd = zebraOdd;
        this.isLastItem = isLastItem;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order on one
     * side alone shifts every later flag. Any nonzero byte reads back as true.
     */
    protected TeamMatchRow(Parcel in) {
        matchContent = in.readParcelable(MatchContent.class.getClassLoader());
        isFavourite = in.readByte() != 0;
        shouldDisplayFavourite = in.readByte() != 0;
        isFirst = in.readByte() != 0;
        isResultMatch = in.readByte() != 0;
        zebraOdd = in.readByte() != 0;
        isLastItem = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each boolean as one byte, 1 for true and 0 for false. For example, a favourite
        // row that is not first writes 1 in the second slot and 0 in the fourth.
        dest.writeParcelable(matchContent, flags);
        dest.writeByte((byte) (isFavourite ? 1 : 0));
        dest.writeByte((byte) (shouldDisplayFavourite ? 1 : 0));
        dest.writeByte((byte) (isFirst ? 1 : 0));
        dest.writeByte((byte) (isResultMatch ? 1 : 0));
        dest.writeByte((byte) (zebraOdd ? 1 : 0));
        dest.writeByte((byte) (isLastItem ? 1 : 0));
    }

    /**
     * Returns 0 because nothing written here carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name when it unparcels the class. It rebuilds
     * each row through the Parcel constructor.
     */
    public static final Creator<TeamMatchRow> CREATOR = new Creator<TeamMatchRow>() {
        @Override
        public TeamMatchRow createFromParcel(Parcel in) {
            return new TeamMatchRow(in);
        }

        @Override
        public TeamMatchRow[] newArray(int size) {
            return new TeamMatchRow[size];
        }
    };
}
