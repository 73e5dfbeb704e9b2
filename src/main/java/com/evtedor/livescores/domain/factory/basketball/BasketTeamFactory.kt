/*
 * Builds a basketball team page from one team response, optionally for a chosen season.
 * transformTeamPage sorts the team's matches by date once. From that single list it derives the
 * per-competition match groups and the fixtures and results lists, and from the results the form
 * strip via transformForm. Competitions, squad, coach and standings are mapped alongside, the
 * standings both into BasketTablesFactory's simple tables and into the V2 tables. A null response
 * leaves the page as constructed.
 */
package com.evtedor.livescores.domain.factory.basketball

import com.evtedor.livescores.data.entities.basketball.match.MatchForSeason
import com.evtedor.livescores.data.entities.basketball.match.SeasonMatch
import com.evtedor.livescores.data.entities.basketball.player.BasketSquadMember
import com.evtedor.livescores.data.entities.basketball.team.DataBasketTeam
import com.evtedor.livescores.data.entities.shared.team.Team
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketSquadPlayer
import com.evtedor.livescores.domain.capabilities.basketball.stuff.BasketStuffContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchFactory

object BasketTeamFactory {
    private const val FORM_SIZE = 5

    fun transformTeamPage(data: DataBasketTeam?, seasonUuid: String?): BasketTeamPageContent = BasketTeamPageContent().apply {
        if (data == null) return@apply
        val competitions = data.competitions.orEmpty()
        seasonContents = BasketCompetitionFactory.transformSeasons(data.seasons)
        // A season passed in wins. Otherwise the uuid of the season the feed marks current is
        // used, or null when none is.
        basketTeamContent = BasketTeamContent.Builder().setUuid(data.uuid).setName(data.name)
            .setSeasonName(seasonUuid ?: data.seasons.orEmpty().firstOrNull { it.current }?.uuid).build().also { team ->
                team.basketCompetitionContents = competitions.map {
                    BasketCompetitionContent.Builder().setId(it.id?.toString()).setUuid(it.uuid).setName(it.name).build()
                }
            }
        // The same list object as the team content's, not a copy.
        basketCompetitionContents = basketTeamContent.basketCompetitionContents
        // sortedBy is stable, so matches with equal dates keep feed order, and every list derived
        // below is oldest first.
        val matches = data.matches.orEmpty().sortedBy { it.parsedMatchDate }
        // groupBy keeps first-appearance order, so competitions follow their earliest match. A
        // uuid missing from competitions gives a null name and area.
        seasonMatches = matches.groupBy { it.competitionUuid }.map { (competitionUuid, list) ->
            val competition = competitions.firstOrNull { it.uuid == competitionUuid }
            SeasonMatch().apply {
                this.competitionUuid = competitionUuid
                competitionName = competition?.name
                area = competition?.area
                this.seasonUuid = basketTeamContent.seasonUuid
                setMatches(list.toMutableList())
            }
        }
        val contents = matches.map(::toMatchContent)
        // Live matches count as fixtures; a match whose status is none of pre-match, live or
        // post-match lands in neither list.
        fixturesMatches = contents.filter { it.basketMatchStatus.isPreMatch || it.basketMatchStatus.isLive }
        resultsMatches = contents.filter { it.basketMatchStatus.isPostMatch }
        basketSquadPlayers = data.squad.orEmpty().map(::toSquadPlayer)
        // A missing or blank coach gives an empty staff list; a missing coach uuid becomes an
        // empty string.
        basketStuffContent = data.coach?.takeIf { it.isNotBlank() }?.let { listOf(BasketStuffContent(name = it, uuid = data.coachUuid.orEmpty())) }.orEmpty()
        // No match is passed, so these tables carry an empty round name.
        basketTableContents = BasketTablesFactory.transformTables(data.standings, null)
        basketTableContentV2 = BasketTablesV2Factory.transformTeamTables(data.standings, Team(data.uuid, data.name))
        basketTeamFormContent = transformForm(data.uuid, resultsMatches)
    }

    /**
     * The team's last five results, oldest first: "W" for a win and "L" for a loss, seen from the
     * team. None played gives EMPTY_TEAM_FORM.
     */
    fun transformForm(teamUuid: String?, results: List<BasketMatchContent>): BasketTeamFormContent {
        // Results without a final score are dropped before the last five are taken, so such a
        // result never takes a slot.
        val last = results.filter { !it.basketMatchScore.finalScore.isEmpty }.takeLast(FORM_SIZE)
        if (last.isEmpty()) return BasketTeamFormContent.EMPTY_TEAM_FORM
        val serie = last.joinToString("") { match ->
            val score = match.basketMatchScore.finalScore
            // A team uuid matching neither side is treated as away, so the away result decides its
            // letter.
            val home = match.homeTeam.uuid == teamUuid
            // Anything other than a win for the team's side gives "L". With the team away and the
            // home side winning, the letter is L.
            if ((home && score.homeWin()) || (!home && score.awayWin())) "W" else "L"
        }
        return BasketTeamFormContent.Builder().setSerie(serie).setMatches(last).build()
    }

    private fun toMatchContent(match: MatchForSeason): BasketMatchContent = BasketMatchContent.Builder()
        .withMatchId(match.uuid)
        .withMatchDate(match.dateTime)
        .withTeamHome(match.teamA?.let { Team(it.uuid, it.displayName) })
        .withTeamAway(match.teamB?.let { Team(it.uuid, it.displayName) })
        .status(match.status)
        .withStatus(BasketMatchFactory.getMatchStatus(match))
        .withScore(match.basketScore)
        .withPeriod(match.period)
        .withSecond(match.second ?: 0)
        .build()

    private fun toSquadPlayer(member: BasketSquadMember) = BasketSquadPlayer().apply {
        // The jersey number goes both into the player header and onto the squad row.
        basketPlayerContent = BasketPlayerContent.Builder().setUuid(member.uuid).setName(member.name).setJerseyNo(member.number).build()
        jerseyNumber = member.number
        appearances = member.appearances
        averagePointsPerMatch = member.averagePoints
        averageAssistsPerMatch = member.averageAssists
        averageReboundsPerMatch = member.averageRebounds
        nationalityId = member.nationalityId
        position = BasketSquadPlayer.BasketPitchPosition.from(member.position)
    }
}
