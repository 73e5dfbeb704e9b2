/*
 * Keeps a basketball score as six period Scores and answers which periods are present, where
 * "present" means non-null with both sides at zero or more. getFinalScore prefers the full-time
 * Score and otherwise adds up whatever periods are present. Parcelling writes six home/away int
 * pairs in a fixed order that CREATOR reads back in the same order; a pair with a negative side
 * comes back as NO_SCORE. ScoreBuilder builds a period from two Integers and falls back to
 * NO_SCORE when either one is null.
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.Score;

/**
 * A basketball score by period: the four quarters, overtime and the full-time (current) total.
 * A period the feed has not sent is Score.NO_SCORE.
 */
public class BasketMatchScore implements Parcelable, Cloneable {

    public Score q1Score = Score.NO_SCORE;
    public Score q2Score = Score.NO_SCORE;
    public Score q3Score = Score.NO_SCORE;
    public Score q4Score = Score.NO_SCORE;
    public Score otScore = Score.NO_SCORE;
    public Score ftScore = Score.NO_SCORE;

    public BasketMatchScore() {
    }

    public BasketMatchScore(Score q1Score, Score q2Score, Score q3Score, Score q4Score, Score otScore, Score ftScore) {
        this.q1Score = q1Score;
        this.q2Score = q2Score;
        this.q3Score = q3Score;
        this.q4Score = q4Score;
        this.otScore = otScore;
        this.ftScore = ftScore;
    }

    public Score getQ1Score() { return q1Score; }

    public Score getQ2Score() { return q2Score; }

    public Score getQ3Score() { return q3Score; }

    public Score getQ4Score() { return q4Score; }

    public Score getOtScore() { return otScore; }

    public Score getFtScore() { return ftScore; }

    /**
     * Each period check goes through has(), so a null Score or one with a negative side counts as
     * absent.
     */
    public boolean isQ1Score() { return has(q1Score); }

    public boolean isQ2Score() { return has(q2Score); }

    public boolean isQ3Score() { return has(q3Score); }

    public boolean isQ4Score() { return has(q4Score); }

    /** Overtime counts only once points were scored in it: a feed without overtime sends 0-0. */
    public boolean isOtScore() { return has(otScore) && (otScore.getHome() > 0 || otScore.getAway() > 0); }

    /**
     * True when a full-time total exists; getFinalScore then returns it unchanged.
     */
    public boolean isScore() { return has(ftScore); }

    /**
     * The full-time total; without one, the sum of the periods played so far, or NO_SCORE before
     * any period.
     */
    public Score getFinalScore() {
        // A full-time total wins over any period sums, even if the two disagree.
        if (isScore()) return ftScore;
        int home = 0, away = 0;
        boolean any = false;
        // Sums every present period. With q1 20-18, q2 25-22 and the rest absent, the result is
        // 45-40. An overtime of 0-0 is present and adds nothing.
        for (Score s : new Score[]{q1Score, q2Score, q3Score, q4Score, otScore}) {
            if (has(s)) {
                home += s.getHome();
                away += s.getAway();
                any = true;
            }
        }
        // The any flag tells "no periods" apart from periods that add up to 0-0; the first returns
        // NO_SCORE, the second returns a new 0-0 Score.
        return any ? new Score(home, away) : Score.NO_SCORE;
    }

    @Override
    public BasketMatchScore clone() {
        // Makes a new holder but shares the six Score references with the original.
        return new BasketMatchScore(q1Score, q2Score, q3Score, q4Score, otScore, ftScore);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Always writes twelve ints, q1 through q4, then overtime and full time, in the same order
        // CREATOR reads them.
        for (Score s : new Score[]{q1Score, q2Score, q3Score, q4Score, otScore, ftScore}) {
            dest.writeInt(s.getHome());
            dest.writeInt(s.getAway());
        }
    }

    /**
     * A pair with either side negative becomes NO_SCORE, matching has(), which treats such a pair
     * as no score.
     */
    private static Score read(Parcel in) {
        int home = in.readInt(), away = in.readInt();
        return home < 0 || away < 0 ? Score.NO_SCORE : new Score(home, away);
    }

    public static final Creator<BasketMatchScore> CREATOR = new Creator<BasketMatchScore>() {
        public BasketMatchScore createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the six read() calls take the pairs in
            // written order and line up with the constructor's parameters.
            return new BasketMatchScore(read(in), read(in), read(in), read(in), read(in), read(in));
        }

        public BasketMatchScore[] newArray(int size) { return new BasketMatchScore[size]; }
    };

    private static boolean has(Score s) {
        return s != null && s.getHome() >= 0 && s.getAway() >= 0;
    }

    /**
     * Both sides must be given; null on either side, such as (21, null), yields NO_SCORE.
     */
    private static Score of(Integer home, Integer away) {
        return home != null && away != null ? new Score(home, away) : Score.NO_SCORE;
    }

    public static class ScoreBuilder {
        /**
         * build() returns this same instance, so later builder calls still change it.
         */
        private final BasketMatchScore score = new BasketMatchScore();

        public ScoreBuilder q1Score(Integer home, Integer away) { score.q1Score = of(home, away); return this; }

        public ScoreBuilder q2Score(Integer home, Integer away) { score.q2Score = of(home, away); return this; }

        public ScoreBuilder q3Score(Integer home, Integer away) { score.q3Score = of(home, away); return this; }

        public ScoreBuilder q4Score(Integer home, Integer away) { score.q4Score = of(home, away); return this; }

        public ScoreBuilder otScore(Integer home, Integer away) { score.otScore = of(home, away); return this; }

        public ScoreBuilder ftScore(Integer home, Integer away) { score.ftScore = of(home, away); return this; }

        public BasketMatchScore build() { return score; }
    }
}
