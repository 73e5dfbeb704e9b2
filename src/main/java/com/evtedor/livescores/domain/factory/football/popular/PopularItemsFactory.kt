/*
 * Builds a PopularItemsDto from a wrapped popular response, copying the player, team and
 * competition lists across only when each holds at least one item. When the response has no data,
 * every field stays null.
 */
package com.evtedor.livescores.domain.factory.football.popular

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.popular.PopularResponse
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.popular.PopularItemsDto
import javax.inject.Inject

class PopularItemsFactory @Inject constructor() : Converter<ResponseWrapper<PopularResponse>, PopularItemsDto> {

    override fun convert(input: ResponseWrapper<PopularResponse>): PopularItemsDto {
        // Fields start null, so a list that is absent or empty in the response stays null in the
        // result rather than becoming an empty list.
        val dto = PopularItemsDto(null, null, null)

        input.data?.let { data ->

            //Transform popular response to PopularItemsDto

            if (!data.popularPlayers.isNullOrEmpty()) {
                dto.popularPlayers = data.popularPlayers
            }

            if (!data.popularTeams.isNullOrEmpty()) {
                dto.popularTeams = data.popularTeams
            }

            if (!data.popularCompetitions.isNullOrEmpty()) {
                dto.popularCompetitions = data.popularCompetitions
            }
            // This runs after the popularCompetitions check, so when both lists are non-empty the
            // competitions list is the one kept.
            if (!data.competitions.isNullOrEmpty()) {
                dto.popularCompetitions = data.competitions
            }
        }

        return dto
    }
}
