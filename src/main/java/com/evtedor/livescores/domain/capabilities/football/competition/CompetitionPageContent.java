/*
 * Gathers the data of one competition page: the competition itself, standings including a live
 * one, match sets, top player and team lists, form tables, a bracket, transfers, statistics and
 * header images. A Builder sets each field on one instance, and build returns that instance.
 * Fields that are never set keep their defaults: an empty list, the shared empty competition, null
 * for the tables and bracket, or 0 matches in play.
 */
package com.evtedor.livescores.domain.capabilities.football.competition;

import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData;
import com.evtedor.livescores.data.entities.football.competition.PlayerStats;
import com.evtedor.livescores.data.entities.football.competition.TeamStats;
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.CompetitionHeaderImageContent;

import java.util.Collections;
import java.util.List;

/** Everything the competition page shows, as converted from one competition answer. */
public class CompetitionPageContent {

    /**
     * Shared instance built with every default; build returns the filled object itself, so this is
     * one object with public fields.
     */
    public static final CompetitionPageContent EMPTY_COMPETITION = new Builder().build();

    /**
     * Starts as the shared empty competition, so it is not null unless a builder sets null.
     */
    public CompetitionContent competitionContent = CompetitionContent.EMPTY_COMPETITION_INFO;
    public TableRankingsContent tableRankingsContent;
    /**
     * A second standings next to tableRankingsContent; both stay null until set.
     */
    public TableRankingsContent tableRankingsLive;
    public int playingMatchCount;
    /**
     * Collections.emptyList is immutable, so adding to a default list throws
     * UnsupportedOperationException; set a new list instead.
     */
    public List<GamesetsContent> gamesetsContent = Collections.emptyList();
    public List<TopPlayerCompetitionContent> topGoalsPlayers = Collections.emptyList();
    public List<TopPlayerCompetitionContent> topAssistsPlayers = Collections.emptyList();
    public List<TopPlayerCompetitionContent> topYellowCardsPlayers = Collections.emptyList();
    public List<TopPlayerCompetitionContent> topRedCardsPlayers = Collections.emptyList();
    public List<TopTeamContent> topGoalsTeams = Collections.emptyList();
    public List<TopTeamContent> topGoalsConcededTeams = Collections.emptyList();
    public List<TopTeamContent> topYellowCardsTeams = Collections.emptyList();
    public List<TopTeamContent> topRedCardsTeams = Collections.emptyList();
    /**
     * Null until a builder sets it, like the two standings above and the bracket below.
     */
    public TableRankingsContent formTablesCompetitionContent;
    public TournamentBracketData tournamentBracketData;
    public List<CompetitionTransferContent> transfersContent = Collections.emptyList();
    public List<PlayerStats> playerStats = Collections.emptyList();
    public List<TeamStats> teamStats = Collections.emptyList();
    public List<CompetitionHeaderImageContent> headerImages = Collections.emptyList();

    public static class Builder {
        /**
         * The one instance the setters fill and build returns; setters store their argument as
         * given, so passing null replaces a default with null.
         */
        private final CompetitionPageContent p = new CompetitionPageContent();

        /**
         * Fills competitionContent; several setter names differ from the field they fill.
         */
        public Builder setCompetitionInfo(CompetitionContent c) { p.competitionContent = c; return this; }

        public Builder setTableRankings(TableRankingsContent t) { p.tableRankingsContent = t; return this; }

        public Builder setTableRankingsLive(TableRankingsContent t) { p.tableRankingsLive = t; return this; }

        /**
         * playingMatchCount stays 0 when this is never called.
         */
        public Builder setPlayingMatchCount(int count) { p.playingMatchCount = count; return this; }

        public Builder setGamesets(List<GamesetsContent> g) { p.gamesetsContent = g; return this; }

        public Builder setTopGoalsPlayers(List<TopPlayerCompetitionContent> l) { p.topGoalsPlayers = l; return this; }

        public Builder setTopAssistsPlayers(List<TopPlayerCompetitionContent> l) { p.topAssistsPlayers = l; return this; }

        public Builder setTopYellowCardsPlayers(List<TopPlayerCompetitionContent> l) { p.topYellowCardsPlayers = l; return this; }

        public Builder setTopRedCardsPlayers(List<TopPlayerCompetitionContent> l) { p.topRedCardsPlayers = l; return this; }

        public Builder setTopGoalsTeams(List<TopTeamContent> l) { p.topGoalsTeams = l; return this; }

        /**
         * Fills topGoalsConcededTeams.
         */
        public Builder setTopGoalsConcededContents(List<TopTeamContent> l) { p.topGoalsConcededTeams = l; return this; }

        public Builder setTopYellowCardsTeams(List<TopTeamContent> l) { p.topYellowCardsTeams = l; return this; }

        public Builder setTopRedCardsTeams(List<TopTeamContent> l) { p.topRedCardsTeams = l; return this; }

        public Builder setFormTablesCompetitionContent(TableRankingsContent t) { p.formTablesCompetitionContent = t; return this; }

        public Builder setTournamentBracketData(TournamentBracketData b) { p.tournamentBracketData = b; return this; }

        public Builder setTransfersContent(List<CompetitionTransferContent> l) { p.transfersContent = l; return this; }

        /**
         * Fills playerStats; setTeamStatsContent below fills teamStats.
         */
        public Builder setPlayerStatsContent(List<PlayerStats> l) { p.playerStats = l; return this; }

        public Builder setTeamStatsContent(List<TeamStats> l) { p.teamStats = l; return this; }

        /**
         * Fills headerImages.
         */
        public Builder setCompetitionHeaderImages(List<CompetitionHeaderImageContent> l) { p.headerImages = l; return this; }

        public CompetitionPageContent build() { return p; }
    }
}
