/*
 * Turns a wrapped team response into the single TeamPageContent that a team screen is built from.
 * convert is the only entry point: it calls one private transform per page section in a fixed
 * order and passes each result into a TeamPageContent.Builder. Every transform reads the same
 * ResponseWrapper<DataTeam>, and most return an empty list, an EMPTY_ constant or null when their
 * part of the payload is missing. Matches go through FootballMatchConverter, the team header
 * through TeamConverter and rankings through TableRankingsConverter, while shortages, player stats
 * and competition details are handed on as the data entities themselves. transformTeamContent
 * writes the coach name back into the input before converting it, so a call changes its input.
 */
package com.evtedor.livescores.domain.factory.football.team

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.competition.CompetitionDetail
import com.evtedor.livescores.data.entities.football.competition.PlayerStats
import com.evtedor.livescores.data.entities.football.team.DataTeam
import com.evtedor.livescores.data.entities.football.team.shortages.TeamSquadShortages
import com.evtedor.livescores.data.entities.football.team.socios.Socios
import com.evtedor.livescores.data.entities.football.team.transfer.TransferJoined
import com.evtedor.livescores.data.entities.football.team.transfer.TransferLeft
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent
import com.evtedor.livescores.domain.capabilities.football.staff.StaffContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamPageContent
import com.evtedor.livescores.domain.capabilities.football.team.socios.TeamSocios
import com.evtedor.livescores.domain.capabilities.football.team.socios.TeamSociosTile
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransferLeftJoined
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransferPlayer
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransferToTeam
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransfers
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import com.evtedor.livescores.domain.factory.football.table.TableRankingsConverter
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.StringUtils

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

/**
 * The collaborators are injected through javax.inject. The three converters handle the nested
 * team, match and ranking entities, and dateFormatter is used only by getAge to read years.
 */
class TeamPageFactory @Inject constructor(
        private val teamConverter: TeamConverter,
        private val footballMatchConverter: FootballMatchConverter,
        private val tableRankingsConverter: TableRankingsConverter,
        private val dateFormatter: DateFormatter
) : Converter<ResponseWrapper<DataTeam>, TeamPageContent> {

    /**
     * Each transform is evaluated as its setter argument, left to right, before build() runs.
     * transformTeamContent runs first and writes the coach name into dataTeam.data.team.
     * transformStaff is evaluated again later for setStaffContent, so staff is mapped twice per
     * call.
     */
    override fun convert(input: ResponseWrapper<DataTeam>): TeamPageContent {
        return TeamPageContent.Builder()
                .setTeamContent(transformTeamContent(input))
                .setAllSeasons(transformAllSeasons(input))
                .setResultsMatches(transformMatchResults(input))
                .setFixturesMatches(transformMatchFixtures(input))
                .setTablesRankings(transformTeamTables(input))
                .setCompetitions(transformCompetitions(input))
                .setCompetitionDetails(transformMatches(input))
                .setTeamForm(transformTeamForm(input))
                .setSquadPlayers(transformSquadPlayer(input))
                .setTopGoalsPlayers(transformTeamTopPlayersGoals(input))
                .setTopAssistsPlayers(transformTeamTopPlayersAssists(input))
                .setTopYellowCardsPlayers(transformTeamTopPlayersYellowCards(input))
                .setTopRedCardsPlayers(transformTeamTopPlayersRedCards(input))
                .setStaffContent(transformStaff(input))
                .setTeamTransfers(transformTransfer(input))
                .setTeamSocios(transformSocios(input))
                .setShortages(transformShortages(input))
                .setPlayerStatsContent(transformPlayerStats(input))
                .setGroupedSeasons(transformGroupedSeasons(input))
                .build()
    }

    /**
     * Copies allSeasons into a new list, so the page holds its own list; a null or empty source
     * gives an empty list, never null. data must be non-null here, because the !! throws
     * otherwise, whereas most other transforms check it first.
     */
    private fun transformAllSeasons(dataTeam: ResponseWrapper<DataTeam>): List<String>? {
        val allSeasonList: MutableList<String> = ArrayList()
        if (dataTeam.data!!.allSeasons != null && !dataTeam.data!!.allSeasons!!.isEmpty()) {
            for (allseasons in dataTeam.data!!.allSeasons!!) {
                allSeasonList.add(allseasons)
            }
        }
        return allSeasonList
    }

    /**
     * Same copy as transformAllSeasons but over groupedSeasons, with the same non-null data
     * precondition; entries keep their source order.
     */
    private fun transformGroupedSeasons(dataTeam: ResponseWrapper<DataTeam>): List<String>? {
        val allSeasonList: MutableList<String> = ArrayList()
        if (dataTeam.data!!.groupedSeasons != null && !dataTeam.data!!.groupedSeasons!!.isEmpty()) {
            for (allseasons in dataTeam.data!!.groupedSeasons!!) {
                allSeasonList.add(allseasons)
            }
        }
        return allSeasonList
    }

    /**
     * Maps the red-card leaderboard into TopPlayerContent. Null data or topPlayers returns early,
     * and a null or empty list also gives an empty result through the else branch. Each entry's
     * player id and rate are turned into strings, so an entry with id 7 and rate 2 becomes id "7"
     * and rate "2", tagged with Type.RED_CARDS as a string.
     */
    private fun transformTeamTopPlayersRedCards(dataTeam: ResponseWrapper<DataTeam>): List<TopPlayerContent>? {
        if (dataTeam.data == null || dataTeam.data!!.topPlayers == null)
            return emptyList()
        var topPlayersRedCards: MutableList<TopPlayerContent> = java.util.ArrayList()
        if (dataTeam.data!!.topPlayers.topPlayersRedCardsList != null && dataTeam.data!!.topPlayers.topPlayersRedCardsList.size > 0) {
            for (red_cards in dataTeam.data!!.topPlayers.topPlayersRedCardsList) {
                topPlayersRedCards.add(TopPlayerContent.Builder()
                        .setPlayerContent(PlayerContent.Builder()
                                .setId(red_cards.player.id.toString())
                                .setName(red_cards.player.name)
                                .setFirstName(red_cards.player.firstName)
                                .setLastName(red_cards.player.lastName)
                                .build())
                        .setRatePlayer(red_cards.rate.toString())
                        .setType(TopPlayerContent.Type.RED_CARDS.toString())
                        .build())
            }
        } else {
            topPlayersRedCards = emptyList<TopPlayerContent>().toMutableList()
        }
        return topPlayersRedCards
    }

    /**
     * Same shape as the red-card mapping, but it reads topPlayersYellowCardsList and tags entries
     * YELLOW_CARDS. Entry order follows the source list, so any ranking comes from the payload.
     */
    private fun transformTeamTopPlayersYellowCards(dataTeam: ResponseWrapper<DataTeam>): List<TopPlayerContent>? {
        if (dataTeam.data == null || dataTeam.data!!.topPlayers == null)
            return emptyList()
        var topPlayersYellowCards: MutableList<TopPlayerContent> = java.util.ArrayList()
        if (dataTeam.data!!.topPlayers.topPlayersYellowCardsList != null && dataTeam.data!!.topPlayers.topPlayersYellowCardsList.size > 0) {
            for (yellow_cards in dataTeam.data!!.topPlayers.topPlayersYellowCardsList) {
                topPlayersYellowCards.add(TopPlayerContent.Builder()
                        .setPlayerContent(PlayerContent.Builder()
                                .setId(yellow_cards.player.id.toString())
                                .setName(yellow_cards.player.name)
                                .setFirstName(yellow_cards.player.firstName)
                                .setLastName(yellow_cards.player.lastName)
                                .build())
                        .setRatePlayer(yellow_cards.rate.toString())
                        .setType(TopPlayerContent.Type.YELLOW_CARDS.toString())
                        .build())
            }
        } else {
            topPlayersYellowCards = emptyList<TopPlayerContent>().toMutableList()
        }
        return topPlayersYellowCards
    }


    /**
     * Same mapping for topPlayersAssistsList, tagged ASSISTS; the rate is stringified unchanged,
     * so a rate of 5 arrives as "5".
     */
    private fun transformTeamTopPlayersAssists(dataTeam: ResponseWrapper<DataTeam>): List<TopPlayerContent>? {
        if (dataTeam.data == null || dataTeam.data!!.topPlayers == null)
            return emptyList()
        var topPlayersAssists: MutableList<TopPlayerContent> = java.util.ArrayList()
        if (dataTeam.data!!.topPlayers.topPlayersAssistsList != null && dataTeam.data!!.topPlayers.topPlayersAssistsList.size > 0) {
            for (assists in dataTeam.data!!.topPlayers.topPlayersAssistsList) {
                topPlayersAssists.add(TopPlayerContent.Builder()
                        .setPlayerContent(PlayerContent.Builder()
                                .setId(assists.player.id.toString())
                                .setName(assists.player.name)
                                .setFirstName(assists.player.firstName)
                                .setLastName(assists.player.lastName)
                                .build())
                        .setRatePlayer(assists.rate.toString())
                        .setType(TopPlayerContent.Type.ASSISTS.toString())
                        .build())
            }
        } else {
            topPlayersAssists = emptyList<TopPlayerContent>().toMutableList()
        }
        return topPlayersAssists
    }

    /**
     * Same mapping for topPlayersGoalsList, tagged GOALS, with the same empty-list fallbacks for
     * missing data, topPlayers or list.
     */
    private fun transformTeamTopPlayersGoals(dataTeam: ResponseWrapper<DataTeam>): List<TopPlayerContent>? {
        if (dataTeam.data == null || dataTeam.data!!.topPlayers == null)
            return emptyList()
        var topPlayersGoals: MutableList<TopPlayerContent> = java.util.ArrayList()
        if (dataTeam.data!!.topPlayers.topPlayersGoalsList != null && dataTeam.data!!.topPlayers.topPlayersGoalsList.size > 0) {
            for (goals in dataTeam.data!!.topPlayers.topPlayersGoalsList) {
                topPlayersGoals.add(TopPlayerContent.Builder()
                        .setPlayerContent(PlayerContent.Builder()
                                .setId(goals.player.id.toString())
                                .setName(goals.player.name)
                                .setFirstName(goals.player.firstName)
                                .setLastName(goals.player.lastName)
                                .build())
                        .setRatePlayer(goals.rate.toString())
                        .setType(TopPlayerContent.Type.GOALS.toString())
                        .build())
            }
        } else {
            topPlayersGoals = emptyList<TopPlayerContent>().toMutableList()
        }
        return topPlayersGoals
    }

    /**
     * Builds the team header and returns EMPTY_TEAM when data or team is missing. Before
     * converting, it scans the mapped staff and writes each COACH's name into team.coach. The loop
     * keeps overwriting, so with two coaches the later one in staffs wins, and with none the coach
     * field keeps whatever the payload had.
     */
    private fun transformTeamContent(dataTeam: ResponseWrapper<DataTeam>): TeamContent {
        if (dataTeam.data == null || dataTeam.data!!.team == null)
            return TeamContent.EMPTY_TEAM
        val staffContents = transformStaff(dataTeam)
        for (staffContent in staffContents) {
            if (staffContent.position == StaffContent.Position.COACH) {
                // This mutates the entity held by the input, so teamConverter sees the coach, and
                // so does any later reader of the same wrapper.
                dataTeam.data!!.team.coach = staffContent.name
            }
        }
        return teamConverter.convert(dataTeam.data!!.team)
    }

    /**
     * Hands back the competitions list itself rather than a copy; a missing data object or an
     * empty list gives emptyList().
     */
    private fun transformMatches(dataTeam: ResponseWrapper<DataTeam>): List<CompetitionDetail> {
        return if (dataTeam.data == null || dataTeam.data!!.competitions.isEmpty()) emptyList() else dataTeam.data!!.competitions
    }

    /**
     * Flattens the matches of every competition into one list in competition order. For example,
     * two competitions holding 3 and 2 matches give 5 entries, and the first three come from the
     * first competition.
     */
    private fun transformMatchResults(dataTeam: ResponseWrapper<DataTeam>): List<MatchContent> {
        val matchResults: MutableList<MatchContent> = ArrayList()
        val areaContent: AreaContent = AreaContent.EMPTY_AREA
        // A null or empty dateCached is passed as "", so the match converter always gets a
        // non-null string.
        val dateCached = if (StringUtils.isNotNullOrEmpty(dataTeam.dateCached)) dataTeam.dateCached else ""
        if (dataTeam.data != null && dataTeam.data!!.competitions != null) {
            for (competition in dataTeam.data!!.competitions) {
                for (result in competition.matches) {
                    val matchContent = footballMatchConverter.convert(result, dateCached = dateCached)
                    // The attached competition carries only name, stringified id and EMPTY_AREA,
                    // whereas transformCompetitions builds the area from the competition's own
                    // data.
                    matchContent.competitionContent = CompetitionContent.Builder()
                            .setName(competition.name)
                            .setId(competition.id.toString())
                            .setArea(areaContent)
                            .build()
                    matchResults.add(matchContent)
                }
            }
        }
        return matchResults
    }

    private fun transformMatchFixtures(dataTeam: ResponseWrapper<DataTeam>): List<MatchContent> {
        val matchResults: MutableList<MatchContent> = java.util.ArrayList()
        return matchResults
    }


    /**
     * Falls back to a freshly built TableRankingsContent() when filterRankings is missing;
     * otherwise it delegates the whole rankings object to tableRankingsConverter.
     */
    private fun transformTeamTables(dataTeam: ResponseWrapper<DataTeam>): TableRankingsContent {
        return if (dataTeam.data == null || dataTeam.data!!.filterRankings == null) {
            TableRankingsContent()
        } else tableRankingsConverter.convert(dataTeam.data!!.filterRankings)
    }

    /**
     * Maps each competition to a CompetitionContent with its id as a string, plus uuid, name and
     * area. Null entries are skipped, so the result can be shorter than the source.
     */
    private fun transformCompetitions(dataTeam: ResponseWrapper<DataTeam>): List<CompetitionContent> {
        val competitions: MutableList<CompetitionContent> = java.util.ArrayList()
        if (dataTeam.data == null || dataTeam.data!!.competitions == null) return competitions
        for (competition in dataTeam.data!!.competitions) {
            if (competition == null) continue
            var areaContent: AreaContent = AreaContent.EMPTY_AREA
            // The area is built only when present, with its id stringified too; otherwise the
            // shared EMPTY_AREA is used.
            if (competition.area != null) {
                areaContent = AreaContent.Builder()
                        .setId(competition.area.id.toString())
                        .setUuid(competition.area.uuid)
                        .setName(competition.area.name)
                        .build()
            }
            competitions.add(CompetitionContent.Builder()
                    .setId(competition.id.toString())
                    .setUuid(competition.uuid)
                    .setName(competition.name)
                    .setArea(areaContent)
                    .build())
        }
        return competitions
    }

    /**
     * Builds one SquadPlayer per squad entry, skipping null entries and entries without a player.
     * It marks players who appear in the shortages list, and stats such as goals, cards and
     * appearances pass through unchanged.
     */
    private fun transformSquadPlayer(dataTeam: ResponseWrapper<DataTeam>): List<SquadPlayer> {
        val squadPlayers: MutableList<SquadPlayer> = java.util.ArrayList()
        if (dataTeam.data == null || dataTeam.data!!.squads == null) return squadPlayers
        for (squad in dataTeam.data!!.squads) {
            if (squad != null) {
                if (squad.player == null) continue
                var shortagePlayer = false
                var iconUrl = ""
                var position = ""
                // Only the first listed position is kept; a null or empty list leaves position as
                // "".
                if (squad.position != null && squad.position.isNotEmpty()) {
                    position = squad.position[0]
                }

                if (dataTeam.data!!.shortages != null) {
                    if (dataTeam.data!!.shortages.size > 0) {

                        // Takes the first shortage whose playerId, converted with toInt(), equals
                        // the squad player's id. For example, a shortage with playerId 42 matches
                        // the squad player with id 42, and any later shortages for the same player
                        // are ignored.
                        val shortage = dataTeam.data!!.shortages.firstOrNull {
                            it.playerId != null && it.playerId!!.toInt() == squad.player.id
                        }
                        if (shortage != null) {
                            // A matched shortage always sets the flag, but the icon is copied only
                            // when it is non-empty, so a flagged player can still have an empty
                            // icon URL.
                            if (!shortage.icon.isNullOrEmpty()) {
                                iconUrl = shortage.icon!!
                            }
                            shortagePlayer = true
                        }
                    }
                }
                squadPlayers.add(SquadPlayer.Builder()
                        .setId(squad.player.id)
                        .setUuid(squad.player.uuid)
                        .setName(squad.player.name)
                        .setFirstName(squad.player.firstName)
                        .setLastName(squad.player.lastName)
                        .setNumber(squad.number)
                        .setAge(squad.age)
                        .setAppearances(squad.appearances)
                        .setGoals(squad.goals)
                        .setAsists(squad.assists)
                        .setNationalityId(squad.nationalityId)
                        .setRedCards(squad.redCards)
                        .setYellowCards(squad.yellowCards)
                        .setPositions(position)
                        .setFirstEleven(squad.firstEleven)
                        .setShortagePlayer(shortagePlayer)
                        .setShortageIconUrl(iconUrl)
                        .build())
            }

        }
        return squadPlayers
    }

    /**
     * Builds the recent-form section. It returns EMPTY_TEAM_FORM when form is missing; otherwise
     * it copies serie and the goal totals as they are and converts each form match with the same
     * dateCached fallback as match results. A null matches list still gives a built form with an
     * empty match list.
     */
    private fun transformTeamForm(dataTeam: ResponseWrapper<DataTeam>): TeamFormContent {
        if (dataTeam.data == null || dataTeam.data!!.form == null)
            return TeamFormContent.EMPTY_TEAM_FORM
        val dateCached = if (StringUtils.isNotNullOrEmpty(dataTeam.dateCached)) dataTeam.dateCached else ""
        val listMatchContent: MutableList<MatchContent> = java.util.ArrayList()
        if (dataTeam.data!!.form.matches != null) {
            for (match in dataTeam.data!!.form.matches) {
                listMatchContent.add(footballMatchConverter.convert(match, dateCached = dateCached))
            }
        }
        return TeamFormContent.Builder()
                .setSerie(dataTeam.data!!.form.serie)
                .setGoalPro(dataTeam.data!!.form.goalPro)
                .setGoalAgainst(dataTeam.data!!.form.goalAgainst)
                .setMatches(listMatchContent)
                .build()
    }

    /**
     * Copies shortages into a new list without converting them, so the entities reach the page as
     * they are; missing data gives an empty list.
     */
    private fun transformShortages(dataTeam: ResponseWrapper<DataTeam>): List<TeamSquadShortages> {
        val shortages: MutableList<TeamSquadShortages> = java.util.ArrayList()
        if (dataTeam.data == null || dataTeam.data!!.shortages == null) return shortages
        for (shortage in dataTeam.data!!.shortages) {
            shortages.add(shortage)
        }
        return shortages
    }

    /**
     * Returns the playerStats list itself when it is non-empty, and emptyList() for missing data,
     * a null list or an empty one.
     */
    private fun transformPlayerStats(dataTeam: ResponseWrapper<DataTeam>): List<PlayerStats> {
        if (dataTeam.data == null
                || dataTeam.data!!.playerStats == null
                || dataTeam.data!!.playerStats.isEmpty()) return emptyList()
        return dataTeam.data!!.playerStats
    }

    /**
     * Maps staff entries to StaffContent. Its result feeds both transformTeamContent, which looks
     * for the coach, and convert's staff section.
     */
    private fun transformStaff(dataTeam: ResponseWrapper<DataTeam>): List<StaffContent> {
        val staffContents: MutableList<StaffContent> = ArrayList()
        if (dataTeam.data == null || dataTeam.data!!.staffs == null) {
            return staffContents
        }
        for (staff in dataTeam.data!!.staffs) {
            // Takes the first position string, or "" when the list is null or empty.
            // StaffContent.setPosition receives that string, and the resulting position is what
            // transformTeamContent compares against COACH.
            val staffPosition: String = staff.position?.let { if (it.isNotEmpty()) it[0] else "" } ?: ""
            // Entries without a member are skipped, so the result can be shorter than staffs; age
            // and nationalityId pass through unchanged.
            if (staff.member != null) staffContents.add(StaffContent(staff.member!!.id, staff.member!!.uuid, staff.member!!.name, StaffContent.setPosition(staffPosition), staff.age, staff.nationalityId))
        }
        return staffContents
    }

    /**
     * Returns null when the payload has no transfers; otherwise each direction is mapped
     * separately. A null leftList or joinedList gives a null list for that side, because ?.let
     * leaves it null, while an empty source gives an empty list, so consumers see these as two
     * different cases.
     */
    private fun transformTransfer(dataTeam: ResponseWrapper<DataTeam>): TeamTransfers? {
        var transfers: TeamTransfers? = null
        if (dataTeam.data.transfers != null) {
            val leftArrayList = dataTeam.data.transfers.leftList

            // The list is created with the source list's size as its initial capacity before the
            // forEach fills it.
            var teamTransferLeftJoinedArray = leftArrayList?.let {
                ArrayList<TeamTransferLeftJoined>(it.size)
            }
            leftArrayList?.forEach {
                teamTransferLeftJoinedArray?.add(getTeamTransferLeft(it))
            }
            val joinedArrayList = dataTeam.data.transfers.joinedList
            var teamTransferJoinedArray = joinedArrayList?.let {
                ArrayList<TeamTransferLeftJoined>(it.size)

            }

            joinedArrayList?.forEach {
                teamTransferJoinedArray?.add(getTeamTransferJoined(it))
            }
            // Outgoing transfers go first in the constructor and incoming ones second.
            transfers = TeamTransfers(teamTransferLeftJoinedArray, teamTransferJoinedArray)

        }
        return transfers
    }

    /**
     * Converts one incoming transfer. Missing player fields fall back to 0 or "", the numeric
     * counters to 0 and the shirt number to "". Currency, value and type pass through as they are.
     */
    private fun getTeamTransferJoined(transferJoined: TransferJoined): TeamTransferLeftJoined {
        val transferPlayer = transferJoined.transferPlayer


        // The player's age here is a string from getAge; the transfer's own age field goes in
        // separately as a number, defaulting to 0.
        val player = TeamTransferPlayer(transferPlayer?.id ?:0, transferPlayer?.uuid ?:"", transferPlayer?.nationalityId ?:0, transferPlayer?.matchName ?: "", getAge(transferPlayer?.dateOfBirth), transferPlayer?.position ?:"", transferPlayer?.shortPosition ?:"")
        // The team slot of TeamTransferLeftJoined is filled from fromTeam, with a missing id, uuid
        // or name defaulting to 0 or "".
        val toteam = transferJoined.fromTeam
        val teamwTo = TeamTransferToTeam(toteam?.id ?:0, toteam?.uuid ?:"", toteam?.displayName ?:"")
        val currency = transferJoined.currency
        val value = transferJoined.value
        val type = transferJoined.type
        val appearences = transferJoined.appearances ?:0
        val assists = transferJoined.assists ?:0
        val goals = transferJoined.goals ?:0
        val yellowCards = transferJoined.yellow_cards ?:0
        val redCards = transferJoined.red_cards ?:0
        val firstEleven = transferJoined.first_eleven?:0
        val age = transferJoined.age?:0
        val shirtNum = transferJoined.number?:""
        return TeamTransferLeftJoined(player, teamwTo, currency, value, type, appearences, assists, goals, yellowCards, redCards, firstEleven, age, shirtNum)
    }

    /**
     * Mirror of getTeamTransferJoined for outgoing transfers; it reads toTeam for the team slot
     * and applies the same 0 and "" defaults.
     */
    private fun getTeamTransferLeft(transferLeft: TransferLeft): TeamTransferLeftJoined {

        val transferPlayer = transferLeft.transferPlayer
        val player = TeamTransferPlayer(transferPlayer?.id ?:0,
                transferPlayer?.uuid?:"", transferPlayer?.nationalityId ?:0, transferPlayer?.matchName ?:"", getAge(transferPlayer?.dateOfBirth),
                transferPlayer?.position ?:"", transferPlayer?.shortPosition ?:"")

        val toTeam = transferLeft.toTeam
        val teamTo = TeamTransferToTeam(toTeam?.id ?:0, toTeam?.uuid ?:"", toTeam?.displayName ?:"")
        val currency = transferLeft.currency
        val value = transferLeft.value
        val type = transferLeft.type
        // appearances is passed through as it is, without the 0 default that the other counters
        // get.
        val appearences = transferLeft.appearances
        val assists = transferLeft.assists ?:0
        val goals = transferLeft.goals ?:0
        val yellowCards = transferLeft.yellow_cards ?:0
        val redCards = transferLeft.red_cards ?:0
        val firstEleven = transferLeft.first_eleven?:0
        val age = transferLeft.age?:0
        val shirtNum = transferLeft.number?:""
        return TeamTransferLeftJoined(
                player, teamTo, currency, value, type, appearences, assists, goals, yellowCards, redCards, firstEleven, age, shirtNum)
    }

    /**
     * Works out age from years alone: both dates are reduced to a yyyy string and subtracted, so
     * month and day are ignored. With a birth year 20 below the current one, the result is "20"
     * even before this year's birthday. A null date, or any exception while formatting or parsing,
     * leaves the result as "".
     */
    private fun getAge(dateOfBirth: String?): String {
        var age = ""
        if (dateOfBirth != null) {
            try {
                // The current year is read through the same formatter, so both sides come out as
                // four-digit years before toInt().
                val currentYear = dateFormatter.convertDateToString(Calendar.getInstance().time, "yyyy").toInt()
                val birthday = dateFormatter.convertToLocal(dateOfBirth, "yyyy-MM-dd", "yyyy").toInt()
                age = (currentYear - birthday).toString()
            } catch (ex: Exception) {
                // age stays empty when the date can't be read
            }
        }
        return age
    }

    /**
     * Builds the socios panel, or returns null when the payload has none.
     */
    private fun transformSocios(dataTeam: ResponseWrapper<DataTeam>): TeamSocios? {
        var socios: TeamSocios? = null
        if (dataTeam.data?.socios != null) {
            val sociosResponse: Socios? = dataTeam.data?.socios

            // Each label, colour and URL falls back to "", so TeamSocios always receives non-null
            // strings.
            val teamLogoUrl: String = sociosResponse?.teamLogoUrl ?: ""
            val price1Label: String = sociosResponse?.price1Label ?: ""
            val price2Label: String = sociosResponse?.price2Label ?: ""
            val change1Label: String = sociosResponse?.change1Label ?: ""
            val changeColor1: String = sociosResponse?.changeColor1 ?: ""
            val change2Label: String = sociosResponse?.change2Label ?: ""
            val changeColor2: String = sociosResponse?.changeColor2 ?: ""
            val backgroundImageUrl: String = sociosResponse?.backgroundImageUrl ?: ""
            val buttonLabelColor: String = sociosResponse?.buttonLabelColor ?: ""
            val buttonLabelText: String = sociosResponse?.buttonLabelText ?: ""
            val buttonBgColor: String = sociosResponse?.buttonBgColor ?: ""
            val buttonClickUrl: String = sociosResponse?.buttonClickUrl ?: ""
            val teamSociosTiles: List<TeamSociosTile>?

            val tiles = sociosResponse?.tiles
            // Tiles keep their source order, and each missing clickUrl or imageUrl becomes "". A
            // null or empty tiles list gives emptyList(), never null.
            if (tiles != null && !tiles.isEmpty()) {
                teamSociosTiles = ArrayList(tiles.size)

                tiles.forEach {
                    val clickUrl: String = it.clickUrl ?: ""
                    val imageUrl: String = it.imageUrl ?: ""

                    teamSociosTiles.add(TeamSociosTile(clickUrl, imageUrl))
                }

            } else {
                teamSociosTiles = emptyList()
            }


            // The arguments are positional, so their order must match the TeamSocios constructor's
            // parameter order.
            socios = TeamSocios(
                    teamLogoUrl,
                    price1Label,
                    price2Label,
                    change1Label,
                    changeColor1,
                    change2Label,
                    changeColor2,
                    backgroundImageUrl,
                    buttonLabelColor,
                    buttonLabelText,
                    buttonBgColor,
                    buttonClickUrl,
                    teamSociosTiles
            )

        }

        return socios
    }

}
