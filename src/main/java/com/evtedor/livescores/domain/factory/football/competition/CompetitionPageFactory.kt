/*
 * Turns one competition response into the page model that the competition screen is built from.
 * CompetitionPageFactory.convert is the only public entry point: it hands the same ResponseWrapper
 * to a series of private transform methods, one per page section, and passes each result to a
 * CompetitionPageContent builder. Match, ranking and player parts go to the injected
 * FootballMatchConverter, TableRankingsConverter and PlayerConverter, while transfers, top teams
 * and header images are mapped here field by field. Each transform checks for missing data on its
 * own and falls back to an empty list, an EMPTY constant, zero or null, so a response without data
 * still yields a page object.
 */
package com.evtedor.livescores.domain.factory.football.competition

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData
import com.evtedor.livescores.data.entities.football.competition.DataCompetition
import com.evtedor.livescores.data.entities.football.competition.PlayerStats
import com.evtedor.livescores.data.entities.football.competition.TeamStats
import com.evtedor.livescores.data.entities.football.player.TopPlayerCompetition
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionTransferContent
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.PlayerTeamTransferContent
import com.evtedor.livescores.domain.capabilities.football.match.PlayerTransferContent
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.competition.CompetitionHeaderImageContent
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import com.evtedor.livescores.domain.factory.football.player.PlayerConverter
import com.evtedor.livescores.domain.factory.football.table.TableRankingsConverter
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.StringUtils
import javax.inject.Inject

/**
 * Keeps no state besides the injected converters, and no method here writes to a field, so the
 * same instance can convert any number of responses one after another.
 */
class CompetitionPageFactory @Inject constructor(private val footballMatchConverter: FootballMatchConverter,
                                                 private val tableRankingsConverter: TableRankingsConverter,
                                                 private val playerConverter: PlayerConverter,
                                                 private val dateFormatter: DateFormatter) : Converter<ResponseWrapper<DataCompetition>, CompetitionPageContent> {

    /**
     * No transform depends on the result of another; each reads the wrapper directly. The
     * top-player sections come from one method called four times with a different Type, while each
     * of the four top-team sections has its own method.
     */
    override fun convert(input: ResponseWrapper<DataCompetition>): CompetitionPageContent {
        return CompetitionPageContent.Builder()
                .setCompetitionInfo(transformCompetitionInfo(input))
                .setTableRankings(transformCompetitionTables(input))
                .setTableRankingsLive(transformRankingsLive(input))
                .setPlayingMatchCount(transformPlayingMatchCount(input))
                .setGamesets(transformCompetitionGamesets(input))
                .setTopGoalsPlayers(transformCompetitionTopPlayers(input, TopPlayerContent.Type.GOALS))
                .setTopAssistsPlayers(transformCompetitionTopPlayers(input, TopPlayerContent.Type.ASSISTS))
                .setTopYellowCardsPlayers(transformCompetitionTopPlayers(input, TopPlayerContent.Type.YELLOW_CARDS))
                .setTopRedCardsPlayers(transformCompetitionTopPlayers(input, TopPlayerContent.Type.RED_CARDS))
                .setTopGoalsTeams(transformCompetitionTopTeamGoals(input))
                .setTopGoalsConcededContents(transformCompetitionTopGoalsConcededContents(input))
                .setTopYellowCardsTeams(transformCompetitionTopTeamYellowCards(input))
                .setTopRedCardsTeams(transformCompetitionTopTeamRedCards(input))
                .setFormTablesCompetitionContent(transformFormTableCompetition(input))
                .setTournamentBracketData(transformFormTableCompetitionBracket(input))
                .setTransfersContent(transformCompetitionTransfer(input))
                .setPlayerStatsContent(transformPlayerStats(input))
                .setTeamStatsContent(transformTeamStats(input))
                .setCompetitionHeaderImages(transformCompetitionHeaderImage(input))
                .build()
    }

    /**
     * Maps each header image one to one and replaces a null url, tenant or country with an empty
     * string. A missing data object or a null headerImages list gives an empty list, and an empty
     * headerImages list also ends as an empty list.
     */
    private fun transformCompetitionHeaderImage(wrapper: ResponseWrapper<DataCompetition>): List<CompetitionHeaderImageContent> {
        return wrapper.data?.headerImages?.run {
            val results = mutableListOf<CompetitionHeaderImageContent>()
            this.forEach {
                results.add(CompetitionHeaderImageContent(it.url ?: "",it.tenant ?: "",it.country ?: ""))
            }
            results
        } ?: emptyList()
    }

    private fun transformCompetitionInfo(wrapper: ResponseWrapper<DataCompetition>): CompetitionContent {
        // Both data and its competition must be present; otherwise the shared
        // EMPTY_COMPETITION_INFO constant is returned instead of a partly filled object.
        if (wrapper.data != null && wrapper.data?.competition != null) {
            val seasons = ArrayList<SeasonContent>()
            if (wrapper.data?.competition?.seasons != null) {
                // Seasons keep the order of the response. A null seasons list only leaves this
                // list empty, and the competition is still built with no seasons.
                wrapper.data?.competition?.seasons?.forEach { season ->
                    seasons.add(SeasonContent.Builder()
                            .setName(season.name)
                            .setId(season.id.toString())
                            .setUuid(season.uuid.toString())
                            .setIsActive(season.active)
                            .setSeasonMatches(season.seasonMatches)
                            .build())
                }
            }

            // Starts from EMPTY_AREA so a competition without an area still gets a non-null area
            // value.
            var area = AreaContent.EMPTY_AREA
            if(wrapper.data?.competition?.area != null) {
                // The id is read through a safe-call chain, so toString runs on a nullable value;
                // if that id were null, Kotlin would produce the text null rather than an empty
                // string.
                area = AreaContent.Builder()
                        .setId(wrapper.data?.competition?.area?.id.toString())
                        .setUuid(wrapper.data?.competition?.area?.uuid)
                        .setName(wrapper.data?.competition?.area?.name)
                        .build()
            }

            // The competition id uses the same nullable toString as the area id. The group stage,
            // display group and display round flags are passed through unchanged, null included.
            return CompetitionContent.Builder()
                    .setId(wrapper.data?.competition?.id.toString())
                    .setUuid(wrapper.data?.competition?.uuid)
                    .setName(wrapper.data?.competition?.name)
                    .setArea(area)
                    .setGroupStageOver(wrapper.data?.competition?.groupStageOver)
                    .setSeasonList(seasons)
                    .setIsDisplayGroup(wrapper.data?.competition?.isDisplayGroup)
                    .setIsDisplayRound(wrapper.data?.competition?.isDisplayRound)
                    .build()
        }
        return CompetitionContent.EMPTY_COMPETITION_INFO
    }

    /**
     * Gives null, not an empty table, when data or filterRankings is missing, so the ranking table
     * on the built page is optional.
     */
    private fun transformCompetitionTables(wrapper: ResponseWrapper<DataCompetition>): TableRankingsContent? {
        var tableRankingsContent: TableRankingsContent? = null
        if (wrapper.data != null) {
            if (wrapper.data?.filterRankings != null) {
                tableRankingsContent = tableRankingsConverter.convert(wrapper.data?.filterRankings!!)
            }
        }
        return tableRankingsContent

    }

    /**
     * Live rankings use the same TableRankingsConverter as the regular table; the result is null
     * when rankingsLive is absent.
     */
    private fun transformRankingsLive(wrapper: ResponseWrapper<DataCompetition>): TableRankingsContent? {
        if (wrapper.data != null && wrapper.data?.rankingsLive != null) {
            return tableRankingsConverter.convert(wrapper.data!!.rankingsLive!!)
        }
        return null
    }

    /**
     * The match count depends on live rankings: with data present but rankingsLive null, the
     * result is 0 even if playingMatchCount holds, say, 3. A count is therefore only reported when
     * a live table is also built.
     */
    private fun transformPlayingMatchCount(wrapper: ResponseWrapper<DataCompetition>): Int {
        if (wrapper.data != null && wrapper.data?.rankingsLive != null) {
            return wrapper.data!!.playingMatchCount
        }
        return 0
    }

    /**
     * Builds one GamesetsContent per gameset, in response order, each holding its matches
     * converted in their original order. Missing data or a null gamesets list gives an empty list,
     * and an empty gamesets list gives an empty result too.
     */
    private fun transformCompetitionGamesets(wrapper: ResponseWrapper<DataCompetition>): List<GamesetsContent> {
        if (wrapper.data != null && wrapper.data?.gamesets != null) {
            val gamesetsContentList: MutableList<GamesetsContent> = ArrayList<GamesetsContent>()
            // The cache date starts as an empty string and is only replaced when
            // StringUtils.isNotNullOrEmpty accepts wrapper.dateCached, so the value passed to the
            // match converter is never null.
            var dateCached = ""
            if (StringUtils.isNotNullOrEmpty(wrapper.dateCached)) {
                dateCached = wrapper.dateCached!!
            }
            for (gameset in wrapper.data?.gamesets!!) {
                val matchList: MutableList<MatchContent?> = ArrayList()
                for (match in gameset.matches) {
                    // The same dateCached goes to every match of every gameset, and the four
                    // middle arguments are always null here. The converter's result is stored even
                    // when null, because the list holds nullable MatchContent.
                    matchList.add(footballMatchConverter.convert(match, null, null, null, null, dateCached))
                }
                // The gameweek and active flags are copied straight from the gameset, so which
                // gameset counts as current is decided by the response, not by this method.
                val gameSetsContent = GamesetsContent.Builder()
                        .setName(gameset.name)
                        .isGameweek(gameset.gameweek)
                        .isActive(gameset.active)
                        .setMatchList(matchList)
                        .build()
                gamesetsContentList.add(gameSetsContent)
            }
            return gamesetsContentList
        }
        return emptyList()
    }

    /**
     * Only a non-empty transfers list is mapped; null data, a null list or an empty list all give
     * an empty list. Each transfer becomes one CompetitionTransferContent built from three nested
     * parts: the player, the team left and the team joined.
     */
    private fun transformCompetitionTransfer(wrapper: ResponseWrapper<DataCompetition>): List<CompetitionTransferContent> {
        if (wrapper.data != null) {
            if (wrapper.data?.transfers?.isNotEmpty() == true) {
                val listCompetitionTransfers: MutableList<CompetitionTransferContent> = ArrayList<CompetitionTransferContent>()
                for (transfer in wrapper.data!!.transfers!!) {
                    // Player, fromTeam and toTeam are dereferenced without null checks, so every
                    // transfer needs all three present for this mapping to run.
                    val playerTransfer = PlayerTransferContent.Builder()
                            .withId(transfer.player.id)
                            .withUuid(transfer.player.uuid)
                            .withPosition(transfer.player.position)
                            .withMatchName(transfer.player.matchName)
                            .withNationalityId(transfer.player.nationalityId)
                            .withAge(transfer.player.age)
                            .build()
                    // The team left and the team joined are mapped with the same three fields: id,
                    // uuid and displayName.
                    val fromTeam = transfer.fromTeam
                    val playerFromTeamTransfer = PlayerTeamTransferContent.Builder()
                            .withId(fromTeam.id)
                            .withUuid(fromTeam.uuid)
                            .withDisplayName(fromTeam.displayName)
                            .build()
                    val toTeam = transfer.toTeam
                    val playerToTeamTransfer = PlayerTeamTransferContent.Builder()
                            .withId(toTeam.id)
                            .withUuid(toTeam.uuid)
                            .withDisplayName(toTeam.displayName)
                            .build()
                    // Currency, start date, type and value are copied as received; this class does
                    // no formatting or conversion of them.
                    val transferContent = CompetitionTransferContent.Builder()
                            .withPlayerTransferContent(playerTransfer)
                            .withPlayerFromTeamTransferContent(playerFromTeamTransfer)
                            .withPlayerToTeamTransferContent(playerToTeamTransfer)
                            .withCurrency(transfer.currency)
                            .withStartDate(transfer.startDate)
                            .withType(transfer.type)
                            .withValue(transfer.value)
                            .build()
                    listCompetitionTransfers.add(transferContent)
                }
                return listCompetitionTransfers
            }
        }
        return emptyList()
    }

    /**
     * Picks one of the four top-player lists by type and maps it with buildTopPlayersList. If
     * topPlayers exists but the chosen list is null, the result is an empty list, and missing data
     * or topPlayers also gives an empty list. For example, GOALS with a topPlayersGoalsList of
     * five entries yields five entries tagged with the GOALS text.
     */
    private fun transformCompetitionTopPlayers(wrapper: ResponseWrapper<DataCompetition>, type: TopPlayerContent.Type): List<TopPlayerCompetitionContent> {
        if (wrapper.data != null && wrapper.data?.topPlayers != null) {
            val topPlayersContentList: MutableList<TopPlayerCompetitionContent> = ArrayList<TopPlayerCompetitionContent>()
            // Each named branch returns its own list. Any other Type value reaches the empty else
            // branch and falls through to the empty list below.
            when (type) {
                TopPlayerContent.Type.GOALS -> {
                    if (wrapper.data?.topPlayers?.topPlayersGoalsList != null) {
                        topPlayersContentList.addAll(buildTopPlayersList(wrapper.data?.topPlayers?.topPlayersGoalsList!!, type))
                    }
                    return topPlayersContentList
                }
                TopPlayerContent.Type.ASSISTS -> {
                    if (wrapper.data?.topPlayers?.topPlayersAssistsList != null) {
                        topPlayersContentList.addAll(buildTopPlayersList(wrapper.data?.topPlayers?.topPlayersAssistsList!!, type))
                    }
                    return topPlayersContentList
                }
                TopPlayerContent.Type.YELLOW_CARDS -> {
                    if (wrapper.data?.topPlayers?.topPlayersYellowCardsList != null) {
                        topPlayersContentList.addAll(buildTopPlayersList(wrapper.data?.topPlayers?.topPlayersYellowCardsList!!, type))
                    }
                    return topPlayersContentList
                }
                TopPlayerContent.Type.RED_CARDS -> {
                    if (wrapper.data?.topPlayers?.topPlayersRedCardsList != null) {
                        topPlayersContentList.addAll(buildTopPlayersList(wrapper.data?.topPlayers?.topPlayersRedCardsList!!, type))
                    }
                    return topPlayersContentList
                }
                else -> {}
            }
        }
        return emptyList()
    }

    /**
     * Maps each ranked player in order. A missing team gives a team id of null text through
     * nullable toString but an empty short name through the elvis fallback. The rate and the type
     * are stored as their toString text, so an Int rate of 7 becomes 7 as text.
     */
    private fun buildTopPlayersList(list: List<TopPlayerCompetition>,
                                    type: TopPlayerContent.Type) : List<TopPlayerCompetitionContent> {
        return list.map {
            // The player itself is converted by PlayerConverter, so its fields follow that
            // converter and not anything here.
            TopPlayerCompetitionContent.Builder()
                    .setIdTeam(it.team?.id.toString())
                    .setShortNameTeam(it.team?.tlaName?.toString() ?: "")
                    .setPlayerContent(playerConverter.convert(it.player))
                    .setRatePlayer(it.rate.toString())
                    .setType(type.toString())
                    .build() as TopPlayerCompetitionContent
        }.toList()
    }

    /**
     * Top-team lists are mapped the same way in this method and in the three after it; only the
     * source list and the Type tag differ. With data present but topTeams null the result is
     * empty, and a null or empty topTeamGoals list also gives an empty list.
     */
    private fun transformCompetitionTopTeamGoals(wrapper: ResponseWrapper<DataCompetition>): List<TopTeamContent> {
        if (wrapper.data != null && wrapper.data?.topTeams != null) {
            val topTeamContents: MutableList<TopTeamContent> = ArrayList<TopTeamContent>()
            if (wrapper.data?.topTeams?.topTeamGoals != null && wrapper.data?.topTeams?.topTeamGoals!!.isNotEmpty()) {
                for (topTeamItem in wrapper.data?.topTeams?.topTeamGoals!!) {
                    // Team id, rate and rank are all turned into text, and the id becomes null
                    // text if the team is missing. The team name is passed on as it is, null
                    // included.
                    val topTeamContent = TopTeamContent.Builder()
                            .setTeam(topTeamItem.team?.id.toString(), topTeamItem.team?.name)
                            .setTeamRate(topTeamItem.rate.toString())
                            .setTeamRank(topTeamItem.rank.toString())
                            .setType(TopTeamContent.Type.GOALS.toString())
                            .build()
                    topTeamContents.add(topTeamContent)
                }
            }
            return topTeamContents
        }
        return emptyList()
    }

    /**
     * Same mapping as top goals, reading topTeamGoalsConceded and tagging each entry
     * GOALS_CONCEDED.
     */
    private fun transformCompetitionTopGoalsConcededContents(wrapper: ResponseWrapper<DataCompetition>): List<TopTeamContent> {
        if (wrapper.data != null && wrapper.data?.topTeams != null) {
            val topGoalsConcededContents: MutableList<TopTeamContent> = ArrayList<TopTeamContent>()
            if (wrapper.data?.topTeams?.topTeamGoalsConceded != null && wrapper.data?.topTeams?.topTeamGoalsConceded!!.isNotEmpty()) {
                for (topTeamItem in wrapper.data?.topTeams?.topTeamGoalsConceded!!) {
                    val topGoalsConceded = TopTeamContent.Builder()
                            .setTeam(topTeamItem.team?.id.toString(), topTeamItem.team?.name)
                            .setTeamRate(topTeamItem.rate.toString())
                            .setTeamRank(topTeamItem.rank.toString())
                            .setType(TopTeamContent.Type.GOALS_CONCEDED.toString())
                            .build()
                    topGoalsConcededContents.add(topGoalsConceded)
                }
            }
            return topGoalsConcededContents
        }
        return emptyList()
    }

    /**
     * Same mapping as top goals, reading topTeamYellowCards and tagging each entry YELLOW_CARDS.
     */
    private fun transformCompetitionTopTeamYellowCards(wrapper: ResponseWrapper<DataCompetition>): List<TopTeamContent> {
        if (wrapper.data != null && wrapper.data?.topTeams != null) {
            val topTeamContents: MutableList<TopTeamContent> = ArrayList<TopTeamContent>()
            if (wrapper.data?.topTeams?.topTeamYellowCards != null && wrapper.data?.topTeams?.topTeamYellowCards!!.isNotEmpty()) {
                for (topTeamItem in wrapper.data?.topTeams?.topTeamYellowCards!!) {
                    val topTeamContent = TopTeamContent.Builder()
                            .setTeam(topTeamItem.team?.id.toString(), topTeamItem.team?.name)
                            .setTeamRate(topTeamItem.rate.toString())
                            .setTeamRank(topTeamItem.rank.toString())
                            .setType(TopTeamContent.Type.YELLOW_CARDS.toString())
                            .build()
                    topTeamContents.add(topTeamContent)
                }
            }
            return topTeamContents
        }
        return emptyList()
    }

    /**
     * Same mapping as top goals, reading topTeamRedCards and tagging each entry RED_CARDS.
     */
    private fun transformCompetitionTopTeamRedCards(wrapper: ResponseWrapper<DataCompetition>): List<TopTeamContent> {
        if (wrapper.data != null && wrapper.data?.topTeams != null) {
            val topTeamContents: MutableList<TopTeamContent> = ArrayList<TopTeamContent>()
            if (wrapper.data?.topTeams?.topTeamRedCards != null && wrapper.data?.topTeams?.topTeamRedCards!!.isNotEmpty()) {
                for (topTeamItem in wrapper.data?.topTeams?.topTeamRedCards!!) {
                    val topTeamContent = TopTeamContent.Builder()
                            .setTeam(topTeamItem.team?.id.toString(), topTeamItem.team?.name)
                            .setTeamRate(topTeamItem.rate.toString())
                            .setTeamRank(topTeamItem.rank.toString())
                            .setType(TopTeamContent.Type.RED_CARDS.toString())
                            .build()
                    topTeamContents.add(topTeamContent)
                }
            }
            return topTeamContents
        }
        return emptyList()
    }

    /**
     * The form table goes through the same TableRankingsConverter as the other tables and is null
     * when formTablesCompetition is absent.
     */
    private fun transformFormTableCompetition(wrapper: ResponseWrapper<DataCompetition>): TableRankingsContent? {
        var formTableCompetition: TableRankingsContent? = null
        if (wrapper.data != null) {
            if (wrapper.data?.formTablesCompetition != null) {
                formTableCompetition = tableRankingsConverter.convert(wrapper.data?.formTablesCompetition!!)
            }
        }
        return formTableCompetition
    }

    /**
     * Brackets need no conversion: the data object is handed over as it is, or null when missing.
     */
    private fun transformFormTableCompetitionBracket(wrapper: ResponseWrapper<DataCompetition>): TournamentBracketData? {
        var tournamentBracketData: TournamentBracketData? = null
        if (wrapper.data != null) {
            if (wrapper.data?.brackets != null) {
                tournamentBracketData = wrapper.data?.brackets
            }
        }
        return tournamentBracketData

    }

    /**
     * The response's own teamStats list is returned without mapping or copying, so the page shares
     * that list object. A null or empty list gives an empty list.
     */
    private fun transformTeamStats(wrapper: ResponseWrapper<DataCompetition>): List<TeamStats> {
        if (wrapper.data != null) {
            if (wrapper.data?.teamStats != null && wrapper.data?.teamStats?.isNotEmpty() == true) {
                return wrapper.data?.teamStats!!
            }
        }
        return emptyList()
    }

    /**
     * Same rule as team stats, applied to playerStats: the response's list is returned as is when
     * non-empty, otherwise an empty list.
     */
    private fun transformPlayerStats(wrapper: ResponseWrapper<DataCompetition>): List<PlayerStats> {
        if (wrapper.data != null) {
            if (wrapper.data?.playerStats != null && wrapper.data?.playerStats?.isNotEmpty() == true) {
                return wrapper.data?.playerStats!!
            }
        }
        return emptyList()
    }
}
