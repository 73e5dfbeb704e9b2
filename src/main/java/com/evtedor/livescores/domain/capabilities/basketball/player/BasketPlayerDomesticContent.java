/*
 * Carries one domestic-league season of a player: team, competition, a season label and four stat
 * strings, all public and null until set. It passes through a Parcel by writing the two nested
 * Parcelables first, then the five strings in a fixed order. createFromParcel reads them back in
 * that same order.
 */
package com.evtedor.livescores.domain.capabilities.basketball.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

/** A player's season in a domestic league with one team: games and per-game averages. */
public class BasketPlayerDomesticContent implements Parcelable {
    public BasketTeamContent teamContent;
    public BasketCompetitionContent competitionContent;
    public String seasonCompetition;
    public String gamesPlayed;
    public String averageMinutePerMatch;
    public String averagePointsPerMatch;
    public String averageAssistsPerMatch;

    public BasketPlayerDomesticContent() {
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts null, so a missing team or competition reads back as null.
        dest.writeParcelable(teamContent, flags);
        dest.writeParcelable(competitionContent, flags);
        // The array order sets the order in the Parcel. Reordering it without changing the reads
        // in createFromParcel would swap values between fields.
        for (String s : new String[]{seasonCompetition, gamesPlayed, averageMinutePerMatch, averagePointsPerMatch, averageAssistsPerMatch}) {
            dest.writeString(s);
        }
    }

    public static final Creator<BasketPlayerDomesticContent> CREATOR = new Creator<BasketPlayerDomesticContent>() {
        public BasketPlayerDomesticContent createFromParcel(Parcel in) {
            BasketPlayerDomesticContent c = new BasketPlayerDomesticContent();
            // The class loader lets the Parcel find the nested type's Creator while reading; the
            // next line does the same for the competition.
            c.teamContent = in.readParcelable(BasketTeamContent.class.getClassLoader());
            c.competitionContent = in.readParcelable(BasketCompetitionContent.class.getClassLoader());
            c.seasonCompetition = in.readString();
            c.gamesPlayed = in.readString();
            c.averageMinutePerMatch = in.readString();
            c.averagePointsPerMatch = in.readString();
            c.averageAssistsPerMatch = in.readString();
            return c;
        }

        public BasketPlayerDomesticContent[] newArray(int size) { return new BasketPlayerDomesticContent[size]; }
    };
}
