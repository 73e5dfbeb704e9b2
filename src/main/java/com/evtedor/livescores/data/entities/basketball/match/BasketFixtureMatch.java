/*
 * Holds one fixture match read by Gson, with names, status, clock and per-period scores under
 * snake- or camel-case keys. getBasketScore folds the quarter, extra and full-time scores into a
 * BasketMatchScore once and caches it in a transient field, which Gson never fills. Live updates
 * change the clock and totals through the setters and swap the score through setBasketScore.
 * Parceling writes the plain fields and the built score but not the period fields, so a copy read
 * back keeps its score only through the parceled BasketMatchScore.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore;
import com.google.gson.annotations.SerializedName;

/**
 * A match of a competition's fixture. Its score is built from the period scores the feed sends;
 * live updates replace it and the totals.
 */
public class BasketFixtureMatch implements Parcelable {
    @SerializedName(value = "match_uuid", alternate = "uuid")
    private String uuid;
    @SerializedName(value = "date_time_utc", alternate = "dateTimeUtc")
    private String dateTime;
    @SerializedName("status")
    private String status;
    @SerializedName("period")
    private String period;
    @SerializedName("second")
    private int second;
    @SerializedName(value = "teamAName", alternate = "team_a_name")
    private String teamNameA;
    @SerializedName(value = "teamBName", alternate = "team_b_name")
    private String teamNameB;
    /**
     * Full-time totals, and the same values feed ftScore when the score is built.
     */
    @SerializedName(value = "fts_A", alternate = "ftsA")
    private Integer teamScoreA;
    @SerializedName(value = "fts_B", alternate = "ftsB")
    private Integer teamScoreB;
    /**
     * The period fields are read only by getBasketScore, and no getter exposes them.
     */
    @SerializedName(value = "q1_A", alternate = "q1A")
    private Integer q1A;
    @SerializedName(value = "q1_B", alternate = "q1B")
    private Integer q1B;
    @SerializedName(value = "q2_A", alternate = "q2A")
    private Integer q2A;
    @SerializedName(value = "q2_B", alternate = "q2B")
    private Integer q2B;
    @SerializedName(value = "q3_A", alternate = "q3A")
    private Integer q3A;
    @SerializedName(value = "q3_B", alternate = "q3B")
    private Integer q3B;
    @SerializedName(value = "q4_A", alternate = "q4A")
    private Integer q4A;
    @SerializedName(value = "q4_B", alternate = "q4B")
    private Integer q4B;
    @SerializedName(value = "ets_A", alternate = "etsA")
    private Integer etsA;
    @SerializedName(value = "ets_B", alternate = "etsB")
    private Integer etsB;

    /**
     * Transient, so Gson skips it and it starts null until getBasketScore builds it or
     * setBasketScore or the parcel sets it.
     */
    private transient BasketMatchScore basketScore;

    public BasketFixtureMatch() {
    }

    public String getUuid() { return uuid; }

    public String getDateTime() { return dateTime; }

    public String getStatus() { return status; }

    public String getPeriod() { return period; }

    public void setPeriod(String period) { this.period = period; }

    public int getSecond() { return second; }

    public void setSecond(int second) { this.second = second; }

    public String getTeamNameA() { return teamNameA; }

    public String getTeamNameB() { return teamNameB; }

    public Integer getTeamScoreA() { return teamScoreA; }

    /**
     * Changes only the total, so a score already built keeps its old full-time value until
     * setBasketScore replaces it.
     */
    public void setTeamScoreA(Integer teamScoreA) { this.teamScoreA = teamScoreA; }

    public Integer getTeamScoreB() { return teamScoreB; }

    public void setTeamScoreB(Integer teamScoreB) { this.teamScoreB = teamScoreB; }

    /**
     * Builds the score on first use from whatever period fields are set, nulls included, and
     * returns that same object afterwards. For example, a q1 of 20-18 through q4 and fts 85-80 go
     * into one BasketMatchScore, which is rebuilt only after setBasketScore(null).
     */
    public BasketMatchScore getBasketScore() {
        if (basketScore == null) {
            basketScore = new BasketMatchScore.ScoreBuilder().q1Score(q1A, q1B).q2Score(q2A, q2B).q3Score(q3A, q3B).q4Score(q4A, q4B)
                    .otScore(etsA, etsB).ftScore(teamScoreA, teamScoreB).build();
        }
        return basketScore;
    }

    public void setBasketScore(BasketMatchScore basketScore) { this.basketScore = basketScore; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(dateTime);
        dest.writeString(status);
        dest.writeString(period);
        dest.writeInt(second);
        dest.writeString(teamNameA);
        dest.writeString(teamNameB);
        // writeValue accepts the nullable Integer totals, which writeInt could not.
        dest.writeValue(teamScoreA);
        dest.writeValue(teamScoreB);
        // Goes through getBasketScore so the score is built before it is written, even if nothing
        // asked for it yet.
        dest.writeParcelable(getBasketScore(), flags);
    }

    public static final Creator<BasketFixtureMatch> CREATOR = new Creator<BasketFixtureMatch>() {
        public BasketFixtureMatch createFromParcel(Parcel in) {
            // The period fields were not written, so they stay null in the copy.
            BasketFixtureMatch m = new BasketFixtureMatch();
            m.uuid = in.readString();
            m.dateTime = in.readString();
            m.status = in.readString();
            m.period = in.readString();
            m.second = in.readInt();
            m.teamNameA = in.readString();
            m.teamNameB = in.readString();
            m.teamScoreA = (Integer) in.readValue(Integer.class.getClassLoader());
            m.teamScoreB = (Integer) in.readValue(Integer.class.getClassLoader());
            // Restores the cached score directly, because otherwise getBasketScore would rebuild
            // it from the null period fields and the totals alone.
            m.basketScore = in.readParcelable(BasketMatchScore.class.getClassLoader());
            return m;
        }

        public BasketFixtureMatch[] newArray(int size) { return new BasketFixtureMatch[size]; }
    };
}
