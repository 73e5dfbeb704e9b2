/*
 * Represents one match event, such as a goal, card or substitution, as a Parcelable value object.
 * The nested Builder turns raw feed values into field values. Short text codes become Type and
 * Team constants, and a count of seconds becomes a minute string. Null or empty input is ignored,
 * so the builder defaults remain. Parcelling writes the fields in a fixed order and sends both
 * enums as ordinals, which the Parcel constructor reads back in the same order. Writer and reader
 * must therefore share both the field order and the enum constant order.
 */
package com.evtedor.livescores.capabilities.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.capabilities.match.Score;
import com.evtedor.livescores.capabilities.player.PlayerContent;
import com.evtedor.livescores.utils.StringUtils;

public class EventContent implements Parcelable {

    /**
     * Built from Builder defaults only: empty eventId, minutes and matchId, type UNKNOWN,
     * Score.NO_SCORE in the score slot, PlayerContent.NO_PLAYER in both player slots, and team
     * HOME.
     */
    static public EventContent EMPTY_EVENT = new Builder().build();

    // Identity
    public String eventId;

    // Kind of event
    public EventContent.Type type;

    // Score when the event happened
    public Score score;

    // The main player involved (Scorer, card, substitution entering,...)
    public PlayerContent mainPlayer;

    // The second player involved (Assist, substitution leaving)
    public PlayerContent secondPlayer;

    // The team concerned by the event / Have to be translated in case of goal for/against
    public EventContent.Team team;

    // Which minute of the game the event happened
    public String minutes;

    // The match concerned by the event
    public String matchId;

    /**
     * Stores each argument as given, with no checks; the Builder is what supplies non-null
     * defaults.
     */
    public EventContent(String eventId, Type type, Score score, PlayerContent mainPlayer, PlayerContent secondPlayer, Team team, String minutes, String matchId) {
        this.eventId = eventId;
        this.type = type;
        this.score = score;
        this.mainPlayer = mainPlayer;
        this.secondPlayer = secondPlayer;
        this.team = team;
        this.minutes = minutes;
        this.matchId = matchId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a mismatch shifts every
     * later read. An ordinal outside an enum's range makes the values() lookup throw
     * ArrayIndexOutOfBoundsException.
     */
    public EventContent(Parcel in) {
        eventId = in.readString();
        type = EventContent.Type.values()[in.readInt()];
        score = in.readParcelable(Score.class.getClassLoader());
        mainPlayer = in.readParcelable(PlayerContent.class.getClassLoader());
        secondPlayer = in.readParcelable(PlayerContent.class.getClassLoader());
        team = EventContent.Team.values()[in.readInt()];
        minutes = in.readString();
        matchId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        // type and team must be non-null here or ordinal() throws NullPointerException; every
        // EventContent made by the Builder has both set.
        dest.writeInt(type.ordinal());
        dest.writeParcelable(score, flags);
        dest.writeParcelable(mainPlayer, flags);
        dest.writeParcelable(secondPlayer, flags);
        dest.writeInt(team.ordinal());
        dest.writeString(minutes);
        dest.writeString(matchId);
    }

    public static final Creator<EventContent> CREATOR = new Creator<EventContent>() {
        @Override
        public EventContent createFromParcel(Parcel in) {
            return new EventContent(in);
        }

        @Override
        public EventContent[] newArray(int size) {
            return new EventContent[size];
        }
    };

    public enum Team {
        HOME, AWAY;

        public boolean isHome(){
            return equals(HOME);
        }

        public boolean isAway(){
            return equals(AWAY);
        }
    }

    public enum Type{
        GOAL,
        OWN_GOAL,
        PENALTY_GOAL,

        YELLOW_CARD,
        SECOND_YELLOW_CARD,
        RED_CARD,

        KICK_OFF,
        KICK_OFF_FIRST,
        KICK_OFF_SECOND,

        END_MATCH,
        END_FIRST,
        END_SECOND,

        PENALTY,
        SUBSTITUTION,

        SUB_ON,
        SUB_OFF,

        UNKNOWN;

        public boolean isGoalEvent(){
            return equals(GOAL) || equals(OWN_GOAL) || equals(PENALTY_GOAL);
        }

        public boolean isYellowCardEvent(){
            return equals(YELLOW_CARD) || equals(SECOND_YELLOW_CARD);
        }

        public boolean isRedCardEvent(){
            // SECOND_YELLOW_CARD also counts as a red card, so such an event answers true to both
            // isYellowCardEvent and isRedCardEvent.
            return equals(RED_CARD) || equals(SECOND_YELLOW_CARD);
        }

        /**
         * Only the SUBSTITUTION constant matches; SUB_ON and SUB_OFF return false.
         */
        public boolean isSubstitution() { return equals(SUBSTITUTION); }
    }

    public static class Builder{
        private String eventId = "";
        private Type type = Type.UNKNOWN;
        private Score score = Score.NO_SCORE;
        private PlayerContent mainPlayer = PlayerContent.NO_PLAYER;
        private PlayerContent secondPlayer = PlayerContent.NO_PLAYER;
        private Team team = Team.HOME;
        private String minute = "";
        private String matchId = "";

        public Builder setEventId(String eventId){
            if (StringUtils.isNotNullOrEmpty(eventId)) {
                this.eventId = eventId;
            }
            return this;
        }

        /**
         * A null or empty code leaves the current type. Any other unrecognised code, for example
         * "XX", sets UNKNOWN and so overwrites an earlier type. No code here yields the kick-off,
         * end or PENALTY constants.
         */
        public Builder setType(String type){
            if (StringUtils.isNotNullOrEmpty(type)) {
                switch (type) {
                    case "G":
                        this.type = Type.GOAL;
                        break;
                    case "OG":
                        this.type = Type.OWN_GOAL;
                        break;
                    case "PG":
                        this.type = Type.PENALTY_GOAL;
                        break;
                    case "YC":
                        this.type = Type.YELLOW_CARD;
                        break;
                    case "Y2C":
                        this.type = Type.SECOND_YELLOW_CARD;
                        break;
                    case "RC":
                        this.type = Type.RED_CARD;
                        break;
                    case "S":
                        this.type = Type.SUBSTITUTION;
                        break;
                    case "S_ON":
                        this.type = Type.SUB_ON;
                        break;
                    case "S_OFF":
                        this.type = Type.SUB_OFF;
                        break;
                    default :
                        this.type = Type.UNKNOWN;
                        break;
                }
            }
            return this;
        }

        public Builder setScore(Score score){
            // score must be non-null because equals is called on it; a score equal to NO_SCORE is
            // ignored and the current value is kept.
            if(!score.equals(Score.NO_SCORE)) {
                this.score = score;
            }
            return this;
        }

        public Builder setMainPlayer(PlayerContent player){
            // Compares by reference with the NO_PLAYER sentinel, so only that exact instance is
            // skipped; null is stored.
            if(player != PlayerContent.NO_PLAYER){
                this.mainPlayer = player;
            }
            return this;
        }

        public Builder setSecondPlayer(PlayerContent player){
            // The check reads the field mainPlayer, not the argument, so the second player is kept
            // only if setMainPlayer already stored a real player; call setMainPlayer first.
            if(mainPlayer != PlayerContent.NO_PLAYER){
                this.secondPlayer = player;
            }
            return this;
        }

        /**
         * "A" maps to HOME, "B" maps to AWAY and any other non-empty code maps to HOME; null or
         * empty keeps the current team.
         */
        public Builder setTeam(String team){
            if (StringUtils.isNotNullOrEmpty(team)) {
                switch (team) {
                    case "A":
                        this.team = Team.HOME;
                        break;
                    case "B":
                        this.team = Team.AWAY;
                        break;
                    default:
                        this.team = Team.HOME;
                        break;
                }
            }

            return this;
        }

        public Builder setMinute(Integer second){
            if(second != null) {
                // Integer division turns elapsed seconds into a one-based minute: 0 and 59 give
                // "1", 60 gives "2", and 2700 gives "46".
                minute = String.valueOf((second / 60) + 1);
            }
            return this;
        }

        public Builder setMatchId(String matchId){
            if(StringUtils.isNotNullOrEmpty(matchId)) {
                this.matchId = matchId;
            }
            return this;
        }

        public EventContent build(){
            // Each call makes a new EventContent from the current builder state, so one builder
            // can produce several events.
            return new EventContent(eventId, type, score, mainPlayer, secondPlayer, team, minute, matchId);
        }
    }
}
