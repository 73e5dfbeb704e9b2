/*
 * Copies each part of a team page into a new PaperTeamDto, field for field under the same names. A
 * null page returns the dto untouched, so callers always get a dto back and never null.
 */
package com.evtedor.livescores.domain.converter

import com.evtedor.livescores.domain.capabilities.football.team.TeamPageContent
import com.evtedor.livescores.domain.dto.team.PaperTeamDto

/** Copies a team page into the dto its tabs read. */
object TeamPaperConverter {
    @JvmStatic
    fun transformTeamIntoDtos(page: TeamPageContent?): PaperTeamDto {
        val dto = PaperTeamDto()
        // Without this return, the copies below would throw on a null page. Returning early leaves
        // every dto field at its initial value.
        if (page == null) return dto
        dto.teamContent = page.teamContent
        dto.allSeasons = page.allSeasons
        dto.groupedSeasons = page.groupedSeasons
        dto.tablesRankingsContent = page.tablesRankingsContent
        dto.competitionContents = page.competitionContents
        dto.competitionDetails = page.competitionDetails
        dto.teamFormContent = page.teamFormContent
        dto.squadPlayers = page.squadPlayers
        dto.playerTopGoalsContents = page.playerTopGoalsContents
        dto.playerTopAssistsContents = page.playerTopAssistsContents
        dto.playerTopYellowCardsContents = page.playerTopYellowCardsContents
        dto.playerTopRedCardsContents = page.playerTopRedCardsContents
        dto.staffContents = page.staffContents
        dto.teamTransfers = page.teamTransfers
        dto.teamSocios = page.teamSocios
        dto.shortages = page.shortages
        dto.playerStats = page.playerStats
        return dto
    }
}
