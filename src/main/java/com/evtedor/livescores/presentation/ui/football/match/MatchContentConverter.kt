/*
 * Maps a football match's domain content onto the analytics page-content record, with the sport
 * type fixed to football.
 */
package com.evtedor.livescores.presentation.ui.football.match

import com.evtedor.components.content.Converter
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.data.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchContentConverter @Inject constructor() :
    Converter<MatchContent, MatchPageContent> {

    /**
     * matchName joins the two team names with " - ", so home "Lyon" and away "Lens" give "Lyon -
     * Lens". The status is sent by its name, and the area id and name fill the international
     * competition fields.
     */
    override fun convert(input: MatchContent): MatchPageContent =
        MatchPageContent(
            sportType = SportType.FOOTBALL,
            matchId = input.matchId,
            matchName = "${input.homeName} - ${input.awayName}",
            matchStatus = input.matchStatus.name,
            homeId = input.homeId,
            homeName = input.homeName,
            awayId = input.awayId,
            awayName = input.awayName,
            competitionId = input.competitionContent.id,
            competitionName = input.competitionContent.name,
            internationalCompetitionId = input.areaId,
            internationalCompetitionName = input.areaName
        )
}
