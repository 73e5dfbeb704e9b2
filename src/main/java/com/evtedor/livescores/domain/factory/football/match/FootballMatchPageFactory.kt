/*
 * Turns one wrapped match-detail response into the page model that holds every section of a match
 * screen. The single public convert checks that the response has data and then fills a
 * MatchPageContent builder by calling one private transform per section. Each transform reads only
 * the same input and the injected converters, and none writes shared state, so the sections do not
 * depend on each other and the order of the builder calls carries no meaning. Within some
 * transforms the order of checks does matter: lineups prefer confirmed over possible over
 * shortage-only data, and live commentaries take priority over the plain commentary list.
 */
package com.evtedor.livescores.domain.factory.football.match

import com.evtedor.components.content.Converter
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData
import com.evtedor.livescores.data.entities.football.match.Csb
import com.evtedor.livescores.data.entities.football.match.DataMatchDetail
import com.evtedor.livescores.data.entities.football.match.Event
import com.evtedor.livescores.data.entities.football.match.Fact
import com.evtedor.livescores.data.entities.football.match.HeatMap
import com.evtedor.livescores.data.entities.football.match.LineupTeam
import com.evtedor.livescores.data.entities.football.match.Link
import com.evtedor.livescores.data.entities.football.match.Links
import com.evtedor.livescores.data.entities.football.match.Momentum
import com.evtedor.livescores.data.entities.football.match.PenaltyShootout
import com.evtedor.livescores.data.entities.football.match.Probabilities
import com.evtedor.livescores.data.entities.football.match.TouchMap
import com.evtedor.livescores.data.entities.football.match.WeeklyMatches
import com.evtedor.livescores.data.entities.football.match.actionareas.ActionAreas
import com.evtedor.livescores.data.entities.football.match.attackingzone.AttackingZones
import com.evtedor.livescores.data.entities.football.match.exclusiveads.ExclusiveAds
import com.evtedor.livescores.data.entities.football.match.shotmap.ShotMap
import com.evtedor.livescores.data.entities.football.match.stats.TeamStatDetailed
import com.evtedor.livescores.data.entities.football.match.stats.TeamsStats
import com.evtedor.livescores.data.entities.football.table.FilterRankings
import com.evtedor.livescores.data.entities.football.team.FormTeam
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.events.PenaltyEvent
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent
import com.evtedor.livescores.domain.capabilities.football.match.FormAwayContent
import com.evtedor.livescores.domain.capabilities.football.match.FormHomeContent
import com.evtedor.livescores.domain.capabilities.football.match.KeyEventsContent
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchFormContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchHeadToHeadContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatistic
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.domain.capabilities.football.match.PredictionVideoContent
import com.evtedor.livescores.domain.capabilities.football.match.WeeklyMatchesContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamDetailedContent
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent
import com.evtedor.livescores.domain.capabilities.shared.exclusiveads.MatchExclusiveAds
import com.evtedor.livescores.domain.capabilities.shared.exclusiveads.MatchExclusiveAdsForum
import com.evtedor.livescores.domain.capabilities.shared.exclusiveads.MatchExclusiveAdsSquad
import com.evtedor.livescores.domain.factory.football.event.EventConverter
import com.evtedor.livescores.domain.factory.football.player.PlayerConverter
import com.evtedor.livescores.domain.factory.football.table.TableRankingsConverter
import com.evtedor.livescores.domain.factory.football.team.TeamsStatsConverter

import javax.inject.Inject

/**
 * Holds only the injected converters, the injury/suspension mapper and the app variant flag as
 * read-only fields. No per-call state is kept between conversions, so one instance can serve any
 * number of responses.
 */
class FootballMatchPageFactory @Inject constructor(
    private val footballMatchConverter: FootballMatchConverter,
    private val tableRankingsConverter: TableRankingsConverter,
    private val playerConverter: PlayerConverter,
    private val teamsStatsConverter: TeamsStatsConverter,
    private val lineupInjurySuspensionsMapper: LineupInjurySuspensionsMapper,
    private val eventConverter: EventConverter,
    private val appVariants: AppVariants
) : Converter<ResponseWrapper<DataMatchDetail>, MatchPageContent> {

    /**
     * When the response carries no data, the shared EMPTY_PAGE is returned and no transform runs.
     * Otherwise every section is built from the same wrapper. Each transform handles its own
     * missing parts by returning an empty sentinel, an empty list, zero or null, so one absent
     * block never blocks the rest of the page.
     */
    override fun convert(input: ResponseWrapper<DataMatchDetail>) =
        if (input.data != null) {
            MatchPageContent.Builder()
                .setMatchContent(transformMatchContent(input))
                .setCsb(transformCsb(input))
                .setMatchForm(transformMatchForm(input))
                .setHeadToHead(transformHeadToHead(input))
                .setTablesRankings(transformTeamTables(input))
                .setPreTablesRankings(transformPreRankings(input))
                .setEvents(transformEvent(input))
                .setLineups(transformLineups(input))
                .setTouchMap(transformTouchMap(input))
                .setShotMap(transformShotMap(input))
                .setHeatMap(transformHeatMap(input))
                .setProbabilities(transformProbabilities(input))
                .setMatchStat(transformMatchStat(input))
                .setMatchTeamsStatDetailed(transformTeamsStatDetailed(input))
                .setTopPlayerStat(transformTopPlayerStat(input))
                .setCommentaries(transformCommentaries(input))
                .setStatsTeamsContent(transformStatsTeams(input))
                .setWeeklyMatchesContent(transformWeeklyMatches(input))
                .setPredictionContent(transformMatchPrediction(input))
                .setPredictionVideoContent(transformMatchPredictionVideo(input))
                .setLiveFacts(transformLiveFacts(input))
                .setFacts(transformFacts(input))
                .setTournamentBracketData(transformBracket(input))
                .setMomentumList(transformMomentum(input))
                .setMatchExclusiveAds(transformMatchExclusiveAds(input))
                .setAttackingZones(transformAttackingZones(input))
                .setActionAreas(transformActionAreas(input))
                .setMaxWeek(transformMaxWeek(input))
                .build()
        } else MatchPageContent.EMPTY_PAGE

    /**
     * The converter runs only when match, area and competition are all present. If any of the
     * three is missing, the result stays EMPTY_MATCH. Round and group are passed through
     * unchecked, and a missing cache date is sent as an empty string.
     */
    private fun transformMatchContent(source: ResponseWrapper<DataMatchDetail>?): MatchContent {
        var matchContent: MatchContent = MatchContent.EMPTY_MATCH
        if (source?.data != null && source.data!!.match != null && source.data!!.area != null && source.data!!.competition != null) {
            val dateCached = source.dateCached ?: ""
            matchContent =
                footballMatchConverter.convert(
                    source.data!!.match!!,
                    source.data!!.area!!,
                    source.data!!.competition!!,
                    source.data!!.round,
                    source.data!!.group,
                    dateCached
                )
        }
        return matchContent
    }

    /**
     * Builds one PredictionContent per prediction, in source order. A null predictions list gives
     * an empty list. Missing predictor image, predictor form and links are replaced with empty
     * defaults, so the content never receives null for them.
     */
    @Suppress("USELESS_CAST")
    private fun transformMatchPrediction(source: ResponseWrapper<DataMatchDetail>?): List<PredictionContent> {
        val predictions = source?.data?.predictions ?: return emptyList()
        val result = ArrayList<PredictionContent>()
        predictions.forEach {
            val predicitonId = it.getPredictionId()
            val predictor = it.getPredictor()
            val predictorImage = it.getPredictorImage() ?: ""
            val text: String = it.getText()
            val marketId: Int = it.getMarketId()
            val live: Int = it.isLive()

            val key_1 = it.getOutcomeKey()
            val key_2 = it.getOutcomeKey_2()
            val market_1 = it.getMarket()
            val market_2 = it.getMarket_2()

            val initialOdd = it.getInitialOdd()
            // The bookmaker id comes from the first odd of the second market. For example, with
            // two odds under market_2 the first odd's bookmakerId is used. An empty string is used
            // when market_2, its odds or the first odd is missing.
            val bookmaker_id = it.getMarket_2()?.odds?.firstOrNull()?.bookmakerId ?: ""

            val order = it.getOrder()
            // A prediction without links gets a Links wrapping a Link with two empty strings, so
            // later code can read the link fields without null checks.
            val link = it.getLinks() ?: Links(Link("", ""))
            val bookmaker = it.getBookmaker()
            val predictorForm = it.getPredictorForm() ?: ""

            result.add(
                PredictionContent(
                    predicitonId, predictor, predictorImage, text,
                    marketId, live, key_1, key_2,
                    market_1, market_2,
                    initialOdd, bookmaker_id, order,
                    link, bookmaker, predictorForm
                )
            )
        }
        return result
    }

    /**
     * Same mapping as the text predictions, but for prediction videos. Each video also gets the
     * match and competition uuids so the item can identify its fixture on its own. A missing
     * predictor becomes an empty string.
     */
    @Suppress("USELESS_CAST")
    private fun transformMatchPredictionVideo(source: ResponseWrapper<DataMatchDetail>?): List<PredictionVideoContent> {
        // Both uuids are read before the null check on the video list and may be null. They are
        // copied unchanged into every video item.
        val matchUuid = source?.data?.match?.uuid
        val competitionUuid = source?.data?.competition?.uuid

        val predictions = source?.data?.prediction_videos ?: return emptyList()
        val result = ArrayList<PredictionVideoContent>()
        predictions.forEach {
            val predicitonId = it.getPredictionId()
            val predictor = it.getPredictor() ?: ""
            val marketId: Int = it.getMarketId()
            val live: Int = it.isLive()

            val key_1 = it.getOutcomeKey()
            val key_2 = it.getOutcomeKey_2()
            val market_1 = it.getMarket()
            val market_2 = it.getMarket_2()

            val initialOdd = it.getInitialOdd()
            val video = it.getVideo()
            val order = it.getOrder()
            val link = it.getLinks() ?: Links(Link("", ""))
            val bookmaker = it.getBookmaker()

            result.add(
                PredictionVideoContent(
                    predicitonId, predictor,
                    marketId, live, key_1, key_2,
                    market_1, market_2,
                    initialOdd, video, matchUuid, competitionUuid, order,
                    link, bookmaker
                )
            )
        }
        return result
    }

    /**
     * Live facts fall back to an empty list. Facts, bracket, momentum and the map sections below
     * are passed through as they are, null included.
     */
    private fun transformLiveFacts(source: ResponseWrapper<DataMatchDetail>?) =
        source?.data?.liveFacts ?: listOf()

    private fun transformFacts(source: ResponseWrapper<DataMatchDetail>?): List<Fact>? {
        return source?.data?.facts
    }

    private fun transformBracket(source: ResponseWrapper<DataMatchDetail>?): TournamentBracketData? {
        return source?.data?.bracket
    }

    private fun transformMomentum(source: ResponseWrapper<DataMatchDetail>?): List<Momentum>? {
        return source?.data?.momentumList
    }

    /**
     * The Csb block is copied only when it exists and its url is non-empty. Otherwise a
     * placeholder with empty urls and zero ratios is returned. For example, a block with an empty
     * url but a filled urlWithStats still yields the placeholder, so the stats url is dropped.
     */
    private fun transformCsb(source: ResponseWrapper<DataMatchDetail>?): Csb {
        val csb = source?.data?.csb
        val url = csb?.url
        return if (csb != null && !url.isNullOrEmpty()) {
            Csb(csb.url, csb.ratio, csb.urlWithStats, csb.ratioWithStats)
        } else Csb("", 0f, "", 0f)
    }

    /**
     * Team ids and names are filled per side only when both team objects exist and that side's
     * name is non-empty. The id is turned into text with toString.
     */
    private fun transformMatchForm(source: ResponseWrapper<DataMatchDetail>?): MatchFormContent {
        var idHome = ""
        var idAway = ""
        var teamHome = ""
        var teamAway = ""
        if (source?.data != null && source.data!!.match?.teamHome != null && source.data!!.match?.teamAway != null) {
            if (!source.data!!.match?.teamHome?.name.isNullOrEmpty()) {
                idHome = source.data!!.match?.teamHome?.id.toString()
                teamHome = source.data!!.match?.teamHome?.name ?: ""
            }
            if (!source.data!!.match?.teamAway?.name.isNullOrEmpty()) {
                idAway = source.data!!.match?.teamAway?.id.toString()
                teamAway = source.data!!.match?.teamAway?.name ?: ""
            }
        }
        val homeForm = transformHomeForm(source)
        val awayForm = transformAwayForm(source)
        // Uses identity checks against the EMPTY_FORM sentinels. If either side's form block is
        // missing, the whole section becomes MatchFormContent.EMPTY_FORM and the team ids and
        // names gathered above are discarded.
        return if (homeForm === FormHomeContent.EMPTY_FORM || awayForm === FormAwayContent.EMPTY_FORM) {
            MatchFormContent.EMPTY_FORM
        } else MatchFormContent(
            idHome,
            idAway,
            teamHome,
            teamAway,
            homeForm,
            awayForm
        )
    }

    /**
     * Returns the sentinel only when the home form block itself is missing. A present block whose
     * four variants are all null still yields a fresh FormHomeContent, which does not count as
     * empty in transformMatchForm.
     */
    private fun transformHomeForm(source: ResponseWrapper<DataMatchDetail>?): FormHomeContent {
        val forms = source?.data?.forms?.formsTypeHome ?: return FormHomeContent.EMPTY_FORM
        val homeForm = FormHomeContent()
        if (forms.allCompetitions != null) {
            homeForm.formAllCompetitions = transformForm(forms.allCompetitions)
        }
        if (forms.competition != null) {
            homeForm.formCompetition = transformForm(forms.competition)
        }
        if (forms.allCompetitionsHome != null) {
            homeForm.formAllCompetitionsHome = transformForm(forms.allCompetitionsHome)
        }
        if (forms.competitionHome != null) {
            homeForm.formCompetitionHome = transformForm(forms.competitionHome)
        }
        return homeForm
    }

    /**
     * Mirror of transformHomeForm for the away side. The away-only variants replace the home-only
     * ones, and each variant is converted only when present.
     */
    private fun transformAwayForm(source: ResponseWrapper<DataMatchDetail>?): FormAwayContent {
        val forms = source?.data?.forms?.formsTypeAway ?: return FormAwayContent.EMPTY_FORM
        val awayForm = FormAwayContent()
        if (forms.allCompetitions != null) {
            awayForm.formAllCompetitions = transformForm(forms.allCompetitions)
        }
        if (forms.competition != null) {
            awayForm.formCompetition = transformForm(forms.competition)
        }
        if (forms.allCompetitionsAway != null) {
            awayForm.formAllCompetitionsAway = transformForm(forms.allCompetitionsAway)
        }
        if (forms.competitionAway != null) {
            awayForm.formCompetitionAway = transformForm(forms.competitionAway)
        }
        return awayForm
    }

    /**
     * A null form becomes EMPTY_TEAM_FORM. Otherwise each listed match goes through the
     * single-argument match converter in order, and a null match list leaves the form with no
     * matches.
     */
    private fun transformForm(formTeam: FormTeam?): TeamFormContent {
        if (formTeam == null) {
            return TeamFormContent.EMPTY_TEAM_FORM
        }
        val formMatches = formTeam.matches
        val matches = ArrayList<MatchContent>()
        formMatches?.forEach {
            matches.add(
                footballMatchConverter.convert(
                    it
                )
            )
        }
        return TeamFormContent.Builder()
            .setSerie(formTeam.serie)
            .setGoalPro(formTeam.goalPro)
            .setGoalAgainst(formTeam.goalAgainst)
            .setOver2Goals(formTeam.over2Goals)
            .setBothTeamsScored(formTeam.bothTeamsScored)
            .setMatches(matches)
            .build()
    }

    /**
     * Recent and all-time head-to-head matches are converted into two separate lists. Team ids and
     * names come from the main match, not from the head-to-head block. Wins and goals come from
     * the head-to-head team summaries.
     */
    private fun transformHeadToHead(source: ResponseWrapper<DataMatchDetail>?): MatchHeadToHeadContent {

        // Without a head-to-head block the EMPTY_H2H sentinel is returned, and the team data of
        // the match is not used.
        val headToHead = source?.data?.headToHead ?: return MatchHeadToHeadContent.EMPTY_H2H
        val headToHeadMatches = headToHead.matches
        val matches = ArrayList<MatchContent>()
        headToHeadMatches?.forEach {
            matches.add(
                footballMatchConverter.convert(
                    it
                )
            )
        }
        val allMatchesFromH2h = headToHead.allMatches
        val allMatches = ArrayList<MatchContent>()
        allMatchesFromH2h?.forEach {
            allMatches.add(
                footballMatchConverter.convert(
                    it
                )
            )
        }
        var teamHomeId = ""
        var nameHomeTeam = ""
        var teamAwayId = ""
        var nameAwayTeam = ""
        val teamHomeData = source.data?.match?.teamHome
        val teamAwayData = source.data?.match?.teamAway
        // Ids and names are filled only when both the home and the away team exist. If either is
        // missing, both sides keep empty strings.
        if (teamHomeData != null && teamAwayData != null) {
            teamHomeId = teamHomeData.id.toString()
            nameHomeTeam = teamHomeData.name
            teamAwayId = teamAwayData.id.toString()
            nameAwayTeam = teamAwayData.name
        }
        // Wins and goals scored stay zero for any side whose head-to-head summary is missing.
        var homeTeamWin = 0
        var homeGoalPro = 0
        val homeTeam = headToHead.teamHome
        if (homeTeam != null) {
            homeGoalPro = homeTeam.goalPro
            homeTeamWin = homeTeam.win
        }
        var awayTeamWin = 0
        var awayGoalPro = 0
        val awayTeam = headToHead.teamAway
        if (awayTeam != null) {
            awayGoalPro = awayTeam.goalPro
            awayTeamWin = awayTeam.win
        }
        return MatchHeadToHeadContent.Builder()
            .setTeamHome(teamHomeId, nameHomeTeam)
            .setTeamAway(teamAwayId, nameAwayTeam)
            .setHomeTeamWin(homeTeamWin)
            .setHomeGoalPro(homeGoalPro)
            .setAwayTeamWin(awayTeamWin)
            .setAwayGoalPro(awayGoalPro)
            .setDraw(headToHead.draw)
            .setBothScore(headToHead.bothScore)
            .setStatistics(headToHead.statistics)
            .setGoalOver(headToHead.goalOver)
            .setMatches(matches)
            .setAllMatches(allMatches)
            .build()
    }

    /**
     * Missing data or filter rankings yield an empty TableRankingsContent rather than null. The
     * pre-match rankings below return null in the same case, so callers need to handle the two
     * sections differently.
     */
    private fun transformTeamTables(source: ResponseWrapper<DataMatchDetail>?): TableRankingsContent {
        val data = source?.data ?: return TableRankingsContent()
        val filterRankings: FilterRankings = data.filterRankings ?: return TableRankingsContent()
        return tableRankingsConverter.convert(filterRankings, data.match)
    }

    private fun transformPreRankings(source: ResponseWrapper<DataMatchDetail>?): TableRankingsContent? {
        val data = source?.data ?: return null
        val preRankings: FilterRankings = data.preRankings ?: return null
        return tableRankingsConverter.convert(preRankings, data.match)
    }

    /**
     * Converts key events and penalty shootouts, and counts yellow cards and substitutions per
     * side into a MatchStatistic. Without data, the empty sentinel is returned.
     */
    private fun transformEvent(source: ResponseWrapper<DataMatchDetail>?): KeyEventsContent {
        val penaltiesWithPlayers = mutableListOf<PenaltyEvent>()
        val keyEvents = mutableListOf<EventContent>()
        val builder = MatchStatistic.Builder()
        val data = source?.data ?: return KeyEventsContent.EMPTY_KEY_EVENTS

        val matchId = data.match?.id?.toString() ?: ""

        data.eventList?.let {
            keyEvents.addAll(transformEvents(it, matchId))
            // A side is counted only when the event reports that side; an event may count for home
            // and away independently. Yellow card is checked first, so an event that is both a
            // yellow card and a substitution counts only as a yellow card.
            keyEvents.forEach { eventContent ->
                if(eventContent.team.isHome) {
                    if (eventContent.type.isYellowCardEvent) builder.addHomeTeamYellowCard()
                    else if (eventContent.type.isSubstitution) builder.addHomeTeamSubstitution()
                }
                if (eventContent.team.isAway) {
                    if (eventContent.type.isYellowCardEvent) builder.addAwayTeamYellowCard()
                    else if (eventContent.type.isSubstitution) builder.addAwayTeamSubstitution()
                }
            }
        }

        val penalties = data.penaltyShootouts

        // Shootout entries are appended in source order. Nothing is added when the list is null.
        penalties?.let { penaltiesWithPlayers.addAll(transformPenalties(it)) }

        return KeyEventsContent(
            penaltiesWithPlayers,
            keyEvents,
            builder.build()
        )
    }

    /**
     * Converts every event through the event converter, keeping source order and the list's
     * length.
     */
    private fun transformEvents(eventList: List<Event>, matchId: String): List<EventContent> {
        val events = mutableListOf<EventContent>()

        eventList.forEach {
            events.add(eventConverter.convert(it))
        }

        return events
    }

    /**
     * One PenaltyEvent per shootout entry, with the converted player, the team's penalty number
     * and whether it was scored. The running shot and goal totals of team A go to the home side
     * and those of team B to the away side.
     */
    private fun transformPenalties(penaltyShootouts: List<PenaltyShootout>?): List<PenaltyEvent> {
        val playerList = mutableListOf<PenaltyEvent>()
        if (penaltyShootouts != null) {
            for (it in penaltyShootouts) {
                playerList.add(
                    PenaltyEvent.Builder()
                        .setTeam(it.team)
                        .setPlayer(playerConverter.convert(it.player))
                        .setPenaltyNumber(it.teamNumberPenalty)
                        .isScored(it.isScored)
                        .setHomePenalties(it.teamAShoot, it.teamAScored)
                        .setAwayPenalties(it.teamBShoot, it.teamBScored).build()
                )
            }
        }
        return playerList
    }

    /**
     * Same per-event conversion as transformEvents. It runs again inside each lineup branch, so
     * lineup members get their own converted event objects.
     */
    private fun transformLineupEvents(eventList: List<Event>): List<EventContent> {
        return eventList.map { eventConverter.convert(it) }
    }

    private fun transformTouchMap(source: ResponseWrapper<DataMatchDetail>?): TouchMap? {
        return source?.data?.touchMap
    }

    private fun transformShotMap(source: ResponseWrapper<DataMatchDetail>?): ShotMap? {
        return source?.data?.shotMap
    }

    private fun transformAttackingZones(source: ResponseWrapper<DataMatchDetail>?): AttackingZones? {
        return source?.data?.attackingZones
    }

    private fun transformActionAreas(source: ResponseWrapper<DataMatchDetail>?): ActionAreas? {
        return source?.data?.actionAreas
    }

    /**
     * A missing max week becomes zero instead of null.
     */
    private fun transformMaxWeek(source: ResponseWrapper<DataMatchDetail>?): Int {
        return source?.data?.maxWeek ?: 0
    }

    private fun transformHeatMap(source: ResponseWrapper<DataMatchDetail>?): HeatMap? {
        return source?.data?.heatMap
    }

    private fun transformProbabilities(source: ResponseWrapper<DataMatchDetail>?): Probabilities? {
        return source?.data?.probabilities
    }

    /**
     * Picks one source in priority order: the confirmed lineup, then the possible lineup, then
     * shortages alone, and EMPTY_LINEUPS when none exist. The Boolean argument is false for the
     * confirmed branch and true for the possible branch. Injuries and suspensions for both teams
     * are attached in every branch except the empty one.
     */
    private fun transformLineups(source: ResponseWrapper<DataMatchDetail>?): LineupsContent {
        val data = source?.data ?: return LineupsContent.EMPTY_LINEUPS
        var teamHomeId = ""
        var nameHomeTeam = ""
        var teamAwayId = ""
        var nameAwayTeam = ""
        // Team ids and names come from the match, and only when both teams exist. Otherwise they
        // stay empty strings, and lineup members then get an empty team id.
        val teamHomeData = data.match
        if (teamHomeData?.teamHome != null && teamHomeData.teamAway != null) {
            teamHomeId = teamHomeData.teamHome!!.id.toString()
            nameHomeTeam = teamHomeData.teamHome!!.name
            teamAwayId = teamHomeData.teamAway!!.id.toString()
            nameAwayTeam = teamHomeData.teamAway!!.name
        }

        // A confirmed lineup returns from inside the let, so the possible-lineup and shortage
        // branches are reached only when lineup is null.
        data.lineup?.let {
            val homeMembers: MutableList<LineupMember> = ArrayList()
            val awayMembers: MutableList<LineupMember> = ArrayList()
            // The full event list is converted once here, and each player later keeps only the
            // events that name them.
            val events: List<EventContent> = data.eventList?.let { eventList -> transformLineupEvents(eventList)} ?: emptyList()

            var homeFormation = ""
            var awayFormation = ""
            val lineupHome = it.lineupTeamA
            if (lineupHome != null) {
                // A null or empty formation leaves the formation as an empty string.
                if (!lineupHome.formation.isNullOrEmpty()) {
                    homeFormation = lineupHome.formation
                }
                homeMembers.addAll(buildLineupsMember(teamHomeId, lineupHome, events))
            }
            val lineupAway = it.lineupTeamB
            if (lineupAway != null) {
                if (!lineupAway.formation.isNullOrEmpty()) {
                    awayFormation = lineupAway.formation
                }
                awayMembers.addAll(buildLineupsMember(teamAwayId, lineupAway, events))
            }
            return LineupsContent(
                teamHomeId,
                teamAwayId,
                nameHomeTeam,
                nameAwayTeam,
                homeMembers,
                awayMembers,
                homeFormation,
                awayFormation,
                lineupInjurySuspensionsMapper.getLineupInjurySuspensions(data.shortages?.getTeamA()),
                lineupInjurySuspensionsMapper.getLineupInjurySuspensions(data.shortages?.getTeamB()),
                false,
                0
            )
        }

        // Same construction as the confirmed branch, run only when there is no confirmed lineup.
        // It marks the result as a possible lineup.
        data.possible_lineup?.let {
            val homeMembers: MutableList<LineupMember> = ArrayList()
            val awayMembers: MutableList<LineupMember> = ArrayList()
            val events: List<EventContent> = data.eventList?.let { eventList -> transformLineupEvents(eventList) } ?: emptyList()

            var homeFormation = ""
            var awayFormation = ""
            val possibleLineupHome = it.lineupTeamA
            if (possibleLineupHome != null) {
                if (!possibleLineupHome.formation.isNullOrEmpty()) {
                    homeFormation = possibleLineupHome.formation
                }
                homeMembers.addAll(buildLineupsMember(teamHomeId, possibleLineupHome, events))
            }
            val possibleLineupAway = it.lineupTeamB
            if (possibleLineupAway != null) {
                if (!possibleLineupAway.formation.isNullOrEmpty()) {
                    awayFormation = possibleLineupAway.formation
                }
                awayMembers.addAll(buildLineupsMember(teamAwayId, possibleLineupAway, events))
            }
            return LineupsContent(
                teamHomeId,
                teamAwayId,
                nameHomeTeam,
                nameAwayTeam,
                homeMembers,
                awayMembers,
                homeFormation,
                awayFormation,
                lineupInjurySuspensionsMapper.getLineupInjurySuspensions(data.shortages?.getTeamA()),
                lineupInjurySuspensionsMapper.getLineupInjurySuspensions(data.shortages?.getTeamB()),
                true,
                0
            )
        }

        // With neither lineup, shortages alone still produce content through the shorter
        // constructor. The team ids and names stay empty when the match teams are missing.
        return if (data.shortages != null) {
            LineupsContent(
                teamHomeId, teamAwayId, nameHomeTeam, nameAwayTeam,
                lineupInjurySuspensionsMapper.getLineupInjurySuspensions(data.shortages?.getTeamA()),
                lineupInjurySuspensionsMapper.getLineupInjurySuspensions(data.shortages?.getTeamB())
            )
        } else LineupsContent.EMPTY_LINEUPS
    }

    /**
     * Builds players first and then appends the staff, so staff always follow the players within a
     * team. Players with a null entry or a null player object are skipped.
     */
    private fun buildLineupsMember(
        teamId: String,
        lineupTeam: LineupTeam?,
        events: List<EventContent>
    ): List<LineupMember> {
        val members = mutableListOf<LineupMember>()
        if (lineupTeam != null) {
            lineupTeam.players?.forEach {
                if (it?.player != null) {
                    val memberEvents: MutableList<EventContent> = ArrayList()
                    // An event is attached when its main or second player id equals the player's
                    // id as text. For example, player id 42 matches an event whose mainPlayer.id
                    // is "42". One event can therefore be attached to two players, such as both
                    // people in a substitution.
                    events.forEach { event ->
                        if (event.mainPlayer.id == it.player.id.toString() || event.secondPlayer.id == it.player.id.toString()) memberEvents.add(
                            event
                        )
                    }
                    members.add(
                        LineupMember.Builder()
                            .setId(it.player.id)
                            .setUuid(it.player.uuid)
                            .setMid(it.player.mid)
                            .setFirstName(it.player.firstName)
                            .setLastName(it.player.lastName)
                            .setMatchName(it.player.matchName)
                            .setName(it.player.name)
                            .setNumber(it.number)
                            .setTeamId(teamId)
                            .setNationalityId(it.player.nationalityId)
                            .setSecondNationalityId(it.player.secondNationalityId)
                            .setPositions(it.position?.takeIf { positions -> positions.isNotEmpty() }?.get(0) ?: "")
                            .setPitchPosition(it.x, it.y)
                            .setEvents(memberEvents)
                            .setScore(it.score)
                            .setRating(it.rating)
                            .setCaptain(it.captain)
                            .setHaseBestRating(it.haseBestRating)
                            .setAveragePositions(it.averagePositions)
                            .build()
                    )
                }
            }
            members.addAll(buildLineupsStaffMember(lineupTeam, events))
        }
        return members
    }

    /**
     * Staff members go through the same event matching and position rule as players, but only id,
     * uuid, name, position, nationality and events are set. Entries without a member are skipped.
     */
    private fun buildLineupsStaffMember(
        lineupTeam: LineupTeam?,
        events: List<EventContent>
    ): List<LineupMember> {
        val members = mutableListOf<LineupMember>()
        lineupTeam?.staff?.forEach {
            if (it?.getMember() != null) {
                val memberEvents: MutableList<EventContent> = ArrayList()
                events.forEach { event ->
                    if (event.mainPlayer.id == it.getMember()?.getId()
                            ?.toString() ?: "null" || event.secondPlayer.id == it.getMember()
                            ?.getId()?.toString() ?: "null"
                    ) memberEvents.add(event)
                }
                members.add(
                    LineupMember.Builder()
                        .setId(it.getMember()!!.getId())
                        .setUuid(it.getMember()!!.getUuid())
                        .setName(it.getMember()!!.getName())
                        .setPositions(it.getPosition()?.takeIf { positions -> positions.isNotEmpty() }?.get(0) ?: "")
                        .setNationalityId(it.getNationalityId())
                        .setEvents(memberEvents)
                        .build()
                )
            }
        }
        return members
    }

    /**
     * One stat row per non-null entry, in source order. Both team values are converted to Float
     * with toFloat.
     */
    private fun transformMatchStat(source: ResponseWrapper<DataMatchDetail>?): List<StatTeamContent> {
        val list = mutableListOf<StatTeamContent>()
        source?.data?.statList?.forEach {
            if (it != null) {
                list.add(
                    StatTeamContent.Builder()
                        .setType(it.type)
                        .setHomeValue(it.teamAValue.toFloat())
                        .setAwayValue(it.teamBValue.toFloat())
                        .build()
                )
            }
        }
        return list
    }

    /**
     * Returns null when there is no detailed block. Each period list is mapped to stat rows
     * separately, and a missing period stays null rather than becoming an empty list.
     */
    private fun transformTeamsStatDetailed(source: ResponseWrapper<DataMatchDetail>?): StatTeamDetailedContent? {
        val matchDetailed: TeamStatDetailed? = source?.data?.teamStatDetailed ?: return null

        val firstHalfStats = matchDetailed?.getFirstHalfStats()?.map { StatTeamContent.Builder().setType(it.getType())
            .setHomeValue(it.getTeamAValue()).setAwayValue(it.getTeamBValue()).build() }
        val secondHalfStats = matchDetailed?.getSecondHalfStats()?.map { StatTeamContent.Builder().setType(it.getType())
            .setHomeValue(it.getTeamAValue()).setAwayValue(it.getTeamBValue()).build() }
        val allStats = matchDetailed?.getAllStats()?.map { StatTeamContent.Builder().setType(it.getType())
            .setHomeValue(it.getTeamAValue()).setAwayValue(it.getTeamBValue()).build() }
        val extraFirstHalfStats = matchDetailed?.getExtraFirstHalfStats()?.map { StatTeamContent.Builder().setType(it.getType())
            .setHomeValue(it.getTeamAValue()).setAwayValue(it.getTeamBValue()).build() }
        val extraSecondHalfStats = matchDetailed?.getExtraSecondHalfStats()?.map { StatTeamContent.Builder().setType(it.getType())
            .setHomeValue(it.getTeamAValue()).setAwayValue(it.getTeamBValue()).build() }

        return StatTeamDetailedContent(
            firstHalfStats,
            secondHalfStats,
            allStats,
            extraFirstHalfStats,
            extraSecondHalfStats
        )
    }

    /**
     * Emits one row per top player with a non-null player. Stats whose top-player list is null or
     * has fewer than two entries are skipped entirely; for example, a stat with a single top
     * player adds nothing.
     */
    private fun transformTopPlayerStat(source: ResponseWrapper<DataMatchDetail>?): List<StatTopPlayerContent> {
        val content = mutableListOf<StatTopPlayerContent>()
        val data = source?.data ?: return content
        source.data?.statTopPlayers?.let {
            // The match's home team id, or zero when unknown, is passed alongside each player's
            // team id into setTeamId.
            val matchHomeTeamId = data.match?.teamHome?.id ?: 0

            it.forEach { stat ->
                val topPlayers = stat.topPlayersList
                if (topPlayers != null && topPlayers.size >= 2)
                    topPlayers.forEach { topPlayer ->
                        if (topPlayer.player != null)
                            content.add(
                                StatTopPlayerContent.Builder()
                                    .setType(stat.type)
                                    .setTeamId(topPlayer.teamId, matchHomeTeamId)
                                    .setPlayer(
                                        PlayerContent.Builder()
                                            .setId(topPlayer.player.id.toString())
                                            .setMid(topPlayer.player.mid)
                                            .setName(topPlayer.player.name)
                                            .setFirstName(topPlayer.player.firstName)
                                            .setLastName(topPlayer.player.lastName)
                                            .build()
                                    )
                                    .setGoal(topPlayer.goal)
                                    .setTarget(topPlayer.target)
                                    .setAssist(topPlayer.assist)
                                    .setSuccess(topPlayer.success)
                                    .setWon(topPlayer.won)
                                    .setValue(topPlayer.value)
                                    .setTotal(topPlayer.total)
                                    .build()
                            )
                    }
            }
        }
        return content
    }

    /**
     * Live commentaries take priority: a non-null live list, even an empty one, is returned as is,
     * and the regular commentary list is ignored. The regular list is used only when the live list
     * is null.
     */
    private fun transformCommentaries(source: ResponseWrapper<DataMatchDetail>?): List<CommentaryContent> {
        val content = mutableListOf<CommentaryContent>()
        val data = source?.data ?: return content
        data.liveCommentaries?.let {
            it.forEach {
                content.add(
                    CommentaryContent.Builder()
                        .setCommentary(it.commentary)
                        .setMinute(it.minute, it.minuteExtra)
                        .setType(it.type)
                        .build()
                )
            }
            return content
        }
        data.commentaryList?.let {
            it.forEach {
                content.add(
                    CommentaryContent.Builder()
                        .setCommentary(it.commentary)
                        .setMinute(it.minute, it.minuteExtra)
                        .setType(it.type)
                        .build()
                )
            }
            return content
        }
        return content
    }

    /**
     * Missing team stats give the shared empty sentinel. Otherwise the team stats converter does
     * the mapping.
     */
    private fun transformStatsTeams(source: ResponseWrapper<DataMatchDetail>?): SeasonTeamStatContent {
        val teamsStats: TeamsStats =
            source?.data?.teamsStats ?: return SeasonTeamStatContent.emptySeasonTeamStatContent
        return teamsStatsConverter.convert(teamsStats)
    }

    /**
     * Converts last, this and next week's fixtures into three separate lists. Each match carries
     * its own round and group. A missing week leaves its list empty, and a missing weekly block
     * gives a default WeeklyMatchesContent.
     */
    private fun transformWeeklyMatches(source: ResponseWrapper<DataMatchDetail>?): WeeklyMatchesContent {
        val weeklyMatches: WeeklyMatches = source?.data?.weeklyMatches ?: return WeeklyMatchesContent()
        val previousMatches: MutableList<MatchContent> = ArrayList<MatchContent>()
        val currentMatches: MutableList<MatchContent> = ArrayList<MatchContent>()
        val followingMatches: MutableList<MatchContent> = ArrayList<MatchContent>()
        weeklyMatches.getLastWeekMatches()?.forEach { previousMatches.add(footballMatchConverter.convert(it, round = it.round, group = it.group)) }
        weeklyMatches.getThisWeekMatches()?.forEach { currentMatches.add(footballMatchConverter.convert(it, round = it.round, group = it.group)) }
        weeklyMatches.getNextWeekMatches()?.forEach { followingMatches.add(footballMatchConverter.convert(it, round = it.round, group = it.group))}
        return WeeklyMatchesContent(previousMatches, currentMatches, followingMatches)
    }

    /**
     * The app variant flag picks the ad block: exclusiveAdsMed when isMed is set, exclusiveAds
     * otherwise. Squad and forum entries are each optional and stay null when absent. The result
     * is null when the chosen block is missing.
     */
    private fun transformMatchExclusiveAds(source: ResponseWrapper<DataMatchDetail>?): MatchExclusiveAds? {
        val isMed = appVariants.isMed
        var exclusiveAdsMed: ExclusiveAds? = null
        exclusiveAdsMed = if (isMed) source?.data?.exclusiveAdsMed else source?.data?.exclusiveAds
        return if (exclusiveAdsMed != null) {
            var matchExclusiveAdsSquad: MatchExclusiveAdsSquad? = null
            if (exclusiveAdsMed.getSquad() != null) matchExclusiveAdsSquad = MatchExclusiveAdsSquad(
                exclusiveAdsMed.getSquad().getImage(),
                exclusiveAdsMed.getSquad().getUrl()
            )
            var matchExclusiveAdsForum: MatchExclusiveAdsForum? = null
            if (exclusiveAdsMed.getForum() != null) matchExclusiveAdsForum = MatchExclusiveAdsForum(
                exclusiveAdsMed.getForum().getImage(),
                exclusiveAdsMed.getForum().getUrl()
            )
            MatchExclusiveAds(matchExclusiveAdsSquad, matchExclusiveAdsForum)
        } else null
    }
}
