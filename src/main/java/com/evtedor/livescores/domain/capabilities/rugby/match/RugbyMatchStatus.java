package com.evtedor.livescores.domain.capabilities.rugby.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rugby match states, the undetermined ones first, then in the order a match goes through them.
 * Parcels carry the ordinal.
 */
public enum RugbyMatchStatus implements Parcelable {
    CANCELLED,
    POSTPONED,
    SUSPENDED,
    AWARDED,
    UNKNOWN,
    PRE_GAME,
    PRE_GAME_TWELVE_MONTH,
    PRE_GAME_BEFORE_TODAY,
    PRE_GAME_TODAY,
    PRE_GAME_THREE_HOURS,
    PRE_GAME_KICK_OFF,
    PLAYING,
    FIRSTHALF,
    HALFTIME,
    SECONDHALF,
    ETPENDING,
    ETFIRSTHALF,
    ETHALFTIME,
    ETSECONDHALF,
    SUDDENDEATHPENDING,
    SUDDENDEATH,
    KCPENDING,
    KICKINGCOMPETITION,
    POSTMATCH;

    public static final Parcelable.Creator<RugbyMatchStatus> CREATOR = new Parcelable.Creator<RugbyMatchStatus>() {
        public RugbyMatchStatus createFromParcel(Parcel in) { return RugbyMatchStatus.values()[in.readInt()]; }

        public RugbyMatchStatus[] newArray(int size) { return new RugbyMatchStatus[size]; }
    };

    /** Live includes the breaks: half time and the pending extra time, sudden death and kicking stages. */
    public boolean isLive() { return ordinal() >= PLAYING.ordinal() && ordinal() <= KICKINGCOMPETITION.ordinal(); }

    public boolean isPreMatch() { return ordinal() >= PRE_GAME.ordinal() && ordinal() <= PRE_GAME_KICK_OFF.ordinal(); }

    /** An awarded match is over with a result. */
    public boolean isPostMatch() { return this == POSTMATCH || this == AWARDED; }

    public boolean isUndetermined() { return this == CANCELLED || this == POSTPONED || this == SUSPENDED || this == UNKNOWN; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeInt(ordinal()); }
}
