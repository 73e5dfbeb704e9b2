/*
 * A list row that carries one top-player stat item plus two display flags, and can be passed
 * through an Android Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package com.evtedor.livescores.presentation.ui.football.match.topplayer.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class TopPlayerValueRow implements Parcelable, DisplayableItem {

    public StatTopPlayerContent statTopPlayerContent;
    public boolean isCard;
    /**
     * Both flags default to false when the one-argument constructor is used.
     */
    public boolean isLastItem;

    public TopPlayerValueRow(StatTopPlayerContent statTopPlayerContent) {
        this.statTopPlayerContent = statTopPlayerContent;
    }

    public TopPlayerValueRow(StatTopPlayerContent statTopPlayerContent, boolean isCard, boolean isLastItem) {
        this.statTopPlayerContent = statTopPlayerContent;
        this.isCard = isCard;
        this.isLastItem = isLastItem;
    }

    protected TopPlayerValueRow(Parcel in) {
        statTopPlayerContent = in.readParcelable(StatTopPlayerContent.class.getClassLoader());
        // Booleans travel as single bytes: writeToParcel writes 1 for true and 0 for false, and
        // any non-zero byte reads back as true. So isCard true becomes byte 1 and then true again.
        isCard = in.readByte() != 0;
        isLastItem = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(statTopPlayerContent, flags);
        dest.writeByte((byte) (isCard ? 1 : 0));
        dest.writeByte((byte) (isLastItem ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopPlayerValueRow> CREATOR = new Creator<TopPlayerValueRow>() {
        @Override
        public TopPlayerValueRow createFromParcel(Parcel in) {
            return new TopPlayerValueRow(in);
        }

        @Override
        public TopPlayerValueRow[] newArray(int size) {
            return new TopPlayerValueRow[size];
        }
    };
}
