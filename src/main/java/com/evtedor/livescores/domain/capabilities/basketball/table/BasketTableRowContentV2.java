/*
 * Holds one row of a detailed table as display strings plus a marked flag, a Zone and a
 * BasketTeam, all fixed at construction except seasonUuid. isPointAvailable decides whether the
 * points text is worth showing. The row passes through a Parcel as twelve strings, the flag, the
 * two nested Parcelables and seasonUuid. The Creator reads them back in that order through the
 * constructor.
 */
package com.evtedor.livescores.domain.capabilities.basketball.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.basketball.team.BasketTeam;
import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.Zone;

/** A row of a detailed basketball table, its numbers as display text. */
public class BasketTableRowContentV2 implements Parcelable {
    private final String position;
    private final String teamName;
    private final String teamUuid;
    private final String matchesPlayed;
    private final String matchesWin;
    private final String matchesLost;
    private final String scored;
    private final String conceded;
    private final String averages;
    private final String winPercentage;
    private final String average;
    private final String points;
    private final boolean marked;
    private final Zone zone;
    private final BasketTeam team;
    /**
     * The only mutable field. The constructor leaves it null, and it is filled later through
     * setSeasonUuid or by the Creator.
     */
    private String seasonUuid;

    public BasketTableRowContentV2(String position, String teamName, String teamUuid, String matchesPlayed, String matchesWin,
                                   String matchesLost, String scored, String conceded, String averages, String winPercentage,
                                   String average, String points, boolean marked, Zone zone, BasketTeam team) {
        this.position = position;
        this.teamName = teamName;
        this.teamUuid = teamUuid;
        this.matchesPlayed = matchesPlayed;
        this.matchesWin = matchesWin;
        this.matchesLost = matchesLost;
        this.scored = scored;
        this.conceded = conceded;
        this.averages = averages;
        this.winPercentage = winPercentage;
        this.average = average;
        this.points = points;
        this.marked = marked;
        this.zone = zone;
        this.team = team;
    }

    public String getPosition() { return position; }

    /** A table without points gives every team 0, so its points column is left out. */
    public boolean isPointAvailable() { return points != null && !points.isEmpty() && !"0".equals(points); }

    public String getTeamName() { return teamName; }

    public String getTeamUuid() { return teamUuid; }

    public String getMatchesPlayed() { return matchesPlayed; }

    public String getMatchesWin() { return matchesWin; }

    public String getMatchesLost() { return matchesLost; }

    public String getScored() { return scored; }

    public String getConceded() { return conceded; }

    public String getAverages() { return averages; }

    public String getWinPercentage() { return winPercentage; }

    public String getAverage() { return average; }

    /**
     * Returns the raw text even when isPointAvailable is false. For example, "0" is returned here
     * although that check rejects it, while "00" passes the check because only an exact "0" is
     * excluded.
     */
    public String getPoints() { return points; }

    /** The row of a team the page is about (the match's teams, the team page's team). */
    public boolean getMarked() { return marked; }

    public Zone getZone() { return zone; }

    public BasketTeam getTeam() { return team; }

    public String getSeasonUuid() { return seasonUuid; }

    public void setSeasonUuid(String seasonUuid) { this.seasonUuid = seasonUuid; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these twelve strings must match the first twelve constructor parameters,
        // which the Creator fills from its reads.
        for (String s : new String[]{position, teamName, teamUuid, matchesPlayed, matchesWin, matchesLost, scored, conceded, averages,
                winPercentage, average, points}) {
            dest.writeString(s);
        }
        // The flag travels as an int, 1 for true and 0 for false, and reading treats only 1 as
        // true.
        dest.writeInt(marked ? 1 : 0);
        // writeParcelable also accepts null, so a row without a zone or team reads back with null
        // there.
        dest.writeParcelable(zone, flags);
        dest.writeParcelable(team, flags);
        dest.writeString(seasonUuid);
    }

    public static final Creator<BasketTableRowContentV2> CREATOR = new Creator<BasketTableRowContentV2>() {
        public BasketTableRowContentV2 createFromParcel(Parcel in) {
            // Java evaluates arguments left to right. The twelve readString calls, the flag and
            // the two Parcelables are therefore consumed in the order they were written and land
            // in the matching parameters.
            BasketTableRowContentV2 row = new BasketTableRowContentV2(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readInt() == 1, in.readParcelable(Zone.class.getClassLoader()),
                    in.readParcelable(BasketTeam.class.getClassLoader()));
            // seasonUuid was written last and has no constructor parameter, so it is read after
            // construction and assigned directly.
            row.seasonUuid = in.readString();
            return row;
        }

        public BasketTableRowContentV2[] newArray(int size) { return new BasketTableRowContentV2[size]; }
    };
}
