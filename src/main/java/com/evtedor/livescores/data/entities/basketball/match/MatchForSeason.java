/*
 * Holds one match of a team's season as Gson reads it, with teams, round, clock and per-period
 * scores. getBasketScore builds a BasketMatchScore from the period and full-time fields and caches
 * it in a transient field. setTeamScoreA and setTeamScoreB change a total and drop that cache so
 * the next read rebuilds it, while setBasketScore installs a score directly. getParsedMatchDate
 * turns the UTC date string into a Date, and the Parcelable code writes and reads every persisted
 * field in one fixed order, flattening the round to its name.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.basketball.team.BasketTeam;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A match of a team's season list. Its score is built from the period scores the feed sends,
 * and live updates replace it (setBasketScore).
 */
public class MatchForSeason implements Parcelable {
    @SerializedName(value = "match_uuid", alternate = "uuid")
    private String uuid;
    @SerializedName(value = "date_time_utc", alternate = "dateTimeUtc")
    private String dateTime;
    @SerializedName("status")
    private String status;
    @SerializedName(value = "competitionUuid", alternate = "competition_uuid")
    private String competitionUuid;
    @SerializedName("period")
    private String period;
    /**
     * Integer rather than int, so a missing second stays null instead of 0.
     */
    @SerializedName("second")
    private Integer second;
    /**
     * Only the round name is kept, and getRoundName gives null when the round or its name is
     * missing.
     */
    @SerializedName("round")
    private Round round;
    @SerializedName(value = "team_A", alternate = "teamA")
    private BasketTeam teamA;
    @SerializedName(value = "team_B", alternate = "teamB")
    private BasketTeam teamB;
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
    @SerializedName(value = "fts_A", alternate = "ftsA")
    private Integer ftsA;
    @SerializedName(value = "fts_B", alternate = "ftsB")
    private Integer ftsB;

    /**
     * Transient, so Gson skips it, and null means the score still has to be built from the fields.
     */
    private transient BasketMatchScore basketScore;

    public static class Round {
        @SerializedName("name")
        public String name;
    }

    public MatchForSeason() {
    }

    public String getUuid() { return uuid; }

    public String getDateTime() { return dateTime; }

    public String getStatus() { return status; }

    public String getCompetitionUuid() { return competitionUuid; }

    public String getPeriod() { return period; }

    public void setPeriod(String period) { this.period = period; }

    public Integer getSecond() { return second; }

    public void setSecond(Integer second) { this.second = second; }

    public String getRoundName() { return round == null ? null : round.name; }

    public BasketTeam getTeamA() { return teamA; }

    public BasketTeam getTeamB() { return teamB; }

    /**
     * Storing the new total and clearing the cache makes the next getBasketScore use it: with fts
     * 80-78, setTeamScoreA(82) leads to a score built from 82-78. A score set earlier through
     * setBasketScore is dropped too.
     */
    public void setTeamScoreA(int score) {
        ftsA = score;
        basketScore = null;
    }

    public void setTeamScoreB(int score) {
        ftsB = score;
        basketScore = null;
    }

    /**
     * Builds once from the current fields, nulls included, and returns the same object until a
     * total setter clears it.
     */
    public BasketMatchScore getBasketScore() {
        if (basketScore == null) {
            basketScore = new BasketMatchScore.ScoreBuilder().q1Score(q1A, q1B).q2Score(q2A, q2B).q3Score(q3A, q3B).q4Score(q4A, q4B)
                    .otScore(etsA, etsB).ftScore(ftsA, ftsB).build();
        }
        return basketScore;
    }

    /**
     * A score set here stays until setTeamScoreA or setTeamScoreB is called, which discards it.
     */
    public void setBasketScore(BasketMatchScore basketScore) { this.basketScore = basketScore; }

    /** The kick-off ("yyyy-MM-dd HH:mm:ss", UTC) as a date; the epoch when it doesn't parse. */
    public Date getParsedMatchDate() {
        // A new formatter is made on each call, since SimpleDateFormat keeps parse state and one
        // shared instance couldn't serve concurrent calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Reading the text as UTC keeps the Date at the right instant whatever the device time
        // zone is.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // parse reads from the start of the text, so characters after the seconds are ignored,
            // and a null dateTime throws NullPointerException, which is caught below.
            return format.parse(dateTime);
        } catch (ParseException | NullPointerException e) {
            // The epoch is returned for missing or unparseable text, so such a match gets the
            // earliest date rather than a null.
            return new Date(0);
        }
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order that createFromParcel reads back in step, so a new field
        // has to be added at the same place in both.
        dest.writeString(uuid);
        dest.writeString(dateTime);
        dest.writeString(status);
        dest.writeString(competitionUuid);
        dest.writeString(period);
        // writeValue carries the nullable Integers, null included, where writeInt could not.
        dest.writeValue(second);
        dest.writeString(getRoundName());
        dest.writeValue(q1A);
        dest.writeValue(q1B);
        dest.writeValue(q2A);
        dest.writeValue(q2B);
        dest.writeValue(q3A);
        dest.writeValue(q3B);
        dest.writeValue(q4A);
        dest.writeValue(q4B);
        dest.writeValue(etsA);
        dest.writeValue(etsB);
        dest.writeValue(ftsA);
        dest.writeValue(ftsB);
        // The teams go out as Parcelables, so BasketTeam's own parcel code writes their content.
        dest.writeParcelable(teamA, flags);
        dest.writeParcelable(teamB, flags);
        // getBasketScore makes sure the score is built before it is written.
        dest.writeParcelable(getBasketScore(), flags);
    }

    public static final Creator<MatchForSeason> CREATOR = new Creator<MatchForSeason>() {
        public MatchForSeason createFromParcel(Parcel in) {
            MatchForSeason m = new MatchForSeason();
            m.uuid = in.readString();
            m.dateTime = in.readString();
            m.status = in.readString();
            m.competitionUuid = in.readString();
            m.period = in.readString();
            m.second = (Integer) in.readValue(Integer.class.getClassLoader());
            String roundName = in.readString();
            // A Round is recreated only for a non-null name, so a round that had a null name comes
            // back as no round, and getRoundName returns null in both cases.
            if (roundName != null) {
                m.round = new Round();
                m.round.name = roundName;
            }
            m.q1A = (Integer) in.readValue(Integer.class.getClassLoader());
            m.q1B = (Integer) in.readValue(Integer.class.getClassLoader());
            m.q2A = (Integer) in.readValue(Integer.class.getClassLoader());
            m.q2B = (Integer) in.readValue(Integer.class.getClassLoader());
            m.q3A = (Integer) in.readValue(Integer.class.getClassLoader());
            m.q3B = (Integer) in.readValue(Integer.class.getClassLoader());
            m.q4A = (Integer) in.readValue(Integer.class.getClassLoader());
            m.q4B = (Integer) in.readValue(Integer.class.getClassLoader());
            m.etsA = (Integer) in.readValue(Integer.class.getClassLoader());
            m.etsB = (Integer) in.readValue(Integer.class.getClassLoader());
            m.ftsA = (Integer) in.readValue(Integer.class.getClassLoader());
            m.ftsB = (Integer) in.readValue(Integer.class.getClassLoader());
            m.teamA = in.readParcelable(BasketTeam.class.getClassLoader());
            m.teamB = in.readParcelable(BasketTeam.class.getClassLoader());
            // Restores the score as written, including one installed through setBasketScore that
            // the period fields alone wouldn't rebuild.
            m.basketScore = in.readParcelable(BasketMatchScore.class.getClassLoader());
            return m;
        }

        public MatchForSeason[] newArray(int size) { return new MatchForSeason[size]; }
    };
}
