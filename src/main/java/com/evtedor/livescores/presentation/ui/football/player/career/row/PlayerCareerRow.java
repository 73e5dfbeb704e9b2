/*
 * Wraps one career entry with two display flags, alternating row shading and whether it is the
 * final row, and lets all three travel through a Parcel.
 */
package com.evtedor.livescores.presentation.ui.football.player.career.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerCareerContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class PlayerCareerRow implements DisplayableItem, Parcelable {
    public PlayerCareerContent playerCareerContent;
    public boolean zebraOdd = false;
    public boolean isLastItem = false;

    /**
     * Parcelable needs this static CREATOR; createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<PlayerCareerRow> CREATOR = new Creator<PlayerCareerRow>() {
        @Override
        public PlayerCareerRow createFromParcel(Parcel in) {
            return new PlayerCareerRow(in);
        }

        @Override
        public PlayerCareerRow[] newArray(int size) {
            return new PlayerCareerRow[size];
        }
    };

    public PlayerCareerRow(PlayerCareerContent playerCareerContent, boolean zebraOdd, boolean isLastItem) {
        this.playerCareerContent = playerCareerContent;
        this.zebraOdd = zebraOdd;
        this.isLastItem = isLastItem;
    }

    /**
     * Reads in exactly the order writeToParcel writes: content, then zebraOdd, then isLastItem.
     * Each flag is one byte, so a true written as 1 reads back as 1 != 0, which is true.
     */
    protected PlayerCareerRow(Parcel in) {
        playerCareerContent = in.readParcelable(PlayerCareerContent.class.getClassLoader());
        zebraOdd = in.readByte() != 0;
        isLastItem = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing this order without changing the Parcel constructor would feed one flag's byte into
     * the other flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(playerCareerContent, flags);
        dest.writeByte((byte) (zebraOdd ? 1 : 0));
        dest.writeByte((byte) (isLastItem ? 1 : 0));
    }

}
