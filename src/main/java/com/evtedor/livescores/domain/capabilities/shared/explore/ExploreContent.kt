/*
 * Gathers explore search hits for football, basketball and volleyball into read-only lists, built
 * through a Builder whose setters turn null into an empty list. The private constructor copies
 * each Builder list reference into a matching @JvmField, so Java code reads them as plain fields.
 * Football and basketball each have teams, competitions, players and matches, while volleyball has
 * teams, competitions and players. EMPTY_CONTENT is built with no setter called, so all of its
 * lists are empty.
 */
package com.evtedor.livescores.domain.capabilities.shared.explore

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent

/** The results of an explore search, per sport; a sport not searched has empty lists. */
class ExploreContent private constructor(b: Builder) {
    /**
     * Each field takes the Builder's list reference at construction, so reassigning a Builder list
     * afterwards leaves this object unchanged.
     */
    @JvmField val footTeamContents: List<TeamContent> = b.footTeams
    /**
     * Only this list allows null elements; a null entry in the list given to the setter is kept as
     * it is.
     */
    @JvmField val footCompetitionContents: List<CompetitionContent?> = b.footCompetitions
    @JvmField val footPlayerContents: List<PlayerContent> = b.footPlayers
    @JvmField val footMatchContents: List<MatchContent> = b.footMatches
    @JvmField val basketTeamContents: List<BasketTeamContent> = b.basketTeams
    @JvmField val basketCompetitionContents: List<BasketCompetitionContent> = b.basketCompetitions
    @JvmField val basketPlayerContents: List<BasketPlayerContent> = b.basketPlayers
    @JvmField val basketMatchContents: List<BasketMatchContent> = b.basketMatches
    @JvmField val volleyTeamContents: List<VolleyBallTeamContent> = b.volleyTeams
    @JvmField val volleyCompetitionContents: List<VolleyballCompetitionContent> = b.volleyCompetitions
    @JvmField val volleyPlayerContents: List<VolleyballPlayerContent> = b.volleyPlayers

    class Builder {
        /**
         * Internal, so only code in this module reads them; each starts empty, so a sport that was
         * never set yields empty lists.
         */
        internal var footTeams: List<TeamContent> = emptyList()
        internal var footCompetitions: List<CompetitionContent?> = emptyList()
        internal var footPlayers: List<PlayerContent> = emptyList()
        internal var footMatches: List<MatchContent> = emptyList()
        internal var basketTeams: List<BasketTeamContent> = emptyList()
        internal var basketCompetitions: List<BasketCompetitionContent> = emptyList()
        internal var basketPlayers: List<BasketPlayerContent> = emptyList()
        internal var basketMatches: List<BasketMatchContent> = emptyList()
        internal var volleyTeams: List<VolleyBallTeamContent> = emptyList()
        internal var volleyCompetitions: List<VolleyballCompetitionContent> = emptyList()
        internal var volleyPlayers: List<VolleyballPlayerContent> = emptyList()

        /**
         * orEmpty turns null into emptyList(), so the Builder never holds a null list; a non-null
         * list given here is kept by reference, not copied.
         */
        fun setFootballTeams(v: List<TeamContent>?) = apply { footTeams = v.orEmpty() }
        fun setFootballCompetitions(v: List<CompetitionContent?>?) = apply { footCompetitions = v.orEmpty() }
        fun setFootballPlayers(v: List<PlayerContent>?) = apply { footPlayers = v.orEmpty() }
        fun setFootballMatches(v: List<MatchContent>?) = apply { footMatches = v.orEmpty() }
        fun setBasketTeams(v: List<BasketTeamContent>?) = apply { basketTeams = v.orEmpty() }
        fun setBasketCompetitions(v: List<BasketCompetitionContent>?) = apply { basketCompetitions = v.orEmpty() }
        fun setBasketPlayers(v: List<BasketPlayerContent>?) = apply { basketPlayers = v.orEmpty() }
        fun setBasketMatches(v: List<BasketMatchContent>?) = apply { basketMatches = v.orEmpty() }
        fun setVolleyTeams(v: List<VolleyBallTeamContent>?) = apply { volleyTeams = v.orEmpty() }
        fun setVolleyCompetitions(v: List<VolleyballCompetitionContent>?) = apply { volleyCompetitions = v.orEmpty() }
        fun setVolleyPlayers(v: List<VolleyballPlayerContent>?) = apply { volleyPlayers = v.orEmpty() }
        /**
         * Passes the Builder itself; its fields are read once here, so later setter calls on the
         * same Builder affect only later builds.
         */
        fun build() = ExploreContent(this)
    }

    companion object {
        @JvmField
        val EMPTY_CONTENT = Builder().build()
    }
}
