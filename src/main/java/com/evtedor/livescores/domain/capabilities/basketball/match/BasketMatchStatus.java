package com.evtedor.livescores.domain.capabilities.basketball.match;

/**
 * A basketball match's state: before the game (by how far away it is), each quarter, half and
 * break while it runs, full time, or outside that flow.
 */
public enum BasketMatchStatus {
    PRE_GAME, PRE_MATCH_TWELVE_MONTH, PRE_MATCH_BEFORE_TODAY, PRE_MATCH_TODAY, PRE_MATCH_THREE_HOURS, PRE_MATCH_KICK_OFF,
    FIRST_QUART, QUARTER_1_BREAK, SECOND_QUART, QUARTER_2_BREAK, THIRD_QUART, QUARTER_3_BREAK, FOURTH_QUART,
    FIRST_HALF, HALFTIME_BREAK, SECOND_HALF, OVERTIME_PENDING, OVERTIME, PLAYING,
    FULL_TIME,
    POSTPONED, CANCELLED, SUSPENDED, UNKNOWN;

    public boolean isPreMatch() {
        return ordinal() <= PRE_MATCH_KICK_OFF.ordinal();
    }

    public boolean isLive() {
        return ordinal() >= FIRST_QUART.ordinal() && ordinal() <= PLAYING.ordinal();
    }

    public boolean isPostMatch() {
        return this == FULL_TIME;
    }

    public boolean isUndetermined() {
        return this == POSTPONED || this == CANCELLED || this == SUSPENDED || this == UNKNOWN;
    }

    public boolean isLiveOrPostMatch() {
        return isLive() || isPostMatch();
    }
}
