/*
 * Bundles the team, result and fixture match lists, tables, competitions, a form summary and the
 * squad into one Parcelable, so the whole page can cross Android component boundaries at once.
 * Single objects go through writeParcelable/readParcelable, which record the concrete class. Lists
 * use typed-list calls that rely on each element type's CREATOR. The Builder starts every slot at
 * a fresh empty list or a shared EMPTY_ constant, and its setters replace a slot only with
 * non-null input (lists must also be non-empty).
 */
package com.evtedor.livescores.capabilities.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.player.SquadPlayer;
import com.evtedor.livescores.capabilities.table.TableContent;

import java.util.ArrayList;
import java.util.List;

public class TeamPageContent  implements Parcelable {
    public TeamContent teamContent;
    public List<MatchContent> resultsMatches ;
    public List<MatchContent> fixturesMatches;
    public List<TableContent> tablesContent;
    public List<CompetitionContent> competitionContents;
    public TeamFormContent teamFormContent;
    public List<SquadPlayer> squadPlayers;

    /**
     * Stores each argument as given, nulls included; the Builder is what substitutes defaults.
     */
    public TeamPageContent(TeamContent teamContent,
                           List<MatchContent> resultsMatches,
                           List<MatchContent> fixturesMatches,
                           List<TableContent> tablesContent,
                           List<CompetitionContent> competitionContents,
                           TeamFormContent teamFormContent,
                           List<SquadPlayer> squadPlayers) {

        this.teamContent = teamContent;
        this.resultsMatches = resultsMatches;
        this.fixturesMatches = fixturesMatches;
        this.tablesContent = tablesContent;
        this.competitionContents = competitionContents;
        this.teamFormContent = teamFormContent;
        this.squadPlayers = squadPlayers;
    }

    /**
     * Must mirror writeToParcel exactly. Results and fixtures share the MatchContent type, so
     * swapping their order would go unnoticed at runtime and would just exchange the two lists.
     */
    public TeamPageContent(Parcel in) {
            // Uses TeamContent's own class loader so the app-defined class named in the parcel can
            // be loaded.
            teamContent = in.readParcelable(TeamContent.class.getClassLoader());
            resultsMatches = in.createTypedArrayList(MatchContent.CREATOR);
            fixturesMatches = in.createTypedArrayList(MatchContent.CREATOR);
            tablesContent = in.createTypedArrayList(TableContent.CREATOR);
            competitionContents = in.createTypedArrayList(CompetitionContent.CREATOR);
            teamFormContent = in.readParcelable(TeamFormContent.class.getClassLoader());
            squadPlayers = in.createTypedArrayList(SquadPlayer.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the class name ahead of the object, which readParcelable uses to choose the
        // creator.
        dest.writeParcelable(teamContent, flags);
        dest.writeTypedList(resultsMatches);
        dest.writeTypedList(fixturesMatches);
        dest.writeTypedList(tablesContent);
        dest.writeTypedList(competitionContents);
        dest.writeParcelable(teamFormContent, flags);
        // This last write must match the last read in the Parcel constructor. Any new field has to
        // be added at the same position in both.
        dest.writeTypedList(squadPlayers);
    }

    public static final Creator<TeamPageContent> CREATOR = new Creator<TeamPageContent>() {
        @Override
        public TeamPageContent createFromParcel(Parcel in) {
            return new TeamPageContent(in);
        }

        @Override
        public TeamPageContent[] newArray(int size) {
            return new TeamPageContent[size];
        }
    };

    public static class Builder {
        private TeamContent teamContent ;
        private List<MatchContent> resultsMatches ;
        private List<MatchContent> fixturesMatches;
        private List<TableContent> tablesContent ;
        private List<CompetitionContent> competitions;
        private TeamFormContent teamFormContent;
        private List<SquadPlayer> squadPlayers;


        public Builder() {
            // Defaults are the EMPTY_ constants and fresh empty lists, kept for any slot that no
            // setter replaces.
            this.teamContent = TeamContent.EMPTY_TEAM;
            this.resultsMatches = new ArrayList<>();
            this.fixturesMatches = new ArrayList<>();
            this.tablesContent = new ArrayList<>();
            this.competitions = new ArrayList<>();
            this.teamFormContent = TeamFormContent.EMPTY_TEAM_FORM;
            this.squadPlayers = new ArrayList<>();
        }

        /**
         * Null input is ignored and the previous team is kept.
         */
        public TeamPageContent.Builder setTeamContent(TeamContent teamContent) {
            if (teamContent != null) {
                this.teamContent = teamContent;
            }
            return this;
        }

        /**
         * Null or empty lists are skipped. Calling this with an empty list after a non-empty one
         * therefore keeps the earlier list, and the same rule holds for the other list setters.
         */
        public TeamPageContent.Builder setResultsMatches(List<MatchContent> resultsMatches) {
            if (resultsMatches != null && resultsMatches.size() > 0) {
                this.resultsMatches = resultsMatches;
            }
            return this;
        }

        public TeamPageContent.Builder setFixturesMatches(List<MatchContent> fixturesMatches) {
            if (fixturesMatches != null && fixturesMatches.size() > 0) {
                this.fixturesMatches = fixturesMatches;
            }
            return this;
        }

        public TeamPageContent.Builder setTablesContent(List<TableContent> tablesContent) {
            if (tablesContent != null && tablesContent.size() > 0) {
                this.tablesContent = tablesContent;
            }
            return this;
        }

        public TeamPageContent.Builder setCompetitions(List<CompetitionContent> competitions) {
            if (competitions != null && competitions.size() > 0) {
                this.competitions = competitions;
            }
            return this;
        }

        /**
         * Null is ignored; any non-null form, even an empty one, replaces the default.
         */
        public TeamPageContent.Builder setTeamForm(TeamFormContent teamForm) {
            if (teamForm != null) {
                this.teamFormContent = teamForm;
            }
            return this;
        }

        public TeamPageContent.Builder setSquadPlayers(List<SquadPlayer> squadPlayers) {
            if (squadPlayers != null && squadPlayers.size() > 0) {
                this.squadPlayers = squadPlayers;
            }
            return this;
        }

        /**
         * Passes the builder's lists by reference, so later changes to a list handed to a setter
         * show up in the built page.
         */
        public TeamPageContent build() {
            return new TeamPageContent(teamContent, resultsMatches,fixturesMatches, tablesContent,
                    competitions, teamFormContent, squadPlayers);
        }
    }

}
