/*
 * Holds one lineup player as a list item, with an event location, pre-match and rating flags, an
 * optional betting outcome, and striping and last-row flags for display. The two constructors
 * differ only in whether an outcome is given. The Parcel pair writes and reads the fields in one
 * matching order.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem;
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

public class LineupsPlayerRow implements Parcelable, DisplayableItem {
    public LineupMember lineupMember;
    public EventLocation eventLocation;
    public OutcomesItem marketPlayerOddItem;
    public boolean isPreMatch;
    public boolean hasMatchPlayersRating;
    public boolean last;

    public boolean isZebra;

    /**
     * Leaves marketPlayerOddItem null; writeSerializable and readSerializable carry that null
     * through a Parcel.
     */
    public LineupsPlayerRow(LineupMember lineupMember, EventLocation eventLocation, boolean isPreMatch, boolean hasMatchPlayersRating, boolean isZebra, boolean last) {
        this.lineupMember = lineupMember;
        this.eventLocation = eventLocation;
        this.isPreMatch = isPreMatch;
        this.hasMatchPlayersRating = hasMatchPlayersRating;
        this.isZebra = isZebra;
        this.last=last;
    }


    public LineupsPlayerRow(LineupMember lineupMember, EventLocation eventLocation, boolean isPreMatch, boolean hasMatchPlayersRating, OutcomesItem marketPlayerOddItem, boolean isZebra, boolean last) {
        this.lineupMember = lineupMember;
        this.eventLocation = eventLocation;
        this.isPreMatch = isPreMatch;
        this.hasMatchPlayersRating = hasMatchPlayersRating;
        this.marketPlayerOddItem = marketPlayerOddItem;
        this.isZebra = isZebra;
        this.last=last;
    }

    protected LineupsPlayerRow(Parcel in) {
        lineupMember = in.readParcelable(LineupMember.class.getClassLoader());
        // The location crosses the Parcel as its enum constant name. writeToParcel therefore needs
        // a non-null eventLocation, and the reader must see a name that still exists in
        // EventLocation, or valueOf throws.
        eventLocation = EventLocation.valueOf(in.readString());
        isPreMatch = in.readByte() != 0;
        hasMatchPlayersRating = in.readByte() != 0;
        // Read here, between the rating flag and isZebra, because writeToParcel writes it at the
        // same position.
        marketPlayerOddItem = (OutcomesItem) in.readSerializable();
        isZebra = in.readByte() != 0;
        last=in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lineupMember, flags);
        dest.writeString(eventLocation.name());
        dest.writeByte((byte) (isPreMatch ? 1 : 0));
        dest.writeByte((byte) (hasMatchPlayersRating ? 1 : 0));
        dest.writeSerializable(marketPlayerOddItem);
        dest.writeByte((byte) (isZebra ? 1 : 0));
        dest.writeByte((byte) (last ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable to recreate rows; each call to createFromParcel reads one row from
     * the Parcel's current position.
     */
    public static final Creator<LineupsPlayerRow> CREATOR = new Creator<LineupsPlayerRow>() {
        @Override
        public LineupsPlayerRow createFromParcel(Parcel in) {
            return new LineupsPlayerRow(in);
        }

        @Override
        public LineupsPlayerRow[] newArray(int size) {
            return new LineupsPlayerRow[size];
        }
    };
}
