/*
 * Takes the first match of today's raw match list as an entry point. It then loads that match's
 * competition, its home team and one squad player through FootballCompetitionService,
 * FootballTeamService and FootballPlayerService, each wired to its Retrofit API and the app's page
 * factory. FootballMatchConverter and TableRankingsConverter are built once and handed to both the
 * competition and team factories. The last test skips the network and drives PlayerCareerPresenter
 * directly with hand-made career entries.
 */
package com.evtedor.livescores.football

import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.livescores.data.api.football.FootballCompetitionApi
import com.evtedor.livescores.data.api.football.FootballPlayerApi
import com.evtedor.livescores.data.api.football.FootballTeamApi
import com.evtedor.livescores.data.repository.football.FootballCompetitionService
import com.evtedor.livescores.data.repository.football.FootballPlayerService
import com.evtedor.livescores.data.repository.football.FootballTeamService
import com.evtedor.livescores.domain.capabilities.football.player.PlayerCareerContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent
import com.evtedor.livescores.domain.factory.football.competition.CompetitionPageFactory
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import com.evtedor.livescores.domain.factory.football.player.PlayerConverter
import com.evtedor.livescores.domain.factory.football.player.PlayerMatchesFactory
import com.evtedor.livescores.domain.factory.football.player.PlayerPageFactory
import com.evtedor.livescores.domain.factory.football.table.TableRankingsConverter
import com.evtedor.livescores.domain.factory.football.table.TablesConverter
import com.evtedor.livescores.domain.factory.football.team.TeamConverter
import com.evtedor.livescores.domain.factory.football.team.TeamPageFactory
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.career.PlayerCareerContract
import com.evtedor.livescores.presentation.ui.football.player.career.PlayerCareerPresenter
import com.evtedor.livescores.presentation.ui.football.player.career.row.PlayerCareerRow
import com.evtedor.livescores.utils.DateFormatter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset

/** The competition, team and player pages reached from a match: read from the stand-in through the app's services and page factories. */
class PagesFromStandInTest {
    /**
     * Logger that discards every exception.
     */
    private val logger = object : ExceptionLogger { override fun logException(throwable: Throwable) {} }
    private val dates = DateFormatter.DefaultImplementation(logger)
    private val matchConverter = FootballMatchConverter(dates, logger)
    /**
     * Standings are built by TableRankingsConverter on top of the default TablesConverter.
     */
    private val rankings = TableRankingsConverter(TablesConverter.DefaultImplementation())

    /**
     * Fetched lazily, at most once per test instance; JUnit creates a new instance for each test,
     * so each test that reads it makes its own request. It takes the first competition's first
     * match, so today's list in UTC must not be empty.
     */
    private val aMatch: JsonObject by lazy {
        JsonParser.parseString(URL("${StandInApis.base}/matches-service/soccer/?date=${LocalDate.now(ZoneOffset.UTC)}").readText()).asJsonObject
            .getAsJsonObject("data").getAsJsonArray("competitions")[0].asJsonObject.getAsJsonArray("matches")[0].asJsonObject
    }

    @Test
    fun theCompetitionPageShowsItsSeasonAndStandings() {
        val service = FootballCompetitionService(StandInApis.api(FootballCompetitionApi::class.java),
            CompetitionPageFactory(matchConverter, rankings, PlayerConverter(), dates))
        val uuid = aMatch.get("competitionUuid").asString
        // The competition uuid read from the raw match must come back as the page's own uuid.
        val page = service.getCompetitionByUuid("fr", "fr", uuid, null).blockingFirst()
        assertEquals(uuid, page.competitionContent.uuid)
        assertFalse(page.competitionContent.seasonContents.isEmpty())
        // tableRankingsContent is nullable; its first total table must have more than two rows,
        // numbered from "1".
        val rows = page.tableRankingsContent!!.totalTable.first().tableRows
        assertTrue(rows.size > 2)
        assertEquals("1", rows.first().position)
    }

    @Test
    fun theTeamPageShowsSquadMatchesAndTable() {
        val service = FootballTeamService(StandInApis.api(FootballTeamApi::class.java), TeamPageFactory(TeamConverter(), matchConverter, rankings, dates))
        val team = aMatch.getAsJsonObject("teamA")
        val page = service.getTeamByUuid("fr", "fr", team.get("uuid").asString, null).blockingFirst()
        assertEquals(team.get("name").asString, page.teamContent.name)
        assertFalse(page.squadPlayers.isEmpty())
        // Passes when either results or fixtures holds at least one match.
        assertFalse(page.resultsMatches.isEmpty() && page.fixturesMatches.isEmpty())
        // The home team appears by name in its own table.
        assertTrue(page.tablesRankingsContent.totalTable.first().tableRows.any { it.teamName == team.get("name").asString })
    }

    @Test
    fun thePlayerPageShowsProfileAndClubs() {
        // The player comes from the raw team JSON: the first squad entry of the match's home team.
        val player = JsonParser.parseString(URL("${StandInApis.base}/api/team/?team_uuid=${aMatch.getAsJsonObject("teamA").get("uuid").asString}").readText())
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("squads")[0].asJsonObject.getAsJsonObject("player")
        val service = FootballPlayerService(StandInApis.api(FootballPlayerApi::class.java), PlayerPageFactory(TeamConverter()), PlayerMatchesFactory())
        val page = service.getPlayerByUuid("fr", "fr", player.get("uuid").asString).blockingFirst()
        assertEquals(player.get("uuid").asString, page.playerProfileContent.uuid)
        assertEquals(player.get("name").asString, page.playerProfileContent.name)
        // A null playerTeamsContents fails the same way as an empty list.
        assertFalse(page.playerTeamsContents.isNullOrEmpty())
    }

    @Test
    fun theNationalTeamTabSumsEachSeasonOnItsOwnRow() {
        var rows: List<DisplayableItem> = emptyList()
        // A LanguageHelper proxy that returns its first argument, or null when there are no
        // arguments, so any text the presenter looks up comes back as the key it passed.
        val languageHelper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LanguageHelper::class.java)) { _, _, args -> args?.get(0) } as LanguageHelper
        // The presenter is given a ContextWrapper with a null base context, not a real Android
        // context.
        val presenter = PlayerCareerPresenter(android.content.ContextWrapper(null), languageHelper)
        presenter.attachView(object : PlayerCareerContract.View {
            // Copies the list so the captured rows stay as they were at this call.
            override fun setData(data: List<DisplayableItem>) { rows = ArrayList(data) }
            override fun showContent() {}
        })
        // Three career entries: two in the same season with 2 and 4 appearances, and one in
        // another season with 3.
        presenter.getDomesticData(PlayerPageContent().apply {
            playerCareerContents = listOf("2021" to "2", "2022" to "3", "2021" to "4").map { (season, apps) ->
                PlayerCareerContent.Builder().setSeason(season).setAppearances(apps).setCompetitionCategory(null, null, true).build()
            }
        })
        // The rows are read after this selection.
        presenter.selectCategory(4)
        // Entries of the same season merge into one row and their appearance strings are added, so
        // 2 + 4 gives 6. The other season keeps 3, and rows stay in first-seen order.
        assertEquals(listOf("2021" to "6", "2022" to "3"),
            rows.filterIsInstance<PlayerCareerRow>().map { it.playerCareerContent.season to it.playerCareerContent.appearances })
    }
}
