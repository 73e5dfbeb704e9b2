/*
 * Carries one season of a player's career into the list as a DisplayableItem, along with
 * zebra-striping and last-row flags, and can be written to and rebuilt from a Parcel.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.career.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerCareerContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class BasketCareerRow implements DisplayableItem, Parcelable {

    public BasketPlayerCareerContent playerCareerContent;
    public boolean isZebra;
    public boolean isLastItem;

    public BasketCareerRow(BasketPlayerCareerContent playerCareerContent, boolean isZebra, boolean isLastItem) {
        this.playerCareerContent = playerCareerContent;
        this.isZebra = isZebra;
        this.isLastItem = isLastItem;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing only one of the
     * two orders would misread the parcel.
     */
    protected BasketCareerRow(Parcel in) {
        this.playerCareerContent = in.readParcelable(BasketPlayerCareerContent.class.getClassLoader());
        // Booleans travel as one byte each, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.isZebra = in.readByte() != 0;
        this.isLastItem = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.playerCareerContent, flags);
        dest.writeByte((byte) (isZebra ? 1 : 0));
        dest.writeByte((byte) (isLastItem ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild rows from a Parcel through the protected constructor, and to
     * allocate typed arrays.
     */
    public static final Creator<BasketCareerRow> CREATOR = new Creator<BasketCareerRow>() {
        @Override
        public BasketCareerRow createFromParcel(Parcel in) {
            return new BasketCareerRow(in);
        }

        @Override
        public BasketCareerRow[] newArray(int size) {
            return new BasketCareerRow[size];
        }
    };
}
