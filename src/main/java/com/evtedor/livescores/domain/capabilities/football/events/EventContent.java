/*
 * Models one match event and moves it between screens as a Parcelable. Raw feed values go through
 * the Builder: Type.from maps event codes and names to a Type, setTeam maps 1 and 2 to a side, and
 * setMinute derives the minutes, added time and display text together. Most Builder setters skip
 * null or empty input, so defaults such as UNKNOWN, NO_SCORE and NO_PLAYER remain. writeToParcel
 * and CREATOR handle the fields in one shared order.
 */
package com.evtedor.livescores.domain.capabilities.football.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.utils.StringUtils;

/** A match event (goal, card, substitution, period end) with its minute, score and players. */
public class EventContent implements Parcelable {

    /**
     * Shared instance holding all defaults; build returns the filled object itself rather than a
     * copy.
     */
    public static final EventContent EMPTY_EVENT = new Builder().build();

    public String eventId = "";
    public Type type = Type.UNKNOWN;
    /** The score once the event happened; NO_SCORE when it doesn't change it. */
    public Score score = Score.NO_SCORE;
    /** Scorer, booked player or player coming on. */
    public PlayerContent mainPlayer = PlayerContent.NO_PLAYER;
    /** Assist or player going off. */
    public PlayerContent secondPlayer = PlayerContent.NO_PLAYER;
    public Team team = Team.HOME;
    /**
     * Elapsed seconds as the feed gives them; setMinute falls back on this value to compute
     * minutes.
     */
    public int second;
    public String minutes = "";
    public String minuteExtra = "";
    /** The minute as shown: "45 + 2'" or "12'". */
    public String minutesDisplay = "";
    public String matchId = "";
    public String period = "";
    public boolean isBench;
    public boolean isCoach;
    public String videoUrl;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        // Enums are stored by ordinal and read back by indexing values(), so the writer and reader
        // must see the same constant order.
        dest.writeInt(type.ordinal());
        dest.writeParcelable(score, flags);
        dest.writeParcelable(mainPlayer, flags);
        dest.writeParcelable(secondPlayer, flags);
        dest.writeInt(team.ordinal());
        dest.writeInt(second);
        dest.writeString(minutes);
        dest.writeString(minuteExtra);
        dest.writeString(minutesDisplay);
        dest.writeString(matchId);
        dest.writeString(period);
        // Booleans travel as 1 or 0, and only 1 reads back as true.
        dest.writeInt(isBench ? 1 : 0);
        dest.writeInt(isCoach ? 1 : 0);
        // May be null: the builder stores any URL as given, and writeString and readString carry
        // null.
        dest.writeString(videoUrl);
    }

    public static final Creator<EventContent> CREATOR = new Creator<EventContent>() {
        public EventContent createFromParcel(Parcel in) {
            EventContent e = new EventContent();
            e.eventId = in.readString();
            // Pairs with writeInt(type.ordinal()) above; team below is read the same way.
            e.type = Type.values()[in.readInt()];
            e.score = in.readParcelable(Score.class.getClassLoader());
            e.mainPlayer = in.readParcelable(PlayerContent.class.getClassLoader());
            e.secondPlayer = in.readParcelable(PlayerContent.class.getClassLoader());
            e.team = Team.values()[in.readInt()];
            e.second = in.readInt();
            e.minutes = in.readString();
            e.minuteExtra = in.readString();
            e.minutesDisplay = in.readString();
            e.matchId = in.readString();
            e.period = in.readString();
            e.isBench = in.readInt() == 1;
            e.isCoach = in.readInt() == 1;
            e.videoUrl = in.readString();
            return e;
        }

        public EventContent[] newArray(int size) { return new EventContent[size]; }
    };

    public enum Team {
        HOME, AWAY;

        public boolean isHome() { return this == HOME; }

        public boolean isAway() { return this == AWAY; }
    }

    public enum Type {
        GOAL, OWN_GOAL, PENALTY_GOAL, PENALTY_MISSED,
        YELLOW_CARD, SECOND_YELLOW_CARD, RED_CARD,
        SUBSTITUTION, INJURY_TIME,
        END_OF_FIRST_HALF, END_OF_SECOND_HALF, END_OF_ET_FIRST_HALF, END_OF_ET_SECOND_HALF,
        UNKNOWN;

        /**
         * PENALTY_MISSED is not a goal, so it is left out here.
         */
        public boolean isGoalEvent() { return this == GOAL || this == OWN_GOAL || this == PENALTY_GOAL; }

        /**
         * SECOND_YELLOW_CARD counts here and in isRedCardEvent, so a count over both checks sees
         * it twice.
         */
        public boolean isYellowCardEvent() { return this == YELLOW_CARD || this == SECOND_YELLOW_CARD; }

        /** A second yellow is both a yellow and a red card. */
        public boolean isRedCardEvent() { return this == RED_CARD || this == SECOND_YELLOW_CARD; }

        public boolean isSubstitution() { return this == SUBSTITUTION; }

        public boolean isUnknown() { return this == UNKNOWN; }

        /** The feed's code ("G", "YC", ...) or name ("goal", "yellow_card", ...) of an event. */
        public static Type from(String code) {
            if (code == null) return UNKNOWN;
            // The input is trimmed, lower-cased with Locale.ROOT so the device language can't
            // change its letters, and has spaces and hyphens turned into underscores: "
            // Yellow-Card " becomes "yellow_card" and gives YELLOW_CARD, and "Half Time" gives
            // END_OF_FIRST_HALF.
            switch (code.trim().toLowerCase(java.util.Locale.ROOT).replace(' ', '_').replace('-', '_')) {
                case "g": case "goal": return GOAL;
                case "og": case "own_goal": return OWN_GOAL;
                // A bare "penalty" is read as a scored penalty.
                case "pg": case "penalty_goal": case "penalty": return PENALTY_GOAL;
                case "pm": case "penalty_missed": case "missed_penalty": return PENALTY_MISSED;
                case "yc": case "yellow_card": return YELLOW_CARD;
                case "y2c": case "second_yellow_card": return SECOND_YELLOW_CARD;
                case "rc": case "red_card": return RED_CARD;
                case "s": case "sub": case "substitution": return SUBSTITUTION;
                case "it": case "injury_time": case "added_time": return INJURY_TIME;
                case "end_of_first_half": case "half_time": return END_OF_FIRST_HALF;
                case "end_of_second_half": case "full_time": return END_OF_SECOND_HALF;
                case "end_of_et_first_half": return END_OF_ET_FIRST_HALF;
                case "end_of_et_second_half": return END_OF_ET_SECOND_HALF;
                // Any code not listed gives UNKNOWN, as null does above.
                default: return UNKNOWN;
            }
        }
    }

    public static class Builder {
        /**
         * The setters fill this single instance, and build returns it, so setters used after build
         * still change the built event.
         */
        private final EventContent e = new EventContent();

        /**
         * Keeps the current id when StringUtils.isNotNullOrEmpty rejects the value; setMatchId
         * below behaves the same way.
         */
        public Builder setEventId(String eventId) { if (StringUtils.isNotNullOrEmpty(eventId)) e.eventId = eventId; return this; }

        /**
         * Unlike setType(Type), this always overwrites: null or an unknown code sets UNKNOWN.
         */
        public Builder setType(String type) { e.type = Type.from(type); return this; }

        public Builder setType(Type type) { if (type != null) e.type = type; return this; }

        public Builder setScore(Score score) { if (score != null) e.score = score; return this; }

        public Builder setMainPlayer(PlayerContent player) { if (player != null) e.mainPlayer = player; return this; }

        public Builder setSecondPlayer(PlayerContent player) { if (player != null) e.secondPlayer = player; return this; }

        /** 1 is the home team, 2 the away team. */
        public Builder setTeam(Integer team) { e.team = team != null && team == 2 ? Team.AWAY : Team.HOME; return this; }

        /**
         * The minute from the feed, or from the elapsed seconds when the feed gives none (second
         * 125 is minute 3). Added time shows as "45 + 2'".
         */
        public Builder setMinute(Integer second, Integer minute, Integer minuteExtra) {
            // The second is stored whenever it is given, even when the feed's minute is used
            // instead.
            if (second != null) e.second = second;
            // A minute of 0 or less counts as missing. Then second 125 gives 125 / 60 + 1 = 3, and
            // second 0 gives 1. With no second either, minutes keeps its earlier value, "" by
            // default.
            if (minute != null && minute > 0) e.minutes = String.valueOf(minute);
            else if (second != null) e.minutes = String.valueOf(second / 60 + 1);
            // Added time of 0 or less, or none at all, clears minuteExtra.
            e.minuteExtra = minuteExtra != null && minuteExtra > 0 ? String.valueOf(minuteExtra) : "";
            // minutesDisplay is set only here, so an event built without setMinute keeps it empty.
            e.minutesDisplay = e.minuteExtra.isEmpty() ? e.minutes + "'" : e.minutes + " + " + e.minuteExtra + "'";
            return this;
        }

        public Builder setMatchId(String matchId) { if (StringUtils.isNotNullOrEmpty(matchId)) e.matchId = matchId; return this; }

        /**
         * Null becomes "" rather than staying null.
         */
        public Builder setPeriod(String period) { e.period = period == null ? "" : period; return this; }

        /**
         * Null counts as false, here and in setIsCoach.
         */
        public Builder setIsBench(Boolean bench) { e.isBench = bench != null && bench; return this; }

        public Builder setIsCoach(Boolean coach) { e.isCoach = coach != null && coach; return this; }

        public Builder setVideoUrl(String url) { e.videoUrl = url; return this; }

        public EventContent build() { return e; }
    }
}
