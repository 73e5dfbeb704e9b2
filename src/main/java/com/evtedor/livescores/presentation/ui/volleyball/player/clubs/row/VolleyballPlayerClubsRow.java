/*
 * A list item for one entry in a player's career, holding either a club or a national team
 * together with an isZebra flag. Each constructor sets only one of the two content fields and
 * leaves the other null. Both fields and the flag go through a Parcel in one fixed order, so a
 * rebuilt row keeps whichever field was null.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.clubs.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerClub;
import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerNationalTeam;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class VolleyballPlayerClubsRow implements DisplayableItem, Parcelable {

    /**
     * Set only by the club constructor; null when the row was built from a national team.
     */
    public PlayerClub playerContent;
    /**
     * Set only by the national team constructor; null when the row was built from a club.
     */
    public PlayerNationalTeam playerNationalTeamContent;
    public boolean isZebra;

    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public VolleyballPlayerClubsRow(PlayerClub playerContent, Boolean isZebra) {
        this.playerContent = playerContent;
        this.isZebra = isZebra;
    }

    /**
     * Same unboxing rule as the club constructor; playerContent stays null here.
     */
    public VolleyballPlayerClubsRow(PlayerNationalTeam playerNationalTeamContent, Boolean isZebra) {
        this.playerNationalTeamContent = playerNationalTeamContent;
        this.isZebra = isZebra;
    }

    protected VolleyballPlayerClubsRow(Parcel in) {
        // Reads in the order writeToParcel wrote: club, national team, then the flag byte.
        playerContent = in.readParcelable(PlayerClub.class.getClassLoader());
        playerNationalTeamContent = in.readParcelable(PlayerNationalTeam.class.getClassLoader());
        // Any non-zero byte reads back as true, matching the 1 or 0 written below.
        isZebra = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts null, so the unused content field round-trips as null.
        dest.writeParcelable(playerContent, flags);
        dest.writeParcelable(playerNationalTeamContent, flags);
        // Parcel has no boolean writer here, so the flag is stored as one byte.
        dest.writeByte((byte) (isZebra ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VolleyballPlayerClubsRow> CREATOR = new Creator<VolleyballPlayerClubsRow>() {
        @Override
        public VolleyballPlayerClubsRow createFromParcel(Parcel in) {
            return new VolleyballPlayerClubsRow(in);
        }

        @Override
        public VolleyballPlayerClubsRow[] newArray(int size) {
            return new VolleyballPlayerClubsRow[size];
        }
    };
}
