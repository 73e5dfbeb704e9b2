/*
 * Turns an optional competition page plus its videos into a PaperCompetitionDto through the dto's
 * builder. Each page part goes to its matching setter in one chain, and the videos are set
 * afterwards whether or not a page came. A null page therefore gives a dto with whatever the
 * builder held before any setter, plus the videos; null videos become an empty list.
 */
package com.evtedor.livescores.domain.converter

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto

/** Puts a competition page and its videos together for the tabs. */
object PaperCompetitionConverter {
    @JvmStatic
    fun transformCompetitionIntoDto(page: CompetitionPageContent?, videoContents: List<VideoContent>?): PaperCompetitionDto {
        val builder = PaperCompetitionDto.Builder()
        if (page != null) {
            // Each page field maps to one setter, and some names differ, such as
            // topGoalsConcededTeams to setTopGoalsConcededContents and transfersContent to
            // setTransferContent. A new page field needs its own call in this chain.
            builder.setCompetition(page.competitionContent)
                .setTablesRankings(page.tableRankingsContent)
                .setTableRankingsLive(page.tableRankingsLive)
                .setPlayingMatchCount(page.playingMatchCount)
                .setGameset(page.gamesetsContent)
                .setTopGoalsPlayers(page.topGoalsPlayers)
                .setTopAssistsPlayers(page.topAssistsPlayers)
                .setTopYellowCardsPlayers(page.topYellowCardsPlayers)
                .setTopRedCardsPlayers(page.topRedCardsPlayers)
                .setTopGoalsTeams(page.topGoalsTeams)
                .setTopGoalsConcededContents(page.topGoalsConcededTeams)
                .setTopYellowCardsTeams(page.topYellowCardsTeams)
                .setTopRedCardsTeams(page.topRedCardsTeams)
                .setFormTablesCompetitionContent(page.formTablesCompetitionContent)
                .setTournamentBracketData(page.tournamentBracketData)
                .setTransferContent(page.transfersContent)
                .setPlayerStatsContent(page.playerStats)
                .setTeamStatsContent(page.teamStats)
                .setCompetitionHeaderImages(page.headerImages)
        }
        builder.setVideoContents(videoContents ?: emptyList())
        return builder.build()
    }
}
