/*
 * Tennis match states as an enum whose range checks compare ordinals, so isLive and isPreMatch
 * depend on the declaration order. Parcels write the ordinal, and CREATOR turns it back into a
 * constant by indexing values().
 */
package com.evtedor.livescores.domain.capabilities.tennis.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tennis match states, in the order a match goes through them (after the four undetermined ones).
 * Parcels carry the ordinal.
 */
public enum TennisMatchStatus implements Parcelable {
    /**
     * isUndetermined tests these four by identity, so they need not stay together, but moving any
     * constant still shifts the ordinals that parcels carry.
     */
    CANCELLED,
    POSTPONED,
    SUSPENDED,
    UNKNOWN,
    PRE_GAME_TWELVE_MONTH,
    PRE_GAME_BEFORE_TODAY,
    PRE_GAME_TODAY,
    PRE_GAME_THREE_HOURS,
    PRE_GAME_KICK_OFF,
    FIRST_SET,
    SECOND_SET,
    THIRD_SET,
    FOURTH_SET,
    FIFTH_SET,
    FULL_TIME;

    public static final Parcelable.Creator<TennisMatchStatus> CREATOR = new Parcelable.Creator<TennisMatchStatus>() {
        // An int outside 0..14 makes the values() lookup throw ArrayIndexOutOfBoundsException.
        public TennisMatchStatus createFromParcel(Parcel in) { return TennisMatchStatus.values()[in.readInt()]; }

        public TennisMatchStatus[] newArray(int size) { return new TennisMatchStatus[size]; }
    };

    /**
     * Inclusive range of ordinals 9 to 13. For example, THIRD_SET has ordinal 11 and so counts as
     * live, and any state declared between FIRST_SET and FIFTH_SET would count too.
     */
    public boolean isLive() { return ordinal() >= FIRST_SET.ordinal() && ordinal() <= FIFTH_SET.ordinal(); }

    public boolean isPreMatch() { return ordinal() >= PRE_GAME_TWELVE_MONTH.ordinal() && ordinal() <= PRE_GAME_KICK_OFF.ordinal(); }

    public boolean isPostMatch() { return this == FULL_TIME; }

    public boolean isLiveOrPostMatch() { return isLive() || isPostMatch(); }

    public boolean isUndetermined() { return this == CANCELLED || this == POSTPONED || this == SUSPENDED || this == UNKNOWN; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int i) { dest.writeInt(ordinal()); }
}
