/*
 * Converts a wrapped player-matches response into a PlayerMatchesPageDto made of competition DTOs
 * and one player DTO. Missing response parts fall back to defaults, so the method always returns a
 * page object.
 */
package com.evtedor.livescores.domain.factory.football.player

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.player.matches.PlayerCompetition
import com.evtedor.livescores.data.entities.football.player.matches.PlayerMatchesPlayerItem
import com.evtedor.livescores.data.entities.football.player.matches.PlayerMatchesResponse
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.player.matches.PlayerMatchesCompetitionDto
import com.evtedor.livescores.domain.capabilities.football.player.matches.PlayerMatchesPageDto
import com.evtedor.livescores.domain.capabilities.football.player.matches.PlayerMatchesPlayerDto
import java.util.ArrayList
import javax.inject.Inject

class PlayerMatchesFactory @Inject constructor() : Converter<ResponseWrapper<PlayerMatchesResponse>, PlayerMatchesPageDto> {

    override fun convert(input: ResponseWrapper<PlayerMatchesResponse>): PlayerMatchesPageDto {

        // Returned as-is when the response has no data, giving a page with null competitions and a
        // null player.
        var pageDto: PlayerMatchesPageDto = PlayerMatchesPageDto.Builder().withCompetitionsDto(null).withPlayerDtoDto(null).builder()
        val competitions = ArrayList<PlayerMatchesCompetitionDto>()
        // Placeholder used when data exists but has no player: empty strings, zero numbers and "0"
        // as type.
        var player = PlayerMatchesPlayerDto("", "", 0, "0", "", "", 0)

        input.let {
            val data = it.data
            data?.let {
                val competitionsResponse: List<PlayerCompetition>? = it.competitions
                if (competitionsResponse != null) {
                    competitionsResponse.forEach {
                        // Each entry becomes a DTO, and a null entry still produces one whose
                        // fields are all null.
                        competitions.add(PlayerMatchesCompetitionDto.Builder()
                                .setId(it?.id)
                                .setUUid(it?.uuid)
                                .setCompetitionFormat(it?.competitionFormat)
                                .setName(it?.name)
                                .setCompetitionCode(it?.competitionCode)
                                .withCountry(it?.country)
                                .withArea(it?.area)
                                .withMatches(it?.matches)
                                .build())
                    }
                }

                val playerResponse: PlayerMatchesPlayerItem? = it.player
                playerResponse?.let {
                    player = PlayerMatchesPlayerDto(
                            it.name,
                            it.lastName,
                            it.id,
                            it.type,
                            it.uuid,
                            it.firstName,
                            it.optaId)
                }

                // Built only when data exists; competitions may be an empty list if the response
                // had none.
                pageDto = PlayerMatchesPageDto.Builder().withCompetitionsDto(competitions).withPlayerDtoDto(player).builder()

            }
        }
        return pageDto
    }
}
