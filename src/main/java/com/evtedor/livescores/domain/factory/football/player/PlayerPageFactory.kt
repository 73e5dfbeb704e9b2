/*
 * Turns a wrapped player response into the content of a player page: a profile, a summary per club
 * spell, a list of stats per competition and a coaching history. convert is the only entry point.
 * It reads the optional data and hands each career list to a private helper, and each helper
 * builds a fresh list on every call. Team data goes through the injected TeamConverter only when
 * the team has a non-empty name; otherwise the shared empty team placeholder is used. In the lists
 * that hold both kinds, club entries come before international entries.
 */
package com.evtedor.livescores.domain.factory.football.player

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.player.ClubsCareer
import com.evtedor.livescores.data.entities.football.player.DataPlayer
import com.evtedor.livescores.data.entities.football.player.PlayerCompetition
import com.evtedor.livescores.data.entities.football.player.PlayerSeasons
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerCareerContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerProfileContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerTeamsContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.factory.football.team.TeamConverter
import javax.inject.Inject

/**
 * Implements the Converter contract from the wrapped DataPlayer to PlayerPageContent. Its only
 * dependency is the injected TeamConverter, which turns career teams into TeamContent.
 */
class PlayerPageFactory @Inject constructor(private val teamConverter: TeamConverter) :
    Converter<ResponseWrapper<DataPlayer>, PlayerPageContent> {

    /**
     * Always returns a new content object. When input.data is null, nothing is set and the object
     * keeps PlayerPageContent's own defaults. Each section is filled on its own, so a missing
     * profile does not stop the career and coach lists from being built.
     */
    override fun convert(input: ResponseWrapper<DataPlayer>): PlayerPageContent {
        val content = PlayerPageContent()

        input.data?.let { data ->
            if (data.profilePlayer != null) {
                // Filled by getCurrentSeasonGoals from the first matching competition in list
                // order: index 0 holds the season name and index 1 holds the goal count as text.
                val currentSeasonGoals: Array<String>
                if (data.clubsCareer != null) {
                    currentSeasonGoals = getCurrentSeasonGoals(data.clubsCareer)
                    // Both entries stay empty strings when no non-friendly domestic league
                    // competition with a season name exists. In that case the builder gets the
                    // same empty pair as in the branch without a club career.
                    val goals =
                        if (currentSeasonGoals[0].isNullOrEmpty()) "" else currentSeasonGoals[0]
                    val seasonID =
                        if (currentSeasonGoals[1].isNullOrEmpty()) "" else currentSeasonGoals[1]
                    val activeTeam: ClubsCareer? = input.data.clubsCareer.firstOrNull()
                    // The active team id is taken from the profile, not from the career list, so
                    // it is set even if the career list is empty.
                    val teamId = input.data.profilePlayer.activeTeamId
                    content.playerProfileContent = PlayerProfileContent.Builder()
                        .setId(input.data.profilePlayer.id.toString())
                        .setUuid(input.data.profilePlayer.uuid.toString())
                        .setFirstName(input.data.profilePlayer.firstName)
                        .setLastName(input.data.profilePlayer.lastName)
                        .setNationality(input.data.profilePlayer.nationality)
                        .setCountryOfBirth(input.data.profilePlayer.countryOfBirth)
                        .setPronunciation(input.data.profilePlayer.pronunciation)
                        .setPlaceOfBirth(input.data.profilePlayer.placeOfBirth)
                        .setBirthdate(input.data.profilePlayer.birthdate)
                        .setPosition(input.data.profilePlayer.position)
                        .setHeight(input.data.profilePlayer.height)
                        .setWeight(input.data.profilePlayer.weight)
                        .setFoot(input.data.profilePlayer.foot)
                        .setClub(input.data.profilePlayer.club)
                        .setGoalsForSeason(goals, seasonID)
                        .setValue(input.data.profilePlayer.value)
                        .setStatus(input.data.profilePlayer.status)
                        .setNationalityId(input.data.profilePlayer.nationalityId)
                        .setActiveTeamId(teamId)
                        .setShirtNumber(input.data.profilePlayer.shirtNumber)
                        .setName(input.data.profilePlayer.name)
                        .build()
                } else {
                    // Without a club career the active team id stays 0
                    content.playerProfileContent = PlayerProfileContent.Builder()
                        .setId(input.data.profilePlayer.id.toString())
                        .setUuid(input.data.profilePlayer.uuid.toString())
                        .setFirstName(input.data.profilePlayer.firstName)
                        .setLastName(input.data.profilePlayer.lastName)
                        .setNationality(input.data.profilePlayer.nationality)
                        .setCountryOfBirth(input.data.profilePlayer.countryOfBirth)
                        .setPronunciation(input.data.profilePlayer.pronunciation)
                        .setPlaceOfBirth(input.data.profilePlayer.placeOfBirth)
                        .setBirthdate(input.data.profilePlayer.birthdate)
                        .setPosition(input.data.profilePlayer.position)
                        .setHeight(input.data.profilePlayer.height)
                        .setWeight(input.data.profilePlayer.weight)
                        .setFoot(input.data.profilePlayer.foot)
                        .setClub(input.data.profilePlayer.club)
                        .setGoalsForSeason("", "")
                        .setValue(input.data.profilePlayer.value)
                        .setStatus(input.data.profilePlayer.status)
                        .setNationalityId(input.data.profilePlayer.nationalityId)
                        .setActiveTeamId(0)
                        .setShirtNumber(input.data.profilePlayer.shirtNumber)
                        .setName(input.data.profilePlayer.name)
                        .build()
                }
            }
            // International careers are only read inside this branch and in the matching one
            // below. A player whose club career is null therefore gets no teams list and no career
            // list, even if internationals are present.
            if (data.clubsCareer != null) {
                content.playerTeamsContents = transformCareer(
                    data.clubsCareer,
                    data.internationalsCareer
                )
            } else {
                content.playerTeamsContents = null
            }
            // Coach careers are handled independently of the player careers, so a pure coach still
            // gets a coaching list.
            if (data.coachCareer != null) {
                content.coachCareerContents = getCoachCareer(data.coachCareer)
            } else {
                content.coachCareerContents = null
            }
            if (data.clubsCareer != null) {
                content.playerCareerContents = transformDomestic(
                    data.clubsCareer,
                    data.internationalsCareer
                )
            } else {
                content.playerCareerContents = null
            }
        }

        return content
    }

    /**
     * Builds one summary row per club spell and then one per international spell, each with
     * appearance and goal totals. The two loops filter differently: club rows drop friendlies and
     * need at least one non-friendly competition, while international rows count every
     * competition.
     */
    private fun transformCareer(
        clubsCareer: List<ClubsCareer>?,
        internationalsCareer: List<ClubsCareer>?
    ): List<PlayerTeamsContent> {

        val contents: MutableList<PlayerTeamsContent> = mutableListOf()

        if (!clubsCareer.isNullOrEmpty()) {
            for (career: ClubsCareer in clubsCareer) {
                var teamContent = TeamContent.EMPTY_TEAM
                val start = career.startDate
                val end = career.endDate

                if (career.team?.name?.isNotEmpty() == true) {
                    teamContent = teamConverter.convert(career.team)
                }

                // A club spell is kept only if some competition in its seasons is not a friendly
                // and the spell type is not "youth"; a null or empty type counts as not youth. For
                // example, a "youth" spell, or a spell whose only competitions have friendly set
                // to 1, produces no row.
                var localLeague = false
                career.seasons?.let {
                    for (season in it) {
                        season.competitions?.forEach {
                            if (it.friendly != 1
                                && (career.type.isNullOrEmpty() || career.type != "youth")
                            ) {
                                localLeague = true
                            }
                        }
                    }
                }

                if (localLeague) {
                    // Totals cover non-friendly competitions only, and competitions with no
                    // appearances or goals value add nothing. For example, seasons with a league
                    // (10 apps, 2 goals) and a friendly (3 apps) give "10" and "2".
                    var goalsSum = 0
                    var appearancesSum = 0
                    career.seasons?.let { seasons ->
                        for (season in seasons) {
                            season?.let { s ->
                                if (career.type.isNullOrEmpty() || career.type != "youth") {
                                    s.competitions?.let { competitions ->
                                        for (c in competitions) {
                                            if (c.friendly != 1) {
                                                c.appearances?.let {
                                                    appearancesSum += it
                                                }
                                                c.goals?.let { goalsSum += it }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Club rows are marked as not international and keep the loan flag of the
                    // spell.
                    contents.add(
                        PlayerTeamsContent.Builder()
                            .setTeam(teamContent)
                            .setStartDate(start)
                            .setEndDate(end)
                            .setAppearances(appearancesSum.toString())
                            .setGoalsNumber(goalsSum.toString())
                            .setInternational(false)
                            .setLoaned(career.isLoaned)
                            .build()
                    )
                }
            }
        }

        // International spells are only added when they have a seasons list. A spell with null
        // seasons is skipped silently.
        if (!internationalsCareer.isNullOrEmpty()) {
            for (career: ClubsCareer in internationalsCareer) {
                var teamContent = TeamContent.EMPTY_TEAM
                val start = career.startDate
                val end = career.endDate
                var goalsSum = 0
                var appearancesSum = 0

                if (career.team?.name?.isNotEmpty() == true) {
                    teamContent = teamConverter.convert(career.team)
                }

                if (career.seasons != null) {
                    // The negated condition is true exactly when the type equals "youth", so youth
                    // national teams are skipped and every other type, including null, continues.
                    if (!(career.type.isNullOrEmpty() || career.type != "youth")) {
                        continue
                    }
                    // Unlike the club loop, there is no friendly filter here. Using the earlier
                    // example, the league (10 apps) and the friendly (3 apps) would give "13"
                    // appearances.
                    career.seasons.forEach {
                        if (it?.competitions != null) {
                            it.competitions.forEach {
                                appearancesSum += it.appearances
                                goalsSum += it.goals
                            }
                        }
                    }

                    contents.add(
                        PlayerTeamsContent.Builder()
                            .setTeam(teamContent)
                            .setStartDate(start)
                            .setEndDate(end)
                            .setAppearances(appearancesSum.toString())
                            .setGoalsNumber(goalsSum.toString())
                            .setInternational(true)
                            .setLoaned(career.isLoaned)
                            .build()
                    )
                }

            }
        }

        return contents
    }

    /**
     * Concatenates the per-competition rows of club spells, flagged as not international, followed
     * by those of international spells, flagged as international.
     */
    private fun transformDomestic(
        clubsCareer: List<ClubsCareer>?,
        internationalsCareer: List<ClubsCareer>?
    ): List<PlayerCareerContent> {
        val contents = mutableListOf<PlayerCareerContent>()
        contents.addAll(transformDomestic(clubsCareer, false))

        contents.addAll(transformDomestic(internationalsCareer, true))
        return contents
    }

    /**
     * Produces one row per coach career in input order. Each row carries the role instead of
     * appearance or goal counts. A null or empty list yields an empty list.
     */
    private fun getCoachCareer(
        coachCareer: List<ClubsCareer>?
    ): MutableList<PlayerTeamsContent> {

        val coachContents = mutableListOf<PlayerTeamsContent>()

        if (!coachCareer.isNullOrEmpty()) {
            coachCareer.forEachIndexed { position, career ->
                var teamContent = TeamContent.EMPTY_TEAM
                val start = career.startDate
                val end = career.endDate
                val role = career.role

                if (career.team?.name?.isNotEmpty() == true) {
                    teamContent = teamConverter.convert(career.team)
                }
                coachContents.add(
                    PlayerTeamsContent.Builder()
                        .setTeam(teamContent)
                        .setStartDate(start)
                        .setEndDate(end)
                        .setRole(role)
                        .build()
                )

            }
        }
        return coachContents
    }

    /**
     * Flattens careers into one row per non-friendly competition per season, in career, season and
     * competition order. Unlike transformCareer, this does not filter youth spells, so they appear
     * here even when they are missing from the teams list.
     */
    private fun transformDomestic(
        clubsCareer: List<ClubsCareer>?, isInternational: Boolean
    ): MutableList<PlayerCareerContent> {
        val careerContents = mutableListOf<PlayerCareerContent>()

        if (!clubsCareer.isNullOrEmpty()) {

            for (career: ClubsCareer in clubsCareer) {
                var teamContent = TeamContent.EMPTY_TEAM

                if (career.team?.name?.isNotEmpty() == true) {
                    teamContent = teamConverter.convert(career.team)
                }

                if (career.seasons != null) {
                    for (item: PlayerSeasons in career.seasons) {
                        // A missing season name becomes an empty string, so every row has a
                        // non-null season label.
                        val year = if (item.seasonName.isNullOrEmpty()) {
                            ""
                        } else {
                            item.seasonName
                        }

                        // Null competitions and friendlies are skipped. Every other competition
                        // gives its own row, even within the same season and team.
                        item.competitions?.forEach { competition ->
                            if (competition != null && competition.friendly != 1) {
                                val seasonsContent = getCompetitionContent(competition)
                                val yellowCards = competition.yellow_cards
                                val first = competition.firstEleven
                                val red = competition.red_cards
                                val appearances = competition.appearances
                                val goals = competition.goals
                                val assists = competition.assists

                                val seasonId = competition.seasonId
                                // The domestic league flag, the competition format and the
                                // international flag passed in are all handed to the builder to
                                // pick the competition category. The numeric stats are turned into
                                // strings as they stand.
                                careerContents.add(
                                    PlayerCareerContent.Builder()
                                        .setTeam(teamContent)
                                        .setSeason(year)
                                        .setCompetitionContent(seasonsContent)
                                        .setYellowCards(yellowCards.toString())
                                        .setRedCards(red.toString())
                                        .setAppearances(appearances.toString())
                                        .setGoalsNumber(goals.toString())
                                        .setAssists(assists.toString())
                                        .setFirstEleven(first.toString())
                                        .setCompetitionCategory(
                                            competition.domesticLeague,
                                            competition.competitionFormat,
                                            isInternational
                                        )
                                        .setSeasonId(
                                            seasonId
                                        )
                                        .build()
                                )
                            }

                        }
                    }
                }
            }
        }
        return careerContents
    }


    // Season name and goals of the first non-friendly domestic league entry found
    private fun getCurrentSeasonGoals(careers: List<ClubsCareer>?): Array<String> {
        // Two mutable slots, both starting as empty strings. They are overwritten at most once,
        // when the first match is found.
        val result = ("" to "").toList().toTypedArray()
        careers?.let {
            for (career: ClubsCareer in it) {
                career.seasons?.let { seasons ->
                    for (season in seasons) {
                        season?.let { s ->
                            s.competitions?.let { competitions ->
                                for (c in competitions) {
                                    // A match needs a non-null, non-friendly competition flagged
                                    // as domestic league 1 in a season that has a non-empty name.
                                    // Careers are searched in list order, so the "current" season
                                    // is simply the first match, not the latest date.
                                    if (c != null &&
                                        c.friendly != 1 &&
                                        c.domesticLeague == 1 &&
                                        s.seasonName?.isNotEmpty() == true
                                    ) {
                                        result[0] = s.seasonName!!
                                        result[1] = c.goals.toString()
                                        // Stops at the first match, so later careers and seasons
                                        // are never read. With no match, the loops finish and the
                                        // empty pair is returned unchanged.
                                        return result
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Falls back to the shared empty competition when either the competition's name or its id is
     * null or empty. Otherwise it builds a content object from just those two fields.
     */
    private fun getCompetitionContent(competition: PlayerCompetition): CompetitionContent {
        return if (competition.competition?.name.isNullOrEmpty() || competition.competition?.id.isNullOrEmpty()) {
            CompetitionContent.EMPTY_COMPETITION_INFO
        } else CompetitionContent.Builder()
            .setId(competition.competition?.id.toString())
            .setName(competition.competition?.name)
            .build()
    }

    companion object
}
