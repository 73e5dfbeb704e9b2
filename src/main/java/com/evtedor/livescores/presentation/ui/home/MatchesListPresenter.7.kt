package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketRoundContent
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.football.match.GroupContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.RoundContent
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.rugby.RugbyMatchRow
import com.evtedor.livescores.utils.StringNormalizer

/**
 * Builds the home list rows for basketball, football and rugby. Each block walks its filtered
 * matches in order and emits a competition row, an optional date row, then the match row. Only
 * matches whose normalized home or away name contains searchText are emitted.
 */
open class MatchesListPresenter(private val dataManager: DataManager,
                                    private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
                                    private val rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
                                    private val basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
                                    private val basketTeamFavoriteManager: BasketTeamFavoriteManager,
                                    private val rugbyFavoriteTeams: RugbyFavoriteTeams) : BaseMvpPresenter<MatchesListContract.View>() {

    /**
     * While this is null, no sponsor header is attached to any competition row, because every
     * header lookup goes through config?.
     */
    private var config: Config? = null

    private fun buildAllBasketballMatchesBlock(matches: List<BasketMatchContent>,
                                               area: AreaContent,
                                               displayBasketMatchList: Boolean): List<DisplayableItem> {
        val matchRows = mutableListOf<DisplayableItem>()

        val basketCompetitionFavoritesUuids = basketCompetitionFavoriteHandler.basketCompetitionFavoritesUuids

        val filteredMatches = getFilteredBasketballMatches(matches, area, displayBasketMatchList)

        var lastRoundUuid = ""
        var lastCompetitionUuids = ""
        var showDateHeader: String? = null
        var lastGroupId = 0
        var displayRound: Boolean

        // index is the position in filteredMatches, not in the emitted rows. So index + 1 below is
        // the next filtered match, even if that match is later dropped by the search or favourite
        // checks.
        for ((index, content) in filteredMatches.withIndex()) {
            val homeTeam = StringNormalizer.normalize(content.homeTeam.name)
            val awayTeam = StringNormalizer.normalize(content.awayTeam.name)

            if (homeTeam.contains(searchText) || awayTeam.contains(searchText)) {

                // Matches of favourite basketball competitions are skipped before any tracker is
                // updated. They emit no rows and don't change the round, group, competition or
                // date seen by the next kept match.
                if (basketCompetitionFavoritesUuids.contains(content.basketCompetitionContent.uuid)) {
                    continue
                }

                // check round
                displayRound = content.round != BasketRoundContent.EMPTY_ROUND_CONTENT && lastRoundUuid != content.round.id

                // check group
                val showGroup = content.group != GroupContent.EMPTY_GROUP_CONTENT && lastGroupId != content.group.id

                // A new round or a new group both reset both trackers, and the title joins round
                // name and group name with one space. A group-only change still includes the round
                // name.
                var competitionTitle = if (showGroup || displayRound) {
                    lastRoundUuid = content.round.id
                    lastGroupId = content.group.id
                    getRoundName(content.round.roundName) + " " + "${content.group.groupName}"
                } else if (displayRound) {
                    getRoundName(content.round.roundName)
                } else if (showGroup) {
                    content.group.groupName
                } else {
                    ""
                }

                // The last matching sponsor header wins; pro-only headers when ads are blocked
                val competitionHeader = config?.sponsorHeaders?.basketHeaders?.lastOrNull { basketHeaders ->
                    content.round.id == basketHeaders.seasonUuid && (!dataManager.isAdBlocked || basketHeaders.isPro == true)
                }?.let { headers -> CompetitionHeader(headers.backgroundColor, headers.imageUrl, headers.url) }

                // Inject header when competition name has changed
                var isTheSameComp = true

                // A competition row opens on a competition change, and again inside the same
                // competition whenever a new round or group starts. isTheSameComp is false only
                // for the competition change, and it is passed on to the date row logic.
                if (content.basketCompetitionContent.uuid != lastCompetitionUuids) {
                    matchRows.add(buildBasketballCompetitionRow(content, competitionTitle, competitionHeader))
                    isTheSameComp = false
                } else if (showGroup || displayRound) {
                    matchRows.add(buildBasketballCompetitionRow(content, competitionTitle, competitionHeader))
                }

                // Get the competition block group that will be added to the List
                val blockGroup = buildDateGroupRow(content.matchDate, showDateHeader, isTheSameComp)

                // Set the date for the next iteration
                showDateHeader = content.matchDate

                // buildDateGroupRow may return null, and then no date row is added. The remembered
                // date has already moved to this match either way.
                if (blockGroup != null) {
                    matchRows.add(blockGroup)
                }

                // Set the competition uuid for the next iteration
                lastCompetitionUuids = content.basketCompetitionContent.uuid

                // Get the next match of each iteration
                val nextMatch = filteredMatches.getOrNull(index + 1)

                // ## IMPORTANT ##
                // Check if the actual match is going to be the last one of a given competition.
                //
                // It is if :
                //   - There is no next match (currently the last match of the whole list)
                //   - the next match has a different competition
                //   - the next match has a different round and/or group
                //   - the next match, with the same round and group, doesn't match the searched text

                val lastMatchForThisCompetition = if (nextMatch == null) {
                    true
                } else {
                    // An empty round or group on the next match never counts as a change. That
                    // match is then judged by the search branch or the group branch.
                    val nextRoundChanged = nextMatch.round != BasketRoundContent.EMPTY_ROUND_CONTENT &&
                            nextMatch.round.id != content.round.id
                    val nextGroupChanged = nextMatch.group != GroupContent.EMPTY_GROUP_CONTENT &&
                            nextMatch.group.id != content.group.id
                    // A different competition always ends the block, whatever the round or group.
                    if (content.basketCompetitionContent.uuid != nextMatch.basketCompetitionContent.uuid) {
                        // next match competition changed
                        true
                    } else if (nextGroupChanged && nextRoundChanged) {
                        // next match group and round changed
                        content.round.id != nextMatch.round.id && content.group.id != nextMatch.group.id
                    } else if (nextRoundChanged) {
                        // next match round changed
                        content.round.id != nextMatch.round.id
                    } else if (!nextGroupChanged) {
                        // next match doesn't match searched text
                        !StringNormalizer.normalize(nextMatch.homeTeam.name).contains(searchText) &&
                                !StringNormalizer.normalize(nextMatch.awayTeam.name).contains(searchText)
                    } else {
                        // next match group changed
                        content.group.id != nextMatch.group.id
                    }
                }

                // Check whether the match is a favorite
                val matchIsFavorite = content.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(content.matchUuid)

                // Favourite team uuids are read again for every emitted match.
                val favoriteTeamIds = basketTeamFavoriteManager.basketTeamFavoritesUuids
                val displayFavorite = shouldDisplayFavourite(favoriteTeamIds, content.homeTeam.uuid, content.awayTeam.uuid)

                matchRows.add(
                        BasketballMatchRow(
                                basketMatchContent = content,
                                isFavorite = matchIsFavorite,
                                displayFavorite = displayFavorite,
                                isLastMatchOfBlock = lastMatchForThisCompetition,
                                iddaaInfosVisible = isIddaaInfosVisible()))
            }
        }
        return matchRows
    }

    private fun buildAllFootballMatchesBlock(matches: List<MatchContent>,
                                             favoriteMatches: MutableList<String>, favoriteTeamIds: List<String>, favoriteCompetitionsUuids: List<String>,
                                             area: AreaContent,
                                             displayFavoriteMatch: Boolean, displayMatchList: Boolean): List<DisplayableItem> {
        val matchRows = mutableListOf<DisplayableItem>()

        // Favourite matches, teams and competitions come in as arguments here instead of from the
        // handlers, so one call works on a single snapshot.
        val filteredMatches = getFilteredFootballMatches(matches, area, displayFavoriteMatch, displayMatchList)

        var lastCompetitionId = ""
        // Round and group ids are Ints, so these trackers start at 0 rather than an empty string.
        var lastTopMatchIdForRound = 0
        var lastTopMatchIdForGroup = 0
        var showDateHeader: String? = null
        var displayRound: Boolean

        for ((index, content) in filteredMatches.withIndex()) {
            val homeTeam = StringNormalizer.normalize(content.homeName)
            val awayTeam = StringNormalizer.normalize(content.awayName)
            if (homeTeam.contains(searchText) || awayTeam.contains(searchText)) {

                // Same as basketball: matches in favourite competitions are skipped before the
                // trackers move, so they leave no gap in the headers.
                if (favoriteCompetitionsUuids.contains(content.competitionContent.id)) {
                    continue
                }

                // check if round name has to be displayed
                displayRound = content.round != RoundContent.EMPTY_ROUND_CONTENT && lastTopMatchIdForRound != content.round.id

                // check if group name has to be displayed
                val showGroup = content.group != GroupContent.EMPTY_GROUP_CONTENT && lastTopMatchIdForGroup != content.group.id

                var competitionTitle = if (showGroup || displayRound) {
                    lastTopMatchIdForRound = content.round.id
                    lastTopMatchIdForGroup = content.group.id
                    "${getRoundName(content.round.roundName)} ${content.group.groupName}"
                } else if (displayRound) {
                    getRoundName(content.round.roundName)
                } else if (showGroup) {
                    content.group.groupName
                } else {
                    ""
                }

                // The last matching sponsor header wins; pro-only headers when ads are blocked
                val competitionHeader: CompetitionHeader? = config?.sponsorHeaders?.footballHeaders?.lastOrNull { footballHeaders ->
                    content.seasonId.toString() == footballHeaders.seasonId && (!dataManager.isAdBlocked || footballHeaders.isPro == true)
                }?.let { headers -> CompetitionHeader(headers.backgroundColor, headers.imageUrl, headers.url) }

                // Inject header when competition name has changed
                var isTheSameComp = true

                // Competition identity is competitionContent.id. Sponsor headers, by contrast, are
                // matched on seasonId converted to text, because the header side holds it as a
                // string.
                if (content.competitionContent.id != lastCompetitionId) {
                    matchRows.add(buildFootballCompetitionRow(content, competitionTitle, competitionHeader))
                    isTheSameComp = false
                } else if (showGroup || displayRound) {
                    matchRows.add(buildFootballCompetitionRow(content, competitionTitle, competitionHeader))
                }

                // Get the date group row that may be added to the list
                val blockGroup = buildDateGroupRow(content.matchDate, showDateHeader, isTheSameComp)

                //Set the date for next iteration
                showDateHeader = content.matchDate

                if (blockGroup != null) {
                    matchRows.add(blockGroup)
                }

                // We get the next match from the current iteration
                val nextMatch = filteredMatches.getOrNull(index + 1)

                // ## IMPORTANT ##
                // Check if the actual match is going to be the last one of a given competition.
                //
                // It is if :
                //   - There is no next match (currently the last match of the whole list)
                //   - the next match has a different competition
                //   - the next match has a different round and/or group
                //   - the next match, with the same round and group, doesn't match the searched text

                val lastMatchForThisCompetition : Boolean = if (nextMatch == null) {
                    true
                } else {
                    // A next match with an empty round or group is treated as unchanged on that
                    // axis.
                    val nextRoundChanged = nextMatch.round != RoundContent.EMPTY_ROUND_CONTENT &&
                            nextMatch.round.id != content.round.id
                    val nextGroupChanged = nextMatch.group != GroupContent.EMPTY_GROUP_CONTENT &&
                            nextMatch.group.id != content.group.id
                    if (content.competitionContent.id != nextMatch.competitionContent.id) { // next match competition changed
                        true
                    } else if (nextGroupChanged && nextRoundChanged) { // next match group AND round changed
                        !(content.round.id == nextMatch.round.id || content.group.id == nextMatch.group.id)
                    } else if (nextRoundChanged) { // next match round changed
                        content.round.id != nextMatch.round.id
                    } else if (!nextGroupChanged) { // next match doesn't match searched text
                        !StringNormalizer.normalize(nextMatch.homeName).contains(searchText) &&
                                !StringNormalizer.normalize(nextMatch.awayName).contains(searchText)
                    } else { // next match group changed
                        content.group.id != nextMatch.group.id
                    }
                }

                //Set competitionId for next iteration
                lastCompetitionId = content.competitionContent.id
                // The star follows membership in the passed favoriteMatches list. The team icon
                // below follows the home and away ids.
                val displayFavorite = favoriteMatches.contains(content.matchId)

                val displayFavoriteTeamIcon = shouldDisplayFavourite(favoriteTeamIds, content.homeId, content.awayId)

                val iddaaInfosVisible = isIddaaInfosVisible()

                // needToChangeBackground alternates on the filtered index. Indices 1, 3, 5… get
                // the other background even when neighbours were skipped, so shown rows may not
                // strictly alternate.
                matchRows.add(
                        FootballMatchRow(
                                matchContent = content,
                                displayFavorite = displayFavorite,
                                displayFavoriteTeamIcon = displayFavoriteTeamIcon,
                                isLastMatchOfBlock = lastMatchForThisCompetition,
                                needToCropView = true,
                                iddaaInfosVisible = iddaaInfosVisible,
                                isIddaaWidgetAboveMatches = true ,
                                needToChangeBackground = (index % 2 == 1)
                        ))
            }
        }
        return matchRows
    }

    /**
     * Rugby has no round or group level. Blocks split only on competition name and season, and
     * there is no favourite-competition skip.
     */
    private fun buildAllRugbyMatchesBlock(matches: MutableList<RugbyMatchContent>,
                                          favoriteMatches: MutableList<String>,
                                          area: AreaContent,
                                          displayLastMatch: Boolean): List<DisplayableItem> {
        val matchRows = mutableListOf<DisplayableItem>()

        val filteredMatches = getFilteredRugbyMatches(matches, area, displayLastMatch)

        var lastCompetitionName = ""
        var showDateHeader: String? = null

        var lastRugbyCompetitionsSeasonUUID = ""

        for ((index, content) in filteredMatches.withIndex()) {

            val homeTeam = StringNormalizer.normalize(content.homeTeam)
            val awayTeam = StringNormalizer.normalize(content.awayTeam)
            // If competitionContent is null, the sponsor lookup compares the text "null" (Kotlin's
            // toString on null) against each seasonUuid.
            if (homeTeam.contains(searchText) || awayTeam.contains(searchText)) {

                // The last matching sponsor header wins; pro-only headers when ads are blocked
                val headingHeader = config?.sponsorHeaders?.rugbyHeaders?.lastOrNull { rugbyHeaders ->
                    content.competitionContent?.seasonId.toString() == rugbyHeaders.seasonUuid &&
                            (!dataManager.isAdBlocked || rugbyHeaders.isPro == true)
                }?.let { headers -> CompetitionHeader(headers.backgroundColor, headers.imageUrl, headers.url) }

                // This stays false whenever a competition row is emitted, and becomes true only
                // when both name and season match the previous emitted match.
                var isTheSameSeason = false

                // Inject header when competition name has changed
                if (content.competitionContent?.competitionName != lastCompetitionName) {
                    // A null competition is replaced by a default RugbyCompetitionContent for the
                    // row. A null name never equals the stored non-null text, so each such match
                    // opens its own competition row.
                    matchRows.add(buildRugbyCompetitionRow(content.competitionContent
                            ?: RugbyCompetitionContent(), headingHeader))
                } else {
                    // Same name but a different season still gets a fresh competition row, so two
                    // seasons of one competition never share a block.
                    if (content.competitionContent?.competitionName == lastCompetitionName
                            && content.competitionContent?.seasonId != lastRugbyCompetitionsSeasonUUID) {
                        isTheSameSeason = false
                        matchRows.add(buildRugbyCompetitionRow(content.competitionContent ?: RugbyCompetitionContent(), headingHeader))
                    } else {
                        isTheSameSeason = true
                    }
                }

                // Remember the competition and season for the next iteration
                lastRugbyCompetitionsSeasonUUID = content.competitionContent?.seasonId ?: ""
                // Nulls are stored as empty text so later comparisons are against a non-null
                // value.
                lastCompetitionName = content.competitionContent?.competitionName ?: ""

                // An empty id is never shown as a favourite and skips the handler lookup.
                val displayFavorite = content.id.isNotEmpty() && rugbyMatchFavoriteHandler.isRugbyMatchFavorite(content.id)

                val favoriteTeamIds = rugbyFavoriteTeams.rugbyTeamFavoritesUuids
                // A null rugbyMatch makes both team ids the text "null", which is then checked
                // against the favourite team uuids.
                val displayFavoriteTeamIcon = shouldDisplayFavourite(favoriteTeamIds, content.rugbyMatch?.teamAId.toString(), content.rugbyMatch?.teamBId.toString())

                // Get the competition block group that will be added to the List
                val blockGroup = buildDateGroupRow(content.matchDate, showDateHeader, isTheSameSeason)

                // The date advances even when no date row is produced, so the next match compares
                // against this one.
                showDateHeader = content.matchDate

                if (blockGroup != null) {
                    matchRows.add(blockGroup)
                }

                // Whether the match ends its block is decided from filteredMatches and index, the
                // same positional view used elsewhere.
                matchRows.add(
                        RugbyMatchRow(
                                rugbyMatchContent = content,
                                displayFavorite = displayFavorite,
                                displayFavoriteTeamIcon = displayFavoriteTeamIcon,
                                isLastMatchOfBlock = isTheLastRugbyMatchOfBlock(filteredMatches, index),
                                iddaaInfosVisible = isIddaaInfosVisible()
                        ))
            }

        }


        return matchRows
    }

}
