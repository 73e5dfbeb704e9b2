/*
 * Represents one standings line with every figure already turned into display text, plus a
 * movement status, a zone and season data. Builder fills a single instance from the feed's
 * numbers, and the Parcel methods write and read the fields by hand in a fixed order that must
 * match on both sides.
 */
package com.evtedor.livescores.domain.capabilities.football.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.table.Zone;
import com.evtedor.livescores.data.entities.shared.team.Team;

/** One line of a standings table, its figures as shown (text), and the team's zone. */
public class TableRowContent implements Parcelable {

    public enum PositionStatus { UP, DOWN, SAME }

    public String position = "";
    public PositionStatus positionStatus = PositionStatus.SAME;
    public String teamId = "";
    public String teamUuid = "";
    public String teamName = "";
    public String played = "";
    public String win = "";
    public String draw = "";
    public String lost = "";
    public String scored = "";
    public String conceded = "";
    public String difference = "";
    public String points = "";
    public String minusPoints = "";
    public boolean marked;
    /**
     * Defaults to NO_ZONE; only setZone replaces it.
     */
    public TableZoneContent tableZoneContent = TableZoneContent.NO_ZONE;
    public String serie = "";
    public String seasonName;
    public String seasonUuid;
    /**
     * Stays -1 until setSelectedSeasonIndex is called.
     */
    public int selectedSeasonIndex = -1;

    public TableRowContent() {
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the sixteen strings in this order; createFromParcel must read them back in the
        // same order, and writeString also carries null.
        for (String s : new String[]{position, teamId, teamUuid, teamName, played, win, draw, lost, scored, conceded, difference, points,
                minusPoints, serie, seasonName, seasonUuid}) {
            dest.writeString(s);
        }
        // Writes the enum as its ordinal, so adding or reordering PositionStatus constants changes
        // what a written value reads back as.
        dest.writeInt(positionStatus.ordinal());
        dest.writeInt(marked ? 1 : 0);
        dest.writeParcelable(tableZoneContent, flags);
        dest.writeInt(selectedSeasonIndex);
    }

    public static final Creator<TableRowContent> CREATOR = new Creator<TableRowContent>() {
        public TableRowContent createFromParcel(Parcel in) {
            TableRowContent r = new TableRowContent();
            r.position = in.readString();
            r.teamId = in.readString();
            r.teamUuid = in.readString();
            r.teamName = in.readString();
            r.played = in.readString();
            r.win = in.readString();
            r.draw = in.readString();
            r.lost = in.readString();
            r.scored = in.readString();
            r.conceded = in.readString();
            r.difference = in.readString();
            r.points = in.readString();
            r.minusPoints = in.readString();
            r.serie = in.readString();
            r.seasonName = in.readString();
            r.seasonUuid = in.readString();
            // Indexes values() with the ordinal that writeToParcel wrote.
            r.positionStatus = PositionStatus.values()[in.readInt()];
            r.marked = in.readInt() == 1;
            r.tableZoneContent = in.readParcelable(TableZoneContent.class.getClassLoader());
            r.selectedSeasonIndex = in.readInt();
            return r;
        }

        public TableRowContent[] newArray(int size) { return new TableRowContent[size]; }
    };

    /**
     * Wraps one row created up front; build returns that same row, so setters called after build
     * still change it and a second build returns the same object.
     */
    public static class Builder {
        private final TableRowContent r = new TableRowContent();

        public Builder atPosition(Integer rank) { r.position = text(rank); return this; }

        /** UP when the team climbed since the last round, DOWN when it fell; SAME without a last rank. */
        public Builder setPositionStatus(Integer rank, Integer lastRank) {
            // Ranks are compared only when both are known and lastRank is positive: rank 3 after 5
            // is UP, 5 after 3 is DOWN, 4 after 4 is SAME; otherwise the status keeps its current
            // value, SAME by default.
            if (rank != null && lastRank != null && lastRank > 0) {
                r.positionStatus = rank < lastRank ? PositionStatus.UP : rank > lastRank ? PositionStatus.DOWN : PositionStatus.SAME;
            }
            return this;
        }

        public Builder forTeam(Team team) {
            // A null team leaves id, uuid and name as empty text, and a null uuid or name inside a
            // team also gives empty text.
            if (team != null) {
                r.teamId = text(team.id);
                r.teamUuid = team.uuid == null ? "" : team.uuid;
                r.teamName = team.name == null ? "" : team.name;
            }
            return this;
        }

        /**
         * Stores the text as given, null included, without the empty-text rule that forTeam
         * applies.
         */
        public Builder setTeamId(String teamId) { r.teamId = teamId; return this; }

        public Builder setTeamName(String teamName) { r.teamName = teamName; return this; }

        public Builder setPlayed(Integer played) { r.played = text(played); return this; }

        public Builder setWin(Integer win) { r.win = text(win); return this; }

        public Builder setDraw(Integer draw) { r.draw = text(draw); return this; }

        public Builder setLost(Integer lost) { r.lost = text(lost); return this; }

        /** Goals for and against, and their difference signed ("+5", "-2", "0"). */
        public Builder setGoalAverage(Integer scored, Integer conceded) {
            r.scored = text(scored);
            r.conceded = text(conceded);
            // The difference is set only when both counts are known: 12 and 7 give "+5", 3 and 5
            // give "-2", equal counts give "0"; otherwise it stays empty.
            if (scored != null && conceded != null) {
                int diff = scored - conceded;
                r.difference = diff > 0 ? "+" + diff : String.valueOf(diff);
            }
            return this;
        }

        public Builder setPoints(Integer points) { r.points = text(points); return this; }

        /** Points taken off the team; "" when none. */
        public Builder setMinusPoints(Integer minus) { r.minusPoints = minus == null || minus == 0 ? "" : String.valueOf(minus); return this; }

        public Builder setMarked(boolean marked) { r.marked = marked; return this; }

        public Builder setZone(Zone zone) {
            if (zone != null) {
                // The zone's name and rankId become the zone content's competition name and code;
                // a null zone keeps NO_ZONE.
                r.tableZoneContent = new TableZoneContent.Builder().setColor(zone.color).setCompetitionName(zone.name).setCompetitionCode(zone.rankId).build();
            }
            return this;
        }

        public Builder setSerie(String serie) { r.serie = serie == null ? "" : serie; return this; }

        public Builder setSeasonName(String seasonName) { r.seasonName = seasonName; return this; }

        public Builder setSeasonUuid(String seasonUuid) { r.seasonUuid = seasonUuid; return this; }

        public Builder setSelectedSeasonIndex(int index) { r.selectedSeasonIndex = index; return this; }

        public TableRowContent build() { return r; }

        /**
         * Null gives empty text and any number its decimal text, so 7 gives "7".
         */
        private static String text(Integer value) { return value == null ? "" : String.valueOf(value); }
    }
}
