/*
 * Converts a ResponseWrapper<DataBasketMatch> into the BasketMatchPageContent shown on a
 * basketball match page. transformMatchPage is the only public entry point: once the payload is
 * present, it passes the same wrapper to one private transform per page section and hands each
 * result to BasketMatchPageContent.Builder. Each section helper checks its own part of the payload
 * and falls back to an empty list, null or a shared EMPTY_ sentinel, so a missing section blanks
 * only that section. Single matches are converted by BasketMatchFactory and tables by the two
 * table factories. The object keeps no state, so calls are independent and can run in any order.
 */
package com.evtedor.livescores.domain.factory.basketball

import com.evtedor.livescores.data.entities.basketball.match.BasketCsb
import com.evtedor.livescores.data.entities.basketball.match.BasketStatPlayerTeam
import com.evtedor.livescores.data.entities.basketball.match.DataBasketMatch
import com.evtedor.livescores.data.entities.basketball.player.BasketPlayers
import com.evtedor.livescores.data.entities.basketball.team.BasketFormTeam
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData
import com.evtedor.livescores.data.entities.football.match.Link
import com.evtedor.livescores.data.entities.football.match.Links
import com.evtedor.livescores.data.entities.football.match.exclusiveads.ExclusiveAds
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketCommentaryContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketFormAwayContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketFormHomeContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchFormContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchHeadToHeadContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatTeamContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContentV2
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.domain.capabilities.shared.exclusiveads.MatchExclusiveAds
import com.evtedor.livescores.domain.capabilities.shared.exclusiveads.MatchExclusiveAdsForum
import com.evtedor.livescores.domain.capabilities.shared.exclusiveads.MatchExclusiveAdsSquad
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchFactory
import com.evtedor.livescores.utils.StringUtils

object BasketMatchPageFactory {

    /**
     * JvmStatic lets Java callers write BasketMatchPageFactory.transformMatchPage(...) without
     * going through INSTANCE.
     */
    @JvmStatic
    fun transformMatchPage(wrapper: ResponseWrapper<DataBasketMatch>?): BasketMatchPageContent? {
        // The null check on wrapper?.data also smart-casts wrapper to non-null, which is why
        // transformCsb can take a non-nullable wrapper below. A wrapper whose data is null yields
        // the shared EMPTY_PAGE, not null, even though the return type allows null.
        return if (wrapper?.data != null) {
            BasketMatchPageContent.Builder()
                .setBasketMatchContent(transformMatchContent(wrapper))
                .setCsb(transformCsb(wrapper))
                .setBasketStatPlayerTeamsContent(transformStatPlayers(wrapper))
                .setBasketStatTeamContents(transformStatTeam(wrapper))
                .setBasketTables(transformTables(wrapper))
                .setBasketTablesV2(transformTablesV2(wrapper))
                .setCommentaries(transformCommentaries(wrapper))
                .setH2H(transformH2H(wrapper))
                .setMatchForms(transformMatchForms(wrapper))
                .setPredictionContent(transformPredictions(wrapper))
                .setMatchExclusiveAds(transformMatchExclusiveAds(wrapper))
                .setTournamentBasketBracketData(transformBasketBracket(wrapper))
                .build()
        } else {
            BasketMatchPageContent.EMPTY_PAGE
        }
    }

    /**
     * Needs basketMatch, area and competition all present, otherwise returns EMPTY_MATCH. When
     * lineups exist, the four-argument BasketMatchFactory overload is used so the match content
     * also carries them.
     */
    private fun transformMatchContent(wrapper: ResponseWrapper<DataBasketMatch>?): BasketMatchContent? {
        return if (wrapper != null && wrapper.data != null && wrapper.data.basketMatch != null
                && wrapper.data.area != null && wrapper.data.competition != null) {
            if (wrapper.data.basketLineup != null) {
                BasketMatchFactory.transformMatch(wrapper.data.basketMatch, wrapper.data.area,
                        wrapper.data.basketLineup, wrapper.data.competition)
            } else {
                BasketMatchFactory.transformMatch(wrapper.data.basketMatch, wrapper.data.area, wrapper.data.competition)
            }
        } else BasketMatchContent.EMPTY_MATCH

    }

    /**
     * Only a non-empty url counts as usable. A missing block or an empty url both give
     * BasketCsb("", 0.0f), so the builder never receives null for this section.
     */
    private fun transformCsb(wrapper: ResponseWrapper<DataBasketMatch>): BasketCsb {
        return if (wrapper.data != null && wrapper.data.basketCsb != null && StringUtils.isNotNullOrEmpty(wrapper.data.basketCsb.url)) {
            BasketCsb(wrapper.data.basketCsb.url, wrapper.data.basketCsb.ratio)
        } else BasketCsb("", 0.0f)
    }

    /**
     * Both statTeamA and statTeamB must exist, otherwise EMPTY_STAT_PLAYERS is returned. If only
     * one side has stats, neither side is shown.
     */
    private fun transformStatPlayers(wrapper: ResponseWrapper<DataBasketMatch>?): BasketStatPlayerTeamsContent? {
        return if (wrapper?.data != null && wrapper.data.basketStatPlayer != null &&
                wrapper.data.basketStatPlayer.statTeamA != null && wrapper.data.basketStatPlayer.statTeamB != null) {
            // Team names default to "" when the match or either team object is missing, so the
            // stats block can still be built without a header.
            var homeTeamName = ""
            var homeTeamShortName = ""
            var awayTeamName = ""
            var awayTeamShortName = ""
            if (wrapper.data.basketMatch != null) {
                if (wrapper.data.basketMatch.homeTeam != null) {
                    homeTeamName = wrapper.data.basketMatch.homeTeam.name
                    homeTeamShortName = wrapper.data.basketMatch.homeTeam.tlaName
                }
                if (wrapper.data.basketMatch.awayTeam != null) {
                    awayTeamName = wrapper.data.basketMatch.awayTeam.name
                    awayTeamShortName = wrapper.data.basketMatch.awayTeam.tlaName
                }
            }
            // May be null. Then every player list passed below is null and every player is marked
            // as not a starter.
            val basketLineup = wrapper.data?.basketLineup
            BasketStatPlayerTeamsContent.Builder()
                    .setHomeTeamName(homeTeamName)
                    .setHomeTeamShortName(homeTeamShortName)
                    .setAwayTeamName(awayTeamName)
                    .setAwayTeamShortName(awayTeamShortName)
                    .setHomeStatPlayers(transformStatPlayer(wrapper.data.basketStatPlayer.statTeamA, basketLineup?.lineupTeamA?.players))
                    .setAwayStatPlayers(transformStatPlayer(wrapper.data.basketStatPlayer.statTeamB, basketLineup?.lineupTeamB?.players))
                    .build()
        } else BasketStatPlayerTeamsContent.EMPTY_STAT_PLAYERS
    }

    /**
     * Builds one BasketStatPlayerContent per stat row, keeping the input order. A null stat list
     * gives an empty, mutable list, never null.
     */
    private fun transformStatPlayer(statPlayers: List<BasketStatPlayerTeam>?,
                                    players: List<BasketPlayers>?): ArrayList<BasketStatPlayerContent> {
        val statPlayerContents = ArrayList<BasketStatPlayerContent>()
        if (statPlayers != null) {
            for (statPlayerTeam in statPlayers) {
                // Only uuid, name and jersey number are copied into the player. Other player
                // details are not carried into the stats view.
                val player = BasketPlayerContent.Builder()
                        .setUuid(statPlayerTeam.basketPlayer.uuid)
                        .setName(statPlayerTeam.basketPlayer.name)
                        .setJerseyNo(statPlayerTeam.basketPlayer.number)
                        .build()

                val isAStarter = isAStarterPlayer(statPlayerTeam.basketPlayer.uuid, players)

                // The arguments are positional and must match the constructor's parameter order
                // exactly. Many are numbers of the same kind, so a swap would still compile.
                val statPlayer = BasketStatPlayerContent(player,
                        isAStarter,
                        statPlayerTeam.minutesPlayed,
                        statPlayerTeam.pointScored,
                        statPlayerTeam.pointsInPaint,
                        statPlayerTeam.totalRebounds,
                        statPlayerTeam.defensiveRebounds,
                        statPlayerTeam.offensiveRebounds,
                        statPlayerTeam.assists,
                        statPlayerTeam.fouls,
                        statPlayerTeam.twoPointsAttempts,
                        statPlayerTeam.twoPointsSuccessful,
                        statPlayerTeam.twoPointsAccuracy,
                        statPlayerTeam.threePointsAttempts,
                        statPlayerTeam.threePointsSuccessful,
                        statPlayerTeam.threePointsAccuracy,
                        statPlayerTeam.freeThrowsAttempts,
                        statPlayerTeam.freeThrowsSuccessful,
                        statPlayerTeam.freeThrowsAccuracy,
                        statPlayerTeam.blocks,
                        statPlayerTeam.steals,
                        statPlayerTeam.turnovers,
                        statPlayerTeam.moreLess)

                statPlayerContents.add(statPlayer)
            }
        }
        return statPlayerContents
    }

    /**
     * Scans the lineup linearly for the first entry with the same uuid that has started set, so
     * the total cost is stat rows times lineup size. Duplicate uuids are tolerated: for entries
     * {p1, started=false} and {p1, started=true}, the scan reaches the second entry and returns
     * true. A null or empty list returns false.
     */
    private fun isAStarterPlayer(playerID: String, players: List<BasketPlayers>?): Boolean {
        if (players != null) {
            if (players.isNotEmpty()) {
                for (player in players) {
                    if (player.basketPlayer.uuid == playerID &&
                            player.started) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Copies each team stat row (type, then team A and team B values mapped to home and away) in
     * source order. Returns an empty list when statsTeam is absent.
     */
    private fun transformStatTeam(wrapper: ResponseWrapper<DataBasketMatch>?): ArrayList<BasketStatTeamContent> {
        val statTeamContents = ArrayList<BasketStatTeamContent>()
        if (wrapper?.data != null && wrapper.data.statsTeam != null) {
            for (statTeam in wrapper.data.statsTeam) {
                val statTeamContent = BasketStatTeamContent.Builder()
                    .setType(statTeam.type)
                    .setHomeValue(statTeam.teamAValue)
                    .setAwayValue(statTeam.teamBValue)
                    .build()

                statTeamContents.add(statTeamContent)
            }
        }
        return statTeamContents
    }


    /**
     * liveCommentaries takes precedence. commentaryList is read only when liveCommentaries is
     * null, not when it is empty. For example, live = [] and list = 3 items gives an empty result.
     */
    private fun transformCommentaries(wrapper: ResponseWrapper<DataBasketMatch>?): List<BasketCommentaryContent> {
        val commentaryContents = ArrayList<BasketCommentaryContent>()
        if (wrapper?.data != null && wrapper.data.liveCommentaries != null) {
            for (commentary in wrapper.data.liveCommentaries) {
                val commentaryContent = BasketCommentaryContent.Builder()
                    .setCommentary(commentary.commentary)
                    .setMinute(commentary.minute)
                    .setType(commentary.type)
                    .build()
                commentaryContents.add(commentaryContent)
            }
        } else if (wrapper?.data != null && wrapper.data.commentaryList != null) {
            for (commentary in wrapper.data.commentaryList) {
                val commentaryContent = BasketCommentaryContent.Builder()
                    .setCommentary(commentary.commentary)
                    .setMinute(commentary.minute)
                    .setType(commentary.type)
                    .build()
                commentaryContents.add(commentaryContent)
            }
        }
        return commentaryContents
    }


    /**
     * Tables are converted only when the list is non-empty and the match is present, because
     * BasketTablesFactory receives the match along with the tables. Otherwise an empty list is
     * returned.
     */
    private fun transformTables(wrapper: ResponseWrapper<DataBasketMatch>?): ArrayList<BasketTableContent> {
        val contents = ArrayList<BasketTableContent>()
        if (wrapper?.data?.basketTables != null && wrapper.data.basketTables.isNotEmpty() && wrapper.data?.basketMatch != null) {
            val tables = wrapper.data?.basketTables
            val match = wrapper.data?.basketMatch
            contents.addAll(BasketTablesFactory.transformTables(tables, match))
        }
        return contents
    }

    /**
     * Same guard as transformTables, applied to tablesDetailed, with the conversion delegated to
     * BasketTablesV2Factory.transformMatchTables.
     */
    private fun transformTablesV2(wrapper: ResponseWrapper<DataBasketMatch>?): ArrayList<BasketTableContentV2> {
        val contents = ArrayList<BasketTableContentV2>()
        if (wrapper?.data?.tablesDetailed != null && wrapper.data.tablesDetailed.isNotEmpty() && wrapper.data?.basketMatch != null) {
            val tables = wrapper.data?.tablesDetailed
            val match = wrapper.data?.basketMatch
            contents.addAll(BasketTablesV2Factory.transformMatchTables(tables!!, match))
        }
        return contents
    }

    /**
     * Returns EMPTY_H2H when there is no head-to-head block. Otherwise the previous matches, team
     * identities and win counts are combined into one content object.
     */
    private fun transformH2H(wrapper: ResponseWrapper<DataBasketMatch>?): BasketMatchHeadToHeadContent {
        if (wrapper?.data != null && wrapper.data.basketHeadToHead != null) {

            val h2hTeamAWinNum: Int
            val h2hTeamBWinNum: Int

            val matches = ArrayList<BasketMatchContent>()

            // Each past meeting goes through the single-argument
            // BasketMatchFactory.transformMatch, keeping the source order. A null list leaves
            // matches empty.
            if (wrapper.data.basketHeadToHead.matches != null) {
                for (match in wrapper.data.basketHeadToHead.matches) {
                    matches.add(BasketMatchFactory.transformMatch(match))
                }
            }

            var teamAID = ""
            var teamAName = ""
            var teamBID = ""
            var teamBName = ""

            // Ids and names are filled only when both home and away teams exist. If either is
            // missing, all four stay "" so the two sides never disagree.
            if (wrapper.data.basketMatch != null && wrapper.data.basketMatch.homeTeam != null &&
                    wrapper.data.basketMatch.awayTeam != null) {
                teamAID = wrapper.data.basketMatch.homeTeam.uuid
                teamAName = wrapper.data.basketMatch.homeTeam.name
                teamBID = wrapper.data.basketMatch.awayTeam.uuid
                teamBName = wrapper.data.basketMatch.awayTeam.name
            }


            // A missing teamHome or teamAway block counts as 0 wins. The home count comes from
            // teamHome and the away count from teamAway.
            h2hTeamAWinNum = if (wrapper.data.basketHeadToHead.teamHome != null) wrapper.data.basketHeadToHead.teamHome.win else 0
            h2hTeamBWinNum = if (wrapper.data.basketHeadToHead.teamAway != null) wrapper.data.basketHeadToHead.teamAway.win else 0

            return BasketMatchHeadToHeadContent.Builder()
                    .setTeamHome(teamAID, teamAName)
                    .setTeamAway(teamBID, teamBName)
                    .setHomeTeamWin(h2hTeamAWinNum)
                    .setAwayTeamWin(h2hTeamBWinNum)
                    .setMatches(matches)
                    .build()
        }
        return BasketMatchHeadToHeadContent.EMPTY_H2H
    }

    /**
     * Team ids and names start as "" and are filled per side only when that side has a non-empty
     * name. The form block itself is built only when both sides have forms.
     */
    private fun transformMatchForms(wrapper: ResponseWrapper<DataBasketMatch>?): BasketMatchFormContent? {
        var teamAID = ""
        var teamBID = ""
        var teamAName = ""
        var teamBName = ""

        if (wrapper?.data != null && wrapper.data.basketMatch != null &&
                wrapper.data.basketMatch.homeTeam != null &&
                wrapper.data.basketMatch.awayTeam != null) {

            if (StringUtils.isNotNullOrEmpty(wrapper.data.basketMatch.homeTeam.name)) {
                teamAID = wrapper.data.basketMatch.homeTeam.uuid.toString()
                teamAName = wrapper.data.basketMatch.homeTeam.name
            }
            if (StringUtils.isNotNullOrEmpty(wrapper.data.basketMatch.awayTeam.name)) {
                teamBID = wrapper.data.basketMatch.awayTeam.uuid.toString()
                teamBName = wrapper.data.basketMatch.awayTeam.name
            }
        }

        // Both helpers return their EMPTY_FORM instance when data is missing. The identity check
        // below relies on getting back that exact instance rather than an equal copy.
        val homeTeamForm = transformHomeForm(wrapper)
        val awayTeamForm = transformAwayForm(wrapper)

        // If either side is missing, the whole block becomes BasketMatchFormContent.EMPTY_FORM.
        // For example, home forms present with away forms absent still yields the empty form
        // block.
        return if (homeTeamForm !== BasketFormHomeContent.EMPTY_FORM && awayTeamForm !== BasketFormAwayContent.EMPTY_FORM) {
            BasketMatchFormContent(teamAID, teamBID, teamAName, teamBName, homeTeamForm, awayTeamForm)
        } else {
            BasketMatchFormContent.EMPTY_FORM!!
        }
    }

    /**
     * A new BasketFormHomeContent is created, and each of the four form slots is assigned only
     * when its source exists. Returns BasketFormHomeContent.EMPTY_FORM when the home forms block
     * is absent.
     */
    private fun transformHomeForm(wrapper: ResponseWrapper<DataBasketMatch>?): BasketFormHomeContent {
        if (wrapper?.data != null && wrapper.data.basketForms != null &&
                wrapper.data.basketForms.basketFormsTypeHome != null) {
            val formHomeContent = BasketFormHomeContent()
            if (wrapper.data.basketForms.basketFormsTypeHome.allCompetitions != null) {
                formHomeContent.formAllCompetitions = transformForm(wrapper.data.basketForms.basketFormsTypeHome.allCompetitions)
            }
            if (wrapper.data.basketForms.basketFormsTypeHome.competition != null) {
                formHomeContent.formCompetition = transformForm(wrapper.data.basketForms.basketFormsTypeHome.competition)
            }
            if (wrapper.data.basketForms.basketFormsTypeHome.allCompetitionsHome != null) {
                formHomeContent.formAllCompetitionsHome = transformForm(wrapper.data.basketForms.basketFormsTypeHome.allCompetitionsHome)
            }
            if (wrapper.data.basketForms.basketFormsTypeHome.competitionHome != null) {
                formHomeContent.formCompetitionHome = transformForm(wrapper.data.basketForms.basketFormsTypeHome.competitionHome)
            }
            return formHomeContent
        } else {
            return BasketFormHomeContent.EMPTY_FORM
        }
    }

    /**
     * Mirrors transformHomeForm for the away side, using the allCompetitionsAway and
     * competitionAway slots in place of the home-only ones.
     */
    private fun transformAwayForm(wrapper: ResponseWrapper<DataBasketMatch>?): BasketFormAwayContent {
        if (wrapper?.data != null && wrapper.data.basketForms != null &&
                wrapper.data.basketForms.basketFormsTypeAway != null) {
            val formAwayContent = BasketFormAwayContent()
            if (wrapper.data.basketForms.basketFormsTypeAway.allCompetitions != null) {
                formAwayContent.formAllCompetitions = transformForm(wrapper.data.basketForms.basketFormsTypeAway.allCompetitions)
            }
            if (wrapper.data.basketForms.basketFormsTypeAway.competition != null) {
                formAwayContent.formCompetition = transformForm(wrapper.data.basketForms.basketFormsTypeAway.competition)
            }
            if (wrapper.data.basketForms.basketFormsTypeAway.allCompetitionsAway != null) {
                formAwayContent.formAllCompetitionsAway = transformForm(wrapper.data.basketForms.basketFormsTypeAway.allCompetitionsAway)
            }
            if (wrapper.data.basketForms.basketFormsTypeAway.competitionAway != null) {
                formAwayContent.formCompetitionAway = transformForm(wrapper.data.basketForms.basketFormsTypeAway.competitionAway)
            }
            return formAwayContent
        } else {
            return BasketFormAwayContent.EMPTY_FORM
        }
    }

    /**
     * Converts one team's form: serie plus each recent match through BasketMatchFactory, in source
     * order. A null team returns EMPTY_TEAM_FORM, and a null match list gives an empty matches
     * list.
     */
    private fun transformForm(team: BasketFormTeam?): BasketTeamFormContent {
        if (team != null) {
            val matches = ArrayList<BasketMatchContent>()
            if (team.matches != null) {
                for (match in team.matches) {
                    matches.add(BasketMatchFactory.transformMatch(match))
                }
            }
            return BasketTeamFormContent.Builder()
                .setSerie(team.serie)
                .setMatches(matches)
                .build()
        }

        return BasketTeamFormContent.EMPTY_TEAM_FORM
    }

    /**
     * Maps every prediction to a PredictionContent, or returns an empty list when the wrapper,
     * data or predictions are null. The parameter is the whole match response despite its name.
     */
    private fun transformPredictions( basketBracket: ResponseWrapper<DataBasketMatch>?,
    ): List<PredictionContent> {

        return basketBracket?.data?.predictions?.map {
            val predictionId = it.getPredictionId()
            val predictor = it.getPredictor()
            // Missing predictorImage and predictorForm become "". The other plain getters are
            // passed on as returned.
            val predictorImage = it.getPredictorImage() ?: ""
            val text = it.getText()
            val marketId = it.getMarketId()
            val live =  it.isLive()
            val outcomeKey = it.getOutcomeKey()
            val outcomeKey_2 = it.getOutcomeKey_2()
            val market = it.getMarket()
            val market_2 = it.getMarket_2()
            val initialOdd = it.getInitialOdd()
            // The bookmaker id is taken from the first outcome of the primary market only. No
            // market or no outcomes gives "".
            val bookmakerId = it.getMarket()?.marketOutcomes?.firstOrNull()?.getBookmakerId() ?: ""
            val order =  it.getOrder()
            // When links are absent, a Links holding a Link of two empty strings is substituted,
            // so PredictionContent always receives a Links value.
            val links = it.getLinks() ?: Links(link = Link("",""))
            // A missing bookmaker becomes 0.
            val bookmaker = it.getBookmaker()?.toInt() ?: 0
            val predictorForm =  it.getPredictorForm() ?: ""

            // Arguments are positional and follow the constructor order, with the _2 fields placed
            // right after their primary counterparts.
            PredictionContent(
                predictionId, predictor, predictorImage, text, marketId, live,
                outcomeKey, outcomeKey_2, market, market_2, initialOdd, bookmakerId, order, links, bookmaker, predictorForm
            )
        } ?: listOf()
    }


    /**
     * Builds the exclusive ads block from the response's ads data, or returns null when that data
     * is absent.
     */
    private fun transformMatchExclusiveAds(exclusiveAds: ResponseWrapper<DataBasketMatch>?): MatchExclusiveAds? {
        val exclusiveAdsData: ExclusiveAds? = if ("matchendirect".equals("matchendirect", ignoreCase = true)) {
            exclusiveAds?.data?.exclusiveAdsMed
        } else {
            exclusiveAds?.data?.exclusiveAds
        }
        // Squad and forum are converted independently. Either can be null in the result while the
        // other is present, and the block itself is returned as long as the ads data exists.
        exclusiveAdsData?.let {
            return MatchExclusiveAds(
                if (it.squad == null) null else MatchExclusiveAdsSquad(it.squad!!.image, it.squad!!.url),
                if (it.forum == null) null else MatchExclusiveAdsForum(
                    it.forum!!.image, it.forum!!.url
                )
            )
        } ?: kotlin.run {
            return null
        }
    }

    /**
     * Passes through data.bracket unchanged. Returns null when the wrapper, its data or the
     * bracket is null.
     */
    private fun transformBasketBracket(wrapper: ResponseWrapper<DataBasketMatch>?): TournamentBracketData? {
        wrapper?.let {
            return it.data?.bracket
        } ?: kotlin.run {
            return null
        }
    }
}
