package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Football match states, in the order a match goes through them (after the four undetermined
 * ones). Parcels carry the ordinal.
 */
public enum MatchStatus implements Parcelable {
    CANCELLED,
    POSTPONED,
    SUSPENDED,
    UNKNOWN,
    PRE_MATCH_TWELVE_MONTH,
    PRE_MATCH_BEFORE_TODAY,
    PRE_MATCH_TODAY,
    PRE_MATCH_THREE_HOURS,
    PRE_MATCH_KICK_OFF,
    FIRST_HALF,
    HALF_TIME,
    SECOND_HALF,
    EXTRA_TIME_PENDING,
    EXTRA_TIME_FIRST_HALF,
    EXTRA_TIME_HALF_TIME,
    EXTRA_TIME_SECOND_HALF,
    PENALTY_SHOOTOUT_PENDING,
    PENALTY_SHOOTOUT,
    FULL_TIME,
    AFTER_EXTRA_TIME,
    AFTER_PENALTY_SHOOTOUT;

    public static final Parcelable.Creator<MatchStatus> CREATOR = new Parcelable.Creator<MatchStatus>() {
        public MatchStatus createFromParcel(Parcel in) { return MatchStatus.values()[in.readInt()]; }

        public MatchStatus[] newArray(int size) { return new MatchStatus[size]; }
    };

    /** Live includes the breaks: half time and the pending stages. */
    public boolean isLive() {
        return ordinal() >= FIRST_HALF.ordinal() && ordinal() <= PENALTY_SHOOTOUT.ordinal();
    }

    public boolean isHalfTime() { return this == HALF_TIME || this == EXTRA_TIME_HALF_TIME; }

    public boolean isExtraTime() {
        return this == EXTRA_TIME_PENDING || this == EXTRA_TIME_FIRST_HALF || this == EXTRA_TIME_HALF_TIME || this == EXTRA_TIME_SECOND_HALF;
    }

    public boolean isPenaltyTime() { return this == PENALTY_SHOOTOUT_PENDING || this == PENALTY_SHOOTOUT; }

    /** A break between two periods, while the clock is stopped. */
    public boolean isPendingPeriodTime() {
        return this == HALF_TIME || this == EXTRA_TIME_PENDING || this == EXTRA_TIME_HALF_TIME || this == PENALTY_SHOOTOUT_PENDING;
    }

    public boolean isPreMatch() {
        return ordinal() >= PRE_MATCH_TWELVE_MONTH.ordinal() && ordinal() <= PRE_MATCH_KICK_OFF.ordinal();
    }

    public boolean isPostMatch() { return this == FULL_TIME || this == AFTER_EXTRA_TIME || this == AFTER_PENALTY_SHOOTOUT; }

    public boolean isUndetermined() { return this == CANCELLED || this == POSTPONED || this == SUSPENDED || this == UNKNOWN; }

    /** Whether other is a later stage of the match than this one; undetermined states never are. */
    public boolean isHigherStatus(MatchStatus other) {
        return other != null && !other.isUndetermined() && other.ordinal() > ordinal();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int i) { dest.writeInt(ordinal()); }
}
