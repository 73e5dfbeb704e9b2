/*
 * Gathers everything the team page displays into one object of public fields, filled through
 * Builder. Each field starts from an empty list, an EMPTY constant or a fresh
 * TableRankingsContent, except teamTransfers and teamSocios, which start null. Builder writes into
 * one instance and build returns it, so EMPTY_TEAM is one shared object whose fields anyone can
 * write.
 */
package com.evtedor.livescores.domain.capabilities.football.team;

import com.evtedor.livescores.data.entities.football.competition.CompetitionDetail;
import com.evtedor.livescores.data.entities.football.competition.PlayerStats;
import com.evtedor.livescores.data.entities.football.team.shortages.TeamSquadShortages;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.staff.StaffContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.team.socios.TeamSocios;
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransfers;

import java.util.Collections;
import java.util.List;

/** Everything the team page shows, as converted from one team answer. */
public class TeamPageContent {

    /**
     * Built once when the class loads. Its lists are the immutable empty lists from Collections,
     * so adding to them throws UnsupportedOperationException.
     */
    public static final TeamPageContent EMPTY_TEAM = new Builder().build();

    public TeamContent teamContent = TeamContent.EMPTY_TEAM;
    public List<String> allSeasons = Collections.emptyList();
    public List<String> groupedSeasons = Collections.emptyList();
    public List<MatchContent> resultsMatches = Collections.emptyList();
    public List<MatchContent> fixturesMatches = Collections.emptyList();
    /**
     * Unlike the other defaults, a new TableRankingsContent is made for each page object.
     */
    public TableRankingsContent tablesRankingsContent = new TableRankingsContent();
    public List<CompetitionContent> competitionContents = Collections.emptyList();
    public List<CompetitionDetail> competitionDetails = Collections.emptyList();
    /**
     * TeamFormContent.EMPTY_TEAM_FORM and TeamContent.EMPTY_TEAM are single shared objects, so
     * every page that keeps these defaults points at the same ones.
     */
    public TeamFormContent teamFormContent = TeamFormContent.EMPTY_TEAM_FORM;
    public List<SquadPlayer> squadPlayers = Collections.emptyList();
    public List<TopPlayerContent> playerTopGoalsContents = Collections.emptyList();
    public List<TopPlayerContent> playerTopAssistsContents = Collections.emptyList();
    public List<TopPlayerContent> playerTopYellowCardsContents = Collections.emptyList();
    public List<TopPlayerContent> playerTopRedCardsContents = Collections.emptyList();
    public List<StaffContent> staffContents = Collections.emptyList();
    /**
     * Both stay null until setTeamTransfers or setTeamSocios is called, so readers must check for
     * null.
     */
    public TeamTransfers teamTransfers;
    public TeamSocios teamSocios;
    public List<TeamSquadShortages> shortages = Collections.emptyList();
    public List<PlayerStats> playerStats = Collections.emptyList();

    public static class Builder {
        /**
         * build returns this same object, and setters called afterwards still change it.
         */
        private final TeamPageContent p = new TeamPageContent();

        /**
         * A null argument is stored as given; a page built without this call keeps
         * TeamContent.EMPTY_TEAM.
         */
        public Builder setTeamContent(TeamContent team) { p.teamContent = team; return this; }

        /**
         * A null argument keeps the empty default here, as it does in the four top-player setters.
         */
        public Builder setAllSeasons(List<String> seasons) { if (seasons != null) p.allSeasons = seasons; return this; }

        public Builder setGroupedSeasons(List<String> seasons) { if (seasons != null) p.groupedSeasons = seasons; return this; }

        /**
         * This setter and the others without a null check store null as given, replacing the empty
         * default, so such a field can be null after build.
         */
        public Builder setResultsMatches(List<MatchContent> matches) { p.resultsMatches = matches; return this; }

        public Builder setFixturesMatches(List<MatchContent> matches) { p.fixturesMatches = matches; return this; }

        public Builder setTablesRankings(TableRankingsContent tables) { p.tablesRankingsContent = tables; return this; }

        public Builder setCompetitions(List<CompetitionContent> competitions) { p.competitionContents = competitions; return this; }

        public Builder setCompetitionDetails(List<CompetitionDetail> details) { p.competitionDetails = details; return this; }

        public Builder setTeamForm(TeamFormContent form) { p.teamFormContent = form; return this; }

        public Builder setSquadPlayers(List<SquadPlayer> players) { p.squadPlayers = players; return this; }

        public Builder setTopGoalsPlayers(List<TopPlayerContent> players) { if (players != null) p.playerTopGoalsContents = players; return this; }

        public Builder setTopAssistsPlayers(List<TopPlayerContent> players) { if (players != null) p.playerTopAssistsContents = players; return this; }

        public Builder setTopYellowCardsPlayers(List<TopPlayerContent> players) { if (players != null) p.playerTopYellowCardsContents = players; return this; }

        public Builder setTopRedCardsPlayers(List<TopPlayerContent> players) { if (players != null) p.playerTopRedCardsContents = players; return this; }

        public Builder setStaffContent(List<StaffContent> staff) { p.staffContents = staff; return this; }

        public Builder setTeamTransfers(TeamTransfers transfers) { p.teamTransfers = transfers; return this; }

        public Builder setTeamSocios(TeamSocios socios) { p.teamSocios = socios; return this; }

        public Builder setShortages(List<TeamSquadShortages> shortages) { p.shortages = shortages; return this; }

        /**
         * Like every list setter here, this keeps the caller's reference rather than a copy.
         */
        public Builder setPlayerStatsContent(List<PlayerStats> stats) { p.playerStats = stats; return this; }

        public TeamPageContent build() { return p; }
    }
}
