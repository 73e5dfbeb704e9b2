/*
 * Enumerates the states a match can be in and groups them through boolean predicates. Each
 * constant satisfies exactly one of isUndetermined, isPreMatch, isLive and isPostMatch, while
 * isExtraTime and isPenaltyTime pick subsets of the live states. Parcelling sends only the
 * ordinal, and CREATOR maps it back through values(), so the constant order is the encoding.
 */
package com.evtedor.livescores.capabilities.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Simple list of all match status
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
        public MatchStatus createFromParcel(Parcel in) {
            // An int outside 0..20 throws ArrayIndexOutOfBoundsException.
            return MatchStatus.values()[in.readInt()];
        }

        public MatchStatus[] newArray(int size) {
            return new MatchStatus[size];
        }
    };

    public boolean isLive() {
        // Covers play from the first half through the penalty shootout, including the pending and
        // half-time breaks.
        return this == FIRST_HALF ||
                this == HALF_TIME ||
                this == SECOND_HALF ||
                this == EXTRA_TIME_PENDING ||
                this == EXTRA_TIME_FIRST_HALF ||
                this == EXTRA_TIME_HALF_TIME ||
                this == EXTRA_TIME_SECOND_HALF ||
                this == PENALTY_SHOOTOUT_PENDING ||
                this == PENALTY_SHOOTOUT;
    }

    public boolean isExtraTime() {
        // EXTRA_TIME_PENDING counts as extra time, while AFTER_EXTRA_TIME is post-match and
        // returns false.
        return this == EXTRA_TIME_PENDING ||
                this == EXTRA_TIME_FIRST_HALF ||
                this == EXTRA_TIME_HALF_TIME ||
                this == EXTRA_TIME_SECOND_HALF;
    }

    public boolean isPenaltyTime() {
        return this == PENALTY_SHOOTOUT_PENDING || this == PENALTY_SHOOTOUT;
    }

    public boolean isPreMatch() {
        return this == PRE_MATCH_TWELVE_MONTH ||
                this == PRE_MATCH_BEFORE_TODAY ||
                this == PRE_MATCH_TODAY ||
                this == PRE_MATCH_THREE_HOURS ||
                this == PRE_MATCH_KICK_OFF;
    }

    public boolean isPostMatch() {
        return this == FULL_TIME ||
                this == AFTER_EXTRA_TIME ||
                this == AFTER_PENALTY_SHOOTOUT;
    }

    public boolean isUndetermined() {
        return this == CANCELLED ||
                this == POSTPONED ||
                this == SUSPENDED ||
                this == UNKNOWN;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes the position in declaration order, for example HALF_TIME as 10; inserting a
        // constant shifts every later value.
        dest.writeInt(this.ordinal());
    }
}
