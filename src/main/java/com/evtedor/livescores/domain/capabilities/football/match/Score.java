/*
 * An immutable home/away pair in which a negative side marks a missing score; NO_SCORE is the
 * shared empty value, and Score.of maps nullable feed numbers onto it.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A home/away pair; -1 on a side means no score.
 */
public class Score implements Parcelable {

    public static final Score NO_SCORE = new Score(-1, -1);

    public final int home;
    public final int away;

    public Score(int home, int away) {
        this.home = home;
        this.away = away;
    }

    /**
     * Builds NO_SCORE unless both sides are present.
     */
    public static Score of(Integer home, Integer away) {
        return home != null && away != null ? new Score(home, away) : NO_SCORE;
    }

    public int getHome() { return home; }

    public int getAway() { return away; }

    /** The score as "home - away", for comparing two scores. */
    public String getValue() { return home + " - " + away; }

    /**
     * One negative side empties the whole score; for example, Score(2, -1) is empty, so neither
     * homeWin nor awayWin holds.
     */
    public boolean isEmpty() { return home < 0 || away < 0; }

    public boolean isNotEmpty() { return !isEmpty(); }

    public boolean homeWin() { return !isEmpty() && home > away; }

    public boolean awayWin() { return !isEmpty() && away > home; }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Score && ((Score) o).home == home && ((Score) o).away == away;
    }

    @Override
    public int hashCode() { return 31 * home + away; }

    @NonNull
    @Override
    public String toString() { return home + "-" + away; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CREATOR reads home first, then away, so this order must not change.
        dest.writeInt(home);
        dest.writeInt(away);
    }

    public static final Creator<Score> CREATOR = new Creator<Score>() {
        public Score createFromParcel(Parcel in) { return new Score(in.readInt(), in.readInt()); }

        public Score[] newArray(int size) { return new Score[size]; }
    };
}
