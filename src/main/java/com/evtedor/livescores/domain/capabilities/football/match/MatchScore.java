/*
 * Holds six score parts of a match, each a Score that starts as the shared NO_SCORE. ScoreBuilder
 * fills parts from nullable feed integers through Score.of, so a part with either side missing
 * stays NO_SCORE. Parcels carry the six Scores in one fixed order (half, full, extra, penalty,
 * aggregate, first leg), which writeToParcel and CREATOR must keep in step.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The score parts of a football match. A part the feed doesn't give is Score.NO_SCORE.
 */
public class MatchScore implements Parcelable {

    /**
     * Parts are judged by isEmpty, not by identity with NO_SCORE, so an empty part read back from
     * a parcel still counts as missing.
     */
    public Score halfTimeScore = Score.NO_SCORE;
    public Score fullTimeScore = Score.NO_SCORE;
    public Score extraTimeScore = Score.NO_SCORE;
    public Score penaltyScore = Score.NO_SCORE;
    public Score aggregateScore = Score.NO_SCORE;
    public Score leg1Score = Score.NO_SCORE;

    public MatchScore() {
    }

    /**
     * Copies the six Score references; Score's fields are final, so the copy and the source cannot
     * change each other's parts through them.
     */
    public MatchScore(MatchScore other) {
        halfTimeScore = other.halfTimeScore;
        fullTimeScore = other.fullTimeScore;
        extraTimeScore = other.extraTimeScore;
        penaltyScore = other.penaltyScore;
        aggregateScore = other.aggregateScore;
        leg1Score = other.leg1Score;
    }

    public Score getHalfTimeScore() { return halfTimeScore; }

    public Score getFullTimeScore() { return fullTimeScore; }

    public Score getExtraTimeScore() { return extraTimeScore; }

    public Score getPenaltyScore() { return penaltyScore; }

    public Score getAggregateScore() { return aggregateScore; }

    public Score getLeg1Score() { return leg1Score; }

    /**
     * The score at the end of play: after extra time when there was one, else the full-time
     * score. Penalties are not counted.
     */
    public Score getFinalScore() { return isExtraTimeScore() ? extraTimeScore : fullTimeScore; }

    /**
     * Same test as isFullTimeScore: a match counts as scored only when the full-time part has both
     * sides, even if a half-time score exists.
     */
    public boolean isScore() { return !fullTimeScore.isEmpty(); }

    public boolean isFullTimeScore() { return !fullTimeScore.isEmpty(); }

    public boolean isHalfTimeScore() { return !halfTimeScore.isEmpty(); }

    public boolean isExtraTimeScore() { return !extraTimeScore.isEmpty(); }

    public boolean isPenaltyScore() { return !penaltyScore.isEmpty(); }

    public boolean isAggregateScore() { return !aggregateScore.isEmpty(); }

    public boolean isLeg1Score() { return !leg1Score.isEmpty(); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Score writes two ints, so a MatchScore takes twelve ints, in the same order CREATOR
        // reads them back.
        for (Score s : new Score[]{halfTimeScore, fullTimeScore, extraTimeScore, penaltyScore, aggregateScore, leg1Score}) {
            s.writeToParcel(dest, flags);
        }
    }

    public static final Creator<MatchScore> CREATOR = new Creator<MatchScore>() {
        public MatchScore createFromParcel(Parcel in) {
            // A part written as NO_SCORE comes back as a new Score(-1, -1), which is equal to
            // NO_SCORE and empty but is not the same instance.
            MatchScore s = new MatchScore();
            s.halfTimeScore = Score.CREATOR.createFromParcel(in);
            s.fullTimeScore = Score.CREATOR.createFromParcel(in);
            s.extraTimeScore = Score.CREATOR.createFromParcel(in);
            s.penaltyScore = Score.CREATOR.createFromParcel(in);
            s.aggregateScore = Score.CREATOR.createFromParcel(in);
            s.leg1Score = Score.CREATOR.createFromParcel(in);
            return s;
        }

        public MatchScore[] newArray(int size) { return new MatchScore[size]; }
    };

    /**
     * Each call replaces one part; for example, fullTimeScore(2, null) leaves it NO_SCORE, so
     * isScore stays false. build returns the instance being filled, so calls made after build
     * change that object.
     */
    public static class ScoreBuilder {
        private final MatchScore score = new MatchScore();

        public ScoreBuilder halfTimeScore(Integer home, Integer away) { score.halfTimeScore = Score.of(home, away); return this; }

        public ScoreBuilder fullTimeScore(Integer home, Integer away) { score.fullTimeScore = Score.of(home, away); return this; }

        public ScoreBuilder extraTimeScore(Integer home, Integer away) { score.extraTimeScore = Score.of(home, away); return this; }

        public ScoreBuilder penaltyScore(Integer home, Integer away) { score.penaltyScore = Score.of(home, away); return this; }

        public ScoreBuilder aggregateScore(Integer home, Integer away) { score.aggregateScore = Score.of(home, away); return this; }

        public ScoreBuilder leg1Score(Integer home, Integer away) { score.leg1Score = Score.of(home, away); return this; }

        public MatchScore build() { return score; }
    }
}
