/*
 * Maps a volleyball match into the generic page-content record, tagging it with the volleyball
 * sport type. Team names fill both the name and detail slots on each side. Missing competition
 * data falls back to empty strings.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VolleyballMatchContentConverter @Inject constructor() : Converter<VolleyballMatchContent, MatchPageContent> {
    override fun convert(input: VolleyballMatchContent) = MatchPageContent(
            sportType = SportType.VOLLEYBALL,
            uuid = input.id,
            matchName = "${input.homeTeam} - ${input.awayTeam}",
            matchStatus = input.status.name,
            leftTeamName = input.homeTeam,
            leftTeamDetail = input.homeTeam,
            rightTeamName = input.awayTeam,
            rightTeamDetail = input.awayTeam,
            competitionId = input.competitionContent?.competitionId ?: "",
            competitionName = input.competitionContent?.competitionName ?: "",
            areaId = input.competitionContent?.areaId ?: "",
            areaName = ""
    )
}
