/*
 * Lists the rugby match event kinds and lets an event kind travel in a Parcel as its ordinal.
 */
package com.evtedor.livescores.domain.capabilities.rugby.event;

import android.os.Parcel;
import android.os.Parcelable;

/** The kinds of rugby match events, by the feed's event type id (see RugbyMatchContent.getMatchEvent). */
public enum RugbyEventContent implements Parcelable {
    Conversion,
    PenaltyGoal,
    DropGoal,
    Try,
    PenaltyTry,
    YellowCard,
    SecondYellowCard,
    RedCard,
    Substitution,
    ConversionMissed,
    PenaltyMissed,
    KickingCompetitionGoal,
    KickingCompetitionMissed,
    SuddenDeathGoal,
    Unknown;

    public static final Parcelable.Creator<RugbyEventContent> CREATOR = new Parcelable.Creator<RugbyEventContent>() {
        // The parcel holds only the ordinal, so adding or reordering constants changes what an
        // already-written value reads back as. An index outside the range throws
        // ArrayIndexOutOfBoundsException.
        public RugbyEventContent createFromParcel(Parcel in) { return RugbyEventContent.values()[in.readInt()]; }

        public RugbyEventContent[] newArray(int size) { return new RugbyEventContent[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeInt(ordinal()); }
}
