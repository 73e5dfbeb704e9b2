/*
 * A lineup player row that can travel through an Android Parcel. It holds a RugbyLineupPlayer, its
 * EventLocation, pre-match, zebra and last flags, and a list of Event objects. writeToParcel
 * writes these values in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.lineup.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.livescores.data.entities.rugby.match.Event;
import com.evtedor.livescores.data.entities.rugby.match.RugbyLineupPlayer;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.ArrayList;
import java.util.List;

public class RugbyMatchLineupsPlayerRow implements Parcelable, DisplayableItem {
    public EventLocation eventLocation;
    public RugbyLineupPlayer lineupMember;
    public boolean isPreMatch;
    /**
     * The initializer matters for the Parcel constructor: field initializers run before the
     * constructor body, so readList has a non-null list to add into; the public constructor
     * instead stores the caller's list reference, so later changes to that list show through the
     * row.
     */
    public List<Event> listOfEvent = new ArrayList<>();
    public boolean isZebra;
    public boolean last;


    public RugbyMatchLineupsPlayerRow(RugbyLineupPlayer lineupMember,
                                      EventLocation eventLocation,
                                      boolean isPreMatch,
                                      List<Event> listOfEvent,
                                      boolean isZebra,
                                      boolean last) {
        this.lineupMember = lineupMember;
        this.eventLocation = eventLocation;
        this.isPreMatch = isPreMatch;
        this.listOfEvent = listOfEvent;
        this.isZebra = isZebra;
        this.last = last;
    }

    protected RugbyMatchLineupsPlayerRow(Parcel in) {
        this.lineupMember = in.readParcelable(RugbyLineupPlayer.class.getClassLoader());
        // The location travels as its enum constant name and is rebuilt with valueOf, so writing
        // needs a non-null eventLocation, and the name must exist in the EventLocation enum of the
        // reading side.
        this.eventLocation = EventLocation.valueOf(in.readString());
        // Each boolean is one byte, 1 or 0, and is read back with != 0; for example, isPreMatch
        // true writes 1, and 1 != 0 gives true again.
        this.isPreMatch = in.readByte() != 0;
        in.readList(listOfEvent, Event.class.getClassLoader());
        this.isZebra = in.readByte() != 0;
        this.last = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 says the written values carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.lineupMember, flags);
        dest.writeString(this.eventLocation.name());
        dest.writeByte((byte) (this.isPreMatch ? 1 : 0));
        dest.writeList(this.listOfEvent);
        dest.writeByte((byte) (this.isZebra ? 1 : 0));
        dest.writeByte((byte) (this.last ? 1 : 0));
    }

    public static final Creator<RugbyMatchLineupsPlayerRow> CREATOR = new Creator<RugbyMatchLineupsPlayerRow>() {
        @Override
        public RugbyMatchLineupsPlayerRow createFromParcel(Parcel source) {
            return new RugbyMatchLineupsPlayerRow(source);
        }

        @Override
        public RugbyMatchLineupsPlayerRow[] newArray(int size) {
            return new RugbyMatchLineupsPlayerRow[size];
        }
    };
}
