/*
 * Maps a team entity to team content. It turns the numeric id into text and a missing mid into an
 * empty string, and passes tlaName, type, coach, header date and the custom-header flag across as
 * short name, gender, coach name, upload date and flag.
 */
package com.evtedor.livescores.domain.factory.football.team

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.shared.team.Team
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import javax.inject.Inject

class TeamConverter @Inject constructor() : Converter<Team, TeamContent> {

    override fun convert(input: Team): TeamContent {
        return TeamContent.Builder()
                .setId(input.id.toString())
                .setMid(input.mid.orEmpty())
                .setUuid(input.uuid)
                .setName(input.name)
                .setShortName(input.tlaName)
                .setGender(input.type)
                .setCoachName(input.coach)
                .setHeaderUploadDate(input.headerLastUpdateDate)
                .setHasCustomHeaderProvided(input.hasCustomHeaderProvided)
                .build()
    }

}
