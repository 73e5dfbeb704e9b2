/*
 * Records one kick of a rugby kicking competition, with the running shot and success counts of
 * both teams, and passes it between components as a Parcelable. Events come from Builder, which
 * turns null inputs into zero or false, or from CREATOR, which reads the fields back in the order
 * writeToParcel wrote them. Fields are final and are never reassigned after construction.
 */
package com.evtedor.livescores.domain.capabilities.rugby.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.rugby.player.Player;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;

/** One kick of a rugby kicking competition, with the running shots and successes of both teams. */
public class RugbyPenaltyEvent implements Parcelable {
    private final EventContent.Team team;
    private final Player player;
    private final int penaltyNumber;
    private final boolean scored;
    private final int numberOfHomeShots;
    private final int numberOfHomeScored;
    private final int numberOfAwayShots;
    private final int numberOfAwayScored;

    /**
     * Private, so Builder and CREATOR are the only ways to build an event.
     */
    private RugbyPenaltyEvent(EventContent.Team team, Player player, int penaltyNumber, boolean scored,
                              int numberOfHomeShots, int numberOfHomeScored, int numberOfAwayShots, int numberOfAwayScored) {
        this.team = team;
        this.player = player;
        this.penaltyNumber = penaltyNumber;
        this.scored = scored;
        this.numberOfHomeShots = numberOfHomeShots;
        this.numberOfHomeScored = numberOfHomeScored;
        this.numberOfAwayShots = numberOfAwayShots;
        this.numberOfAwayScored = numberOfAwayScored;
    }

    public EventContent.Team getTeam() { return team; }

    public Player getPlayer() { return player; }

    public int getPenaltyNumber() { return penaltyNumber; }

    public boolean isScored() { return scored; }

    public int getNumberOfHomeShots() { return numberOfHomeShots; }

    public int getNumberOfHomeScored() { return numberOfHomeScored; }

    public int getNumberOfAwayShots() { return numberOfAwayShots; }

    public int getNumberOfAwayScored() { return numberOfAwayScored; }

    public static final Parcelable.Creator<RugbyPenaltyEvent> CREATOR = new Parcelable.Creator<RugbyPenaltyEvent>() {
        public RugbyPenaltyEvent createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads run in the same order as the
            // writes in writeToParcel. Reordering the constructor parameters would swap values
            // without any error.
            return new RugbyPenaltyEvent(EventContent.Team.values()[in.readInt()], in.readParcelable(Player.class.getClassLoader()),
                    in.readInt(), in.readInt() != 0, in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        public RugbyPenaltyEvent[] newArray(int size) { return new RugbyPenaltyEvent[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The team goes in as its EventContent.Team ordinal, so CREATOR depends on that enum's
        // constant order staying the same.
        dest.writeInt(team.ordinal());
        dest.writeParcelable(player, flags);
        dest.writeInt(penaltyNumber);
        dest.writeInt(scored ? 1 : 0);
        dest.writeInt(numberOfHomeShots);
        dest.writeInt(numberOfHomeScored);
        dest.writeInt(numberOfAwayShots);
        dest.writeInt(numberOfAwayScored);
    }

    public static class Builder {
        /**
         * An event built without setTeam counts as a home kick. setTeam also maps any value other
         * than 2, such as 0 or 3, to HOME.
         */
        private EventContent.Team team = EventContent.Team.HOME;
        private Player player;
        private int penaltyNumber;
        private boolean scored;
        private int homeShots, homeScored, awayShots, awayScored;

        /** 1 is the home team, 2 the away team. */
        public Builder setTeam(int team) { this.team = team == 2 ? EventContent.Team.AWAY : EventContent.Team.HOME; return this; }

        public Builder setPlayer(Player player) { this.player = player; return this; }

        /**
         * A null number becomes 0, and isScored treats null as a miss.
         */
        public Builder setPenaltyNumber(Integer number) { this.penaltyNumber = number == null ? 0 : number; return this; }

        public Builder isScored(Boolean scored) { this.scored = scored != null && scored; return this; }

        /**
         * Sets the home side's running totals. Shots 5 with scored null gives 5 shots and 0
         * scored; setAwayPenalties does the same for the away side.
         */
        public Builder setHomePenalties(Integer shots, Integer scored) {
            homeShots = shots == null ? 0 : shots;
            homeScored = scored == null ? 0 : scored;
            return this;
        }

        public Builder setAwayPenalties(Integer shots, Integer scored) {
            awayShots = shots == null ? 0 : shots;
            awayScored = scored == null ? 0 : scored;
            return this;
        }

        /**
         * Each call makes a new event from the current values, so one builder can produce several
         * events.
         */
        public RugbyPenaltyEvent build() {
            return new RugbyPenaltyEvent(team, player, penaltyNumber, scored, homeShots, homeScored, awayShots, awayScored);
        }
    }
}
