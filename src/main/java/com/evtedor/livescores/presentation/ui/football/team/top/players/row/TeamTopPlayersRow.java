/*
 * Holds one player entry for the team top-players list, together with the display flags the view
 * holder reads: last-row shadow, zebra stripe, star badge, bottom-sheet placement and the
 * zero-based rank index. As a Parcelable it writes the player, then the four flags as single
 * bytes, then the index, and the Parcel constructor reads them back in that same order.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.competition.Players;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class TeamTopPlayersRow implements DisplayableItem, Parcelable{
    /**
     * The view holder reads this directly; when it is null, bind skips the row.
     */
    public Players playerTopContent;
    public boolean isLastItem;
    public boolean isZebra;
    public boolean isStarDisplay;
    public boolean isFromBottomSheet;
    /**
     * Zero-based: the holder shows index + 1 as the rank, so index 0 is shown as "1.".
     */
    public int index;

    public TeamTopPlayersRow(Players playerTopContent, boolean isLastItem, boolean isZebra,boolean isStarDisplay,boolean isFromBottomSheet, int index) {
        this.playerTopContent = playerTopContent;
        this.isLastItem = isLastItem;
        this.isZebra = isZebra;
        this.isStarDisplay = isStarDisplay;
        this.isFromBottomSheet = isFromBottomSheet;
        this.index = index;
    }

    /**
     * Reads must follow the write order in writeToParcel; each flag is one unlabelled byte, so
     * swapping two reads would swap their values without any error.
     */
    protected TeamTopPlayersRow(Parcel in) {
        playerTopContent = in.readParcelable(TopPlayerContent.class.getClassLoader());
        // A byte of 1 reads as true and 0 as false, matching the encoding in writeToParcel.
        isLastItem = in.readByte() != 0;
        isZebra = in.readByte() != 0;
        isStarDisplay = in.readByte() != 0;
        isFromBottomSheet = in.readByte() != 0;
        index = in.readInt();
    }

    public static final Creator<TeamTopPlayersRow> CREATOR = new Creator<TeamTopPlayersRow>() {
        @Override
        public TeamTopPlayersRow createFromParcel(Parcel in) {
            return new TeamTopPlayersRow(in);
        }

        @Override
        public TeamTopPlayersRow[] newArray(int size) {
            return new TeamTopPlayersRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(playerTopContent, flags);
        dest.writeByte((byte) (isLastItem ? 1 : 0));
        dest.writeByte((byte) (isZebra ? 1 : 0));
        dest.writeByte((byte) (isStarDisplay ? 1 : 0));
        dest.writeByte((byte) (isFromBottomSheet ? 1 : 0));
        dest.writeInt(index);
    }
}
