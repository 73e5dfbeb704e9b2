/*
 * Extends TeamFormContent with a list of basketball matches. The parent receives the series
 * string, four zeros and an empty list. The Builder turns a null series into "" and null matches
 * into an empty list.
 */
package com.evtedor.livescores.domain.capabilities.basketball.team

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent

/** A basketball team's recent run: the W/L string and the matches behind it. */
class BasketTeamFormContent(serie: String, basketMatchContents: List<BasketMatchContent>) :
    TeamFormContent(serie, 0, 0, 0, 0, emptyList()) {

    @JvmField
    val basketMatchContents: List<BasketMatchContent> = basketMatchContents

    class Builder {
        private var serie = ""
        private var matches: List<BasketMatchContent> = emptyList()
        fun setSerie(serie: String?) = apply { this.serie = serie ?: "" }
        fun setMatches(matches: List<BasketMatchContent>?) = apply { this.matches = matches ?: emptyList() }
        fun build() = BasketTeamFormContent(serie, matches)
    }

    companion object {
        /**
         * Built with no setters: an empty series and no matches, in one shared instance that Java
         * reads as a static field.
         */
        @JvmField
        val EMPTY_TEAM_FORM = Builder().build()
    }
}
