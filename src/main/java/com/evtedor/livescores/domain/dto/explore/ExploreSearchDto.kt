/*
 * Carries one explore search result as a serializable object that can hold a football, basketball
 * or volleyball team, competition, player or match. Every content field is non-null and defaults
 * to an empty value of its own type, so a caller fills only the field matching its result. The
 * type is given beside the content and is not checked against it here. Volleyball has team,
 * competition and player fields and enum values but no match field or value. Only first and
 * previousSearch can change after construction.
 */
package com.evtedor.livescores.domain.dto.explore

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
import java.io.Serializable

/**
 * Because every parameter has a default, callers name only what they fill, e.g.
 * ExploreSearchDto(type = SearchType.BASKET_PLAYERS, basketPlayerContent = p). Java serialization
 * of this object also needs every content value to be serializable at runtime, or writing it
 * throws NotSerializableException.
 */
open class ExploreSearchDto(val type: SearchType = SearchType.UNKNOWN,
                            var first: Boolean = false,

        // Teams
                            val teamContent: TeamContent = TeamContent.EMPTY_TEAM,

        // Competition
                            val competitionContent: CompetitionContent = CompetitionContent.EMPTY_COMPETITION_INFO,

        // Players
                            val playerContent: PlayerContent = PlayerContent.NO_PLAYER,

        //Matches
                            val matchContent: MatchContent = MatchContent.EMPTY_MATCH,

        // Basket

        // Team
                            val basketTeamContent: BasketTeamContent = BasketTeamContent.EMPTY_TEAM,
        //Competitions
                            val basketCompetitionContent: BasketCompetitionContent = BasketCompetitionContent.EMPTY_COMPETITION,

        // Player
                            val basketPlayerContent: BasketPlayerContent = BasketPlayerContent.NO_PLAYER,
        //Basket Matches
                            val basketMatchContent: BasketMatchContent = BasketMatchContent.EMPTY_MATCH,

        // Volley
        //Teams
                            val volleyTeamContent: VolleyBallTeamContent = VolleyBallTeamContent.EMPTY_TEAM,
        //Competitions
                            val volleyCompetitionContent: VolleyballCompetitionContent = VolleyballCompetitionContent.EMPTY_COMPETITION,
        //Players
                            val volleyPlayerContent: VolleyballPlayerContent = VolleyballPlayerContent.NO_PLAYER,

                            var previousSearch: Boolean = false) : Serializable {

    /**
     * Shortcut for football team results that leaves all other contents empty and previousSearch
     * false. A positional call with exactly these three arguments picks this constructor, since
     * Kotlin prefers the overload needing no defaults, and the result matches the primary
     * constructor.
     */
    constructor(type: SearchType,
                first: Boolean,
                teamContent: TeamContent) :
            this(type = type, first = first, teamContent = teamContent, previousSearch = false)

    /**
     * UNKNOWN is the type of a DTO built without one.
     */
    enum class SearchType {
        FOOT_TEAMS,
        FOOT_COMPETITIONS,
        FOOT_PLAYERS,
        FOOT_MATCHES,
        BASKET_TEAMS,
        BASKET_COMPETITIONS,
        BASKET_PLAYERS,
        BASKET_MATCHES,
        VOLLEY_TEAMS,
        VOLLEY_COMPETITIONS,
        VOLLEY_PLAYERS,
        UNKNOWN
    }
}
