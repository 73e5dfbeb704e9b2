/*
 * Groups a player's matches by competition together with the player's own details; unlike the
 * parts it holds, it is not Parcelable.
 */
package com.evtedor.livescores.domain.capabilities.football.player.matches

/** A player's matches, by competition. */
class PlayerMatchesPageDto(val playerMatchesCompetitionDto: List<PlayerMatchesCompetitionDto>?, val playerMatchesPlayerDto: PlayerMatchesPlayerDto?) {

    class Builder {
        private var competitions: List<PlayerMatchesCompetitionDto>? = null
        private var player: PlayerMatchesPlayerDto? = null
        fun withCompetitionsDto(competitions: List<PlayerMatchesCompetitionDto>?) = apply { this.competitions = competitions }
        fun withPlayerDtoDto(player: PlayerMatchesPlayerDto?) = apply { this.player = player }
        /**
         * Creates the page; both parts stay null unless set.
         */
        fun builder() = PlayerMatchesPageDto(competitions, player)
    }
}
