/*
 * Extends the top-player entry with the team's id and short name, for rankings across a whole
 * competition.
 */
package com.evtedor.livescores.domain.capabilities.football.player

import kotlinx.parcelize.Parcelize

/** A competition's leading player in one ranking, with his team. */
@Parcelize
class TopPlayerCompetitionContent(
    @JvmField val idTeam: String,
    @JvmField val shortNameTeam: String,
    private val player: PlayerContent,
    private val rate: String,
    private val kind: String
) : TopPlayerContent(player, rate, kind) {

    /**
     * Call setIdTeam and setShortNameTeam before the inherited setters, which return the base
     * Builder type; build still creates this subclass, though typed as TopPlayerContent.
     */
    class Builder : TopPlayerContent.Builder() {
        private var idTeam = ""
        private var shortNameTeam = ""
        fun setIdTeam(id: String?) = apply { idTeam = id ?: "" }
        fun setShortNameTeam(name: String?) = apply { shortNameTeam = name ?: "" }
        override fun build(): TopPlayerContent = TopPlayerCompetitionContent(idTeam, shortNameTeam, playerContent, ratePlayer, type)
    }
}
