/*
 * Turns a player's page data into the rows of a career screen with five category tabs. Data
 * arrives through getDomesticData, which filters and stores the lists; selectCategory rebuilds the
 * shared displayableItems list for one tab. The build methods fill that list with stat rows, then
 * append coach and club rows from getCareerData, and push the result to the view through setData.
 * All steps mutate the same list, so each rebuild must begin with the clear in selectCategory.
 */
package com.evtedor.livescores.presentation.ui.football.player.career

import android.content.Context

import com.evtedor.livescores.domain.capabilities.football.player.PlayerCareerContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerTeamsContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.career.row.PlayerCareerCategoryRow
import com.evtedor.livescores.presentation.ui.football.player.career.row.PlayerCareerHeaderRow
import com.evtedor.livescores.presentation.ui.football.player.career.row.PlayerCareerRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.CoachClubsHeaderRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.CoachClubsRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsExplanationRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsHeaderRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.NoContentCard

class PlayerCareerPresenter(private val context: Context, private val languageHelper: LanguageHelper) : BaseMvpPresenter<PlayerCareerContract.View>() {

    /**
     * Tab index used when data first arrives, so the first build shows the tab that was last
     * selected.
     */
    private var lastPosition = 0
    /**
     * Only entries whose appearances parse to a positive integer are kept here, so the stat rows
     * never show zero-appearance competitions.
     */
    private var playerCareerContents: List<PlayerCareerContent> = emptyList()
    private var playerTeamsContents: List<PlayerTeamsContent> = emptyList()
    private var coachCareerContents: List<PlayerTeamsContent> = emptyList()

    /**
     * Set by buildCategoryHeader; once true, new data updates the stored lists but no longer
     * triggers a rebuild by itself.
     */
    private var isTabAdded = false
    private var competitionCategory = PlayerCareerContent.CompetitionCategory.TOTAL
    private val displayableItems = ArrayList<DisplayableItem>()
    private val tabs = ArrayList<String>()


    /**
     * Nothing happens unless a view is bound and the career list is non-empty, so a player with no
     * career entries never reaches selectCategory from here.
     */
    fun getDomesticData(playerPageContent: PlayerPageContent?) {
        if (isBoundToView() &&
                playerPageContent?.playerCareerContents != null &&
                playerPageContent.playerCareerContents!!.isNotEmpty()) {
            // An appearances value of "abc" or "0" drops the entry; "3" keeps it.
            playerCareerContents = playerPageContent.playerCareerContents!!.filter { it ->
                it.appearances.toIntOrNull() != null &&
                        it.appearances.toInt() > 0
            }

            // A null team or coach list leaves the previously stored list in place rather than
            // clearing it.
            if (playerPageContent.playerTeamsContents != null) {
                playerTeamsContents = playerPageContent.playerTeamsContents!!
            }

            if (playerPageContent.coachCareerContents != null) {
                coachCareerContents = playerPageContent.coachCareerContents!!
            }

            if (!isTabAdded) {
                selectCategory(lastPosition)
            }
        }
    }

    /**
     * The tab order here must match the position numbers handled in selectCategory: 0 is total, 1
     * domestic league, 2 domestic cups, 3 international cups, 4 national team.
     */
    private fun buildCategoryHeader(): PlayerCareerCategoryRow {
        val tabs = ArrayList<String>()
        tabs.apply {
            add(languageHelper.getStrKey("total_tuttur"))
            add(languageHelper.getStrKey("domestic_league"))
            add(languageHelper.getStrKey("domestic_cups"))
            add(languageHelper.getStrKey("international_cups"))
            add(languageHelper.getStrKey("national_team"))
        }

        isTabAdded = true
        return PlayerCareerCategoryRow(tabs)
    }

    /**
     * The category tabs always go first and the column header second, ahead of the stat rows added
     * by the build method.
     */
    fun selectCategory(position: Int) {
        displayableItems.clear()
        displayableItems.apply {
            add(0, buildCategoryHeader())  //header tabs
            add(PlayerCareerHeaderRow()) //header

            when (position) {
                0 -> buildAllCompetitionContent(playerCareerContents)
                1 -> buildLeagueContent(playerCareerContents, PlayerCareerContent.CompetitionCategory.DOMESTIC_LEAGUE)
                2 -> buildLeagueContent(playerCareerContents, PlayerCareerContent.CompetitionCategory.DOMESTIC_CUPS)
                3 -> buildLeagueContent(playerCareerContents, PlayerCareerContent.CompetitionCategory.INTERNATIONAL_CUPS)
                4 -> buildLeagueContent(playerCareerContents, PlayerCareerContent.CompetitionCategory.NATIONAL_TEAM)
            }
        }
        lastPosition = position
    }


    /**
     * Keeps only entries of the given category and adds one row per entry, with the last row
     * flagged so it can be drawn differently.
     */
    private fun buildLeagueContent(contents: List<PlayerCareerContent>, category: PlayerCareerContent.CompetitionCategory) {
        val leagueContent = contents.filter {
            it.competitionCategory == category
        }

        //Milli takımda aynı sezonun statları toplanıyor.
        if (category == PlayerCareerContent.CompetitionCategory.NATIONAL_TEAM) {

            // National team entries are merged so each season appears once. For two entries of one
            // season with 3 and 2 appearances, the stored row gets 5. Its season ids are joined as
            // the newer id, a comma and a space, then the older id. The team and competition come
            // from the entry read last. Every stat string must parse as an integer, otherwise
            // toInt throws.
            val newContentList = ArrayList<PlayerCareerContent>()

            leagueContent.forEach { content ->

                if (newContentList.filter {
                            content.season == it.season
                        }.isEmpty()) {
                    newContentList.add(content)

                } else {
                    val localItem = newContentList.filter {
                        content.season == it.season
                    }

                    val appearances = content.appearances.toInt() + localItem[0].appearances.toInt()
                    val firstEleven = content.firstEleven.toInt() + localItem[0].firstEleven.toInt()
                    val goals = content.goals.toInt() + localItem[0].goals.toInt()
                    val assists = content.assists.toInt() + localItem[0].assists.toInt()
                    val yellowCards = content.yellowCards.toInt() + localItem[0].yellowCards.toInt()
                    val redCards = content.redCards.toInt() + localItem[0].redCards.toInt()
                    val seasonId = content.seasonId + ", " + localItem[0].seasonId
                    // Overwrites the entry of the same season.
                    newContentList[newContentList.indexOf(localItem[0])] = PlayerCareerContent(content.teamContent,
                            content.season, content.competitionContent, yellowCards.toString(),
                            redCards.toString(), appearances.toString(), goals.toString(),
                            assists.toString(), firstEleven.toString(),seasonId,content.competitionCategory)
                }
            }

            newContentList.forEachIndexed { index, playerCareerContent ->
                displayableItems.add(PlayerCareerRow(playerCareerContent, false, (index == newContentList.size - 1)))
            }

            // An empty category still shows a placeholder card instead of leaving only the
            // headers.
            if (newContentList.isEmpty()) {
                displayableItems.add(NoContentCard())
            }

        } else {
            leagueContent.forEachIndexed { index, item ->
                displayableItems.add(PlayerCareerRow(item, false, (index == leagueContent.size - 1)))
            }

            if (leagueContent.isEmpty()) {
                displayableItems.add(NoContentCard())
            }
        }

        // Club and coach rows are appended after the stat rows on every tab, including an empty
        // one.
        val newCareerDataList = getCareerData()
        displayableItems.addAll(newCareerDataList)
        setData(displayableItems)
    }

    /**
     * Builds the total tab. It sorts by season ascending, drops national team entries, then orders
     * by competition category descending. Groups keep the order in which each season first appears
     * after those sorts.
     */
    private fun buildAllCompetitionContent(allCompetitionContent: List<PlayerCareerContent>) {
        allCompetitionContent.sortedByDescending { it.season }
                .reversed()  // by season, ascending
                .filter {
                    // The competitionCategory field is never reassigned in this class, so this
                    // check holds for every entry and only the national team test filters
                    // anything.
                    competitionCategory == PlayerCareerContent.CompetitionCategory.TOTAL &&
                            it.competitionCategory != PlayerCareerContent.CompetitionCategory.NATIONAL_TEAM
                }.sortedBy { it.competitionCategory }
                .reversed() // by competition category, descending
                .groupBy { playerCareerContent ->
                    playerCareerContent.season
                }  // group by season
                .flatMap { playerCareerBySeasonMap ->

                    playerCareerBySeasonMap.value.groupBy { playerCareer ->
                        playerCareer.teamContent.name
                    }.map { playerCareerByGroupMap ->

                        val playerCareer = PlayerCareerContent.Builder().build()

                        // Within one season, entries of the same team name are summed into a
                        // single row. Two entries with 4 and 6 goals give 10. Category and
                        // competition are taken from the last entry of the group.
                        var appearances = 0
                        var firstEleven = 0
                        var goals = 0
                        var assists = 0
                        var yellowCards = 0
                        var redCards = 0
                        var seasonId = ""
                        playerCareerByGroupMap.value.map { content ->
                            playerCareer.competitionCategory = content.competitionCategory
                            playerCareer.season = content.season
                            playerCareer.teamContent = content.teamContent
                            playerCareer.competitionContent = content.competitionContent
                            appearances += content.appearances.toInt()
                            firstEleven += content.firstEleven.toInt()
                            goals += content.goals.toInt()
                            assists += content.assists.toInt()
                            yellowCards += content.yellowCards.toInt()
                            redCards += content.redCards.toInt()
                            // Ids are joined with a comma and no space, unlike the national team
                            // merge. The trailing comma is removed below, so ids "10" and "11"
                            // become "10,11".
                            seasonId += content.seasonId + ","

                        }

                        playerCareer.goals = goals.toString()
                        playerCareer.assists = assists.toString()
                        playerCareer.appearances = appearances.toString()
                        playerCareer.firstEleven = firstEleven.toString()
                        playerCareer.yellowCards = yellowCards.toString()
                        playerCareer.redCards = redCards.toString()

                        if (seasonId.endsWith(","))
                            seasonId = seasonId.dropLast(1)

                        playerCareer.seasonId = seasonId
                        playerCareer
                    }
                }.let { customPlayerCareerList ->
                    customPlayerCareerList.forEachIndexed { index, item ->
                        displayableItems.add(PlayerCareerRow(item, false, (index == customPlayerCareerList.size - 1)))
                    }
                }

        val newCareerDataList = getCareerData()
        displayableItems.addAll(newCareerDataList)
        setData(displayableItems)
    }


    /**
     * Returns coach rows first, then domestic club rows, then international club rows. Each
     * section is added only when at least one entry belongs to it, and each ends with its
     * explanation text.
     */
    private fun getCareerData(): ArrayList<DisplayableItem> {
        var isOdd = false
        val list = ArrayList<DisplayableItem>()

        if (coachCareerContents.isNotEmpty()) {
            list.add(CoachClubsHeaderRow())
            coachCareerContents.forEachIndexed { index, coachCareerContent ->
                list.add(CoachClubsRow(coachCareerContent))
            }
        }

        if (playerTeamsContents.isNotEmpty()) {

            if (playerTeamsContents.any { teamContent ->
                        !teamContent.international
                    }) {

                list.add(PlayerClubsHeaderRow())

                playerTeamsContents.forEachIndexed { index, teamContent ->

                    if (!teamContent.international) {
                        // Only domestic rows alternate their shading flag, starting with false for
                        // the first row.
                        list.add(PlayerClubsRow(teamContent, oddRowChange = isOdd))
                        isOdd = !isOdd
                    }
                }

                list.add(PlayerClubsExplanationRow(languageHelper.getStrKey("club_career_stat")))
            }

            if (playerTeamsContents.any { teamContent ->
                        teamContent.international
                    }) {

                list.add(PlayerClubsHeaderRow())

                playerTeamsContents.forEachIndexed { index, teamContent ->

                    if (teamContent.international) {
                        // International club rows never alternate shading.
                        list.add(PlayerClubsRow(teamContent, oddRowChange = false))
                    }
                }
                list.add(PlayerClubsExplanationRow(languageHelper.getStrKey("international_career_stat")))
            }
        }

        return list
    }

    /**
     * Skipped when no view is bound, so rows built while detached are not shown until a later
     * rebuild.
     */
    private fun setData(displayableItems: List<DisplayableItem>) {
        if (isBoundToView()) {
            view.setData(displayableItems)
            view.showContent()
        }
    }
}
