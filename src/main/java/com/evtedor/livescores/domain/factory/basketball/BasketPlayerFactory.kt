package com.evtedor.livescores.domain.factory.basketball

import com.evtedor.livescores.data.entities.basketball.player.BasketCareer
import com.evtedor.livescores.data.entities.basketball.player.DataBasketPlayer
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerCareerContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerDomesticContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPosition
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerProfileContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketSquadPlayer
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import java.util.Locale

object BasketPlayerFactory {

    fun transformPlayerPage(data: DataBasketPlayer?): BasketPlayerPageContent = BasketPlayerPageContent().apply {
        if (data == null) return@apply
        // The header keeps a missing number as null, while the profile below turns it into 0.
        basketPlayerContent = BasketPlayerContent.Builder().setUuid(data.uuid).setName(data.name).setJerseyNo(data.number?.toString()).build()
        playerProfileContent = BasketPlayerProfileContent().also {
            it.name = data.name.orEmpty()
            it.shirtNumber = data.number ?: 0
            it.teamUuid = data.team?.uuid
            it.club = data.team?.name
            it.nationality = data.nationality
            it.nationalityId = data.nationalityId
            it.placeOfBirth = data.placeOfBirth
            it.birthdate = data.birthDate
            it.height = data.height
            it.weight = data.weight
            it.position = toPosition(data.position)
        }
        val career = data.career.orEmpty()
        playerCareerContents = career.map(::toCareerContent)
        playerClubsCareerContents = byClub(career)
        // One team object per team uuid, reused by every domestic season of that team. Seasons
        // without a team all share the empty-string key, and so the team built from the first such
        // season.
        val teams = HashMap<String, BasketTeamContent>()
        playerDomesticContents = career.filter { it.domestic }.map { season ->
            toDomesticContent(season, teams.getOrPut(season.team?.uuid.orEmpty()) { team(season) })
        }
    }

    /**
     * BasketPitchPosition.from parses the raw string. The five named positions map one to one, and
     * every other result becomes UNKNOWN.
     */
    fun toPosition(position: String?): BasketPlayerPosition = when (BasketSquadPlayer.BasketPitchPosition.from(position)) {
        BasketSquadPlayer.BasketPitchPosition.POINT_GUARD -> BasketPlayerPosition.POINT_GUARD
        BasketSquadPlayer.BasketPitchPosition.SHOOTING_GUARD -> BasketPlayerPosition.SHOOTING_GUARD
        BasketSquadPlayer.BasketPitchPosition.SMALL_FORWARD -> BasketPlayerPosition.SMALL_FORWARD
        BasketSquadPlayer.BasketPitchPosition.POWER_FORWARD -> BasketPlayerPosition.POWER_FORWARD
        BasketSquadPlayer.BasketPitchPosition.CENTER -> BasketPlayerPosition.CENTER
        else -> BasketPlayerPosition.UNKNOWN
    }

    /**
     * Builds a new team content on each call; uuid and name stay null when the season has no team.
     */
    private fun team(career: BasketCareer) = BasketTeamContent.Builder().setUuid(career.team?.uuid).setName(career.team?.name).build()

    private fun toCareerContent(career: BasketCareer) = BasketPlayerCareerContent().apply {
        teamContent = team(career)
        careerSeason = career.season
        startDate = career.startDate
        endDate = career.endDate
        gamesPlayed = career.gamesPlayed
        averageMinutePerMatch = career.averageMinutes
        averagePointsPerMatch = career.averagePoints
        averageAssistsPerMatch = career.averageAssists
        international = career.international
    }

    /**
     * One entry per team (clubs and national teams apart): from the first season's start to the
     * last season's end, games summed and averages weighted by the games of each season.
     */
    fun byClub(career: List<BasketCareer>): List<BasketPlayerCareerContent> =
        career.groupBy { (it.team?.uuid ?: "") to it.international }.values.map { seasons ->
            val games = seasons.map { it.gamesPlayed?.toIntOrNull() ?: 0 }
            // Games are parsed from strings per season; a missing or non-numeric value counts as
            // 0, so that season adds nothing to the total or the weights.
            val total = games.sum()
            fun average(value: (BasketCareer) -> String?): String {
                // Guards the division below: a team with no parsable games shows "0" for every
                // average.
                if (total == 0) return "0"
                // Weights each season's average by its games. For 10 games at 12.0 points and 30
                // games at 8.0, the result is (120 + 240) / 40 = 9.0. A missing average counts as
                // 0.0, but its games still count in the total.
                val sum = seasons.indices.sumOf { (value(seasons[it])?.toDoubleOrNull() ?: 0.0) * games[it] }
                // Locale.ROOT keeps a dot as decimal separator on every device, rounded to one
                // decimal place.
                return String.format(Locale.ROOT, "%.1f", sum / total)
            }
            BasketPlayerCareerContent().apply {
                // groupBy keeps input order within a group, so first is the first season listed
                // for that team, not necessarily the earliest by date.
                teamContent = team(seasons.first())
                careerSeason = seasons.first().season
                // Seasons without a start or end date are ignored here; the bound is null only
                // when none of the team's seasons has one.
                startDate = seasons.mapNotNull { it.startDate }.minOrNull()
                endDate = seasons.mapNotNull { it.endDate }.maxOrNull()
                gamesPlayed = total.toString()
                averageMinutePerMatch = average { it.averageMinutes }
                averagePointsPerMatch = average { it.averagePoints }
                averageAssistsPerMatch = average { it.averageAssists }
                international = seasons.first().international
            }
        }

    /** The team is shared by the seasons with it, so the list groups them under one header. */
    private fun toDomesticContent(career: BasketCareer, team: BasketTeamContent) = BasketPlayerDomesticContent().apply {
        teamContent = team
        competitionContent = career.competition?.let {
            BasketCompetitionContent.Builder().setId(it.id?.toString()).setUuid(it.uuid).setName(it.name).build()
        }
        // Joins only the parts present. Season "S1" with competition "Cup" gives "S1 Cup", one of
        // them missing leaves the other alone, and both missing give an empty string.
        seasonCompetition = listOfNotNull(career.season, career.competition?.name).joinToString(" ")
        gamesPlayed = career.gamesPlayed
        averageMinutePerMatch = career.averageMinutes
        averagePointsPerMatch = career.averagePoints
        averageAssistsPerMatch = career.averageAssists
    }
}
