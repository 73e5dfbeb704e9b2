/*
 * Holds one table row as eleven display strings and carries them through a Parcel. Every field
 * starts as "" except seasonUuid, which stays null until set. writeToParcel writes the fields in
 * the array's order and createFromParcel reads them back in the same order, so the two lists must
 * change together.
 */
package com.evtedor.livescores.domain.capabilities.basketball.table;

import android.os.Parcel;
import android.os.Parcelable;

/** A row of a basketball table, its numbers as display text. */
public class BasketTableRowContent implements Parcelable {
    public String position = "";
    public String teamUuid = "";
    public String teamName = "";
    public String matchesPlayed = "";
    public String matchesWin = "";
    public String matchesLost = "";
    public String scored = "";
    public String conceded = "";
    public String averages = "";
    public String points = "";
    /**
     * Null by default; a null written to the Parcel reads back as null.
     */
    public String seasonUuid;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This array fixes the write order, with position first and seasonUuid last, matching the
        // reads below.
        for (String s : new String[]{position, teamUuid, teamName, matchesPlayed, matchesWin, matchesLost, scored, conceded, averages,
                points, seasonUuid}) {
            dest.writeString(s);
        }
    }

    public static final Creator<BasketTableRowContent> CREATOR = new Creator<BasketTableRowContent>() {
        public BasketTableRowContent createFromParcel(Parcel in) {
            BasketTableRowContent row = new BasketTableRowContent();
            row.position = in.readString();
            row.teamUuid = in.readString();
            row.teamName = in.readString();
            row.matchesPlayed = in.readString();
            row.matchesWin = in.readString();
            row.matchesLost = in.readString();
            row.scored = in.readString();
            row.conceded = in.readString();
            row.averages = in.readString();
            row.points = in.readString();
            row.seasonUuid = in.readString();
            return row;
        }

        public BasketTableRowContent[] newArray(int size) { return new BasketTableRowContent[size]; }
    };
}
