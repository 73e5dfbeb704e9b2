/*
 * Holds one season of a player's career with one team: dates, games and per-game averages kept as
 * display strings, plus a national-team flag. It is filled by direct field assignment and moved
 * through Parcels, where writeToParcel and CREATOR must cover the same fields in the same order.
 */
package com.evtedor.livescores.domain.capabilities.basketball.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

/** A season of a player with one team: games and per-game averages, as display text. */
public class BasketPlayerCareerContent implements Parcelable {
    public BasketTeamContent teamContent;
    public String careerSeason;
    public String startDate;
    public String endDate;
    public String gamesPlayed;
    public String averageMinutePerMatch;
    public String averagePointsPerMatch;
    public String averageAssistsPerMatch;
    /** A national team's season rather than a club's. */
    public boolean international;

    public BasketPlayerCareerContent() {
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(teamContent, flags);
        // The seven strings are written in this fixed order, which CREATOR reads back one by one;
        // adding a string here means adding the matching read at the same spot.
        for (String s : new String[]{careerSeason, startDate, endDate, gamesPlayed, averageMinutePerMatch, averagePointsPerMatch,
                averageAssistsPerMatch}) {
            dest.writeString(s);
        }
        dest.writeInt(international ? 1 : 0);
    }

    public static final Creator<BasketPlayerCareerContent> CREATOR = new Creator<BasketPlayerCareerContent>() {
        public BasketPlayerCareerContent createFromParcel(Parcel in) {
            BasketPlayerCareerContent c = new BasketPlayerCareerContent();
            // writeParcelable writes a null team as a marker, and readParcelable then returns
            // null, so teamContent can come back as null.
            c.teamContent = in.readParcelable(BasketTeamContent.class.getClassLoader());
            c.careerSeason = in.readString();
            c.startDate = in.readString();
            c.endDate = in.readString();
            c.gamesPlayed = in.readString();
            c.averageMinutePerMatch = in.readString();
            c.averagePointsPerMatch = in.readString();
            c.averageAssistsPerMatch = in.readString();
            // Written as 1 or 0; only 1 reads back as true.
            c.international = in.readInt() == 1;
            return c;
        }

        public BasketPlayerCareerContent[] newArray(int size) { return new BasketPlayerCareerContent[size]; }
    };
}
