package com.evtedor.livescores.domain.converter

import com.evtedor.livescores.data.entities.football.match.player_of_match_survey.PlayerOfTheMatchSurvey
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.domain.capabilities.football.match.DaznContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

/** Puts a match page, its videos, odds and player-of-the-match survey together for the tabs. */
object MatchPaperConverter {

    /** An EMPTY_PAGE still gives a dto, with the match left EMPTY_MATCH. */
    @JvmStatic
    fun transformMatch(
        page: MatchPageContent?,
        videoContents: List<VideoContent>?,
        daznContent: DaznContent?,
        bookies: List<BettingV2Response>?,
        bettingV3Response: BettingV3Response?,
        playerOfTheMatchSurvey: PlayerOfTheMatchSurvey?
    ): PaperMatchDto {
        val dto = PaperMatchDto()
        if (page != null) {
            dto.matchContent = page.matchContent
            dto.keyEventsContent = page.keyEventsContent
            dto.lineupsContent = page.lineupsContent
            dto.matchFormContent = page.matchFormContent
            dto.matchHeadToHeadContent = page.matchHeadToHeadContent
            dto.tableRankingsContent = page.tableRankingsContent
            dto.preTableRankingsContent = page.preTableRankingsContent
            dto.statTeamContents = page.statTeamContents
            dto.statTeamDetailedContent = page.statTeamDetailedContent
            dto.statTopPlayerContents = page.statTopPlayerContents
            dto.seasonTeamStatContent = page.seasonTeamStatContent
            dto.weeklyMatchesContent = page.weeklyMatchesContent
            dto.predictionContents = page.predictionContents
            dto.predictionVideoContents = page.predictionVideoContents
            dto.shotMapContent = page.shotMap
            dto.attackingZonesContent = page.attackingZones
            dto.actionAreasContent = page.actionAreas
            dto.liveFacts = page.liveFacts
            dto.facts = page.facts
            dto.csb = page.csb
            dto.probabilities = page.probabilities
            dto.momentumList = page.momentumList
            dto.bracketData = page.bracketData
            dto.matchExclusiveAds = page.matchExclusiveAds
            dto.maxWeek = page.maxWeek
        }
        dto.videoContents = videoContents ?: emptyList()
        dto.daznContent = daznContent ?: DaznContent.EMPTY_DAZN
        if (dto.matchContent !== MatchContent.EMPTY_MATCH) dto.matchContent.daznContent = dto.daznContent
        dto.bettingV2Response = bookies ?: emptyList()
        dto.bettingV3Response = bettingV3Response
        dto.playerOfTheMatchSurvey = playerOfTheMatchSurvey
        return dto
    }
}
