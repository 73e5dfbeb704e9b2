/*
 * Checks the basketball match, competition, team and player pages end to end against a local
 * StandInServer, calling the app's Retrofit interfaces, services and factories rather than its UI.
 * The companion starts one server and one Retrofit instance for the whole class and stops the
 * server after the last test. Each test starts from aMatch, a live or finished match from
 * yesterday's or today's list. It then follows that match's uuids (competition, home team, a squad
 * player) to the next page, so every test needs the server to serve at least one such match.
 */
package com.evtedor.livescores.basketball

import com.evtedor.livescores.data.api.basketball.BasketCompetitionApi
import com.evtedor.livescores.data.api.basketball.BasketMatchApi
import com.evtedor.livescores.data.api.basketball.BasketMatchesApi
import com.evtedor.livescores.data.api.basketball.BasketPlayerApi
import com.evtedor.livescores.data.api.basketball.BasketTeamApi
import com.evtedor.livescores.data.repository.basketball.BasketBasketMatchesService
import com.evtedor.livescores.data.repository.basketball.BasketCompetitionService
import com.evtedor.livescores.data.repository.basketball.BasketPlayerService
import com.evtedor.livescores.data.repository.basketball.BasketTeamService
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.factory.basketball.BasketTablesV2Factory
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchFactory
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import java.nio.file.Files
import java.time.LocalDate
import java.time.ZoneOffset

/** The basketball pages' data, through the app's Retrofit interfaces, services and factories, from the backend stand-in. */
class BasketPagesFromStandInTest {
    companion object {
        private lateinit var server: StandInServer
        private lateinit var retrofit: Retrofit

        @BeforeClass @JvmStatic
        fun start() {
            // The server gets a fresh temporary directory, and the port it reports through
            // httpPort forms the base URL.
            server = StandInServer.start(0, 0, 0, Files.createTempDirectory("standin"))
            // The RxJava2 call adapter lets the API methods return Observables, which the tests
            // read synchronously with blockingFirst.
            retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.httpPort()}/")
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    /**
     * Days are taken in UTC as ISO dates, so offset -1 is yesterday and offset 0 is today.
     */
    private fun day(offset: Long) = LocalDate.now(ZoneOffset.UTC).plusDays(offset).toString()

    private fun matches(offset: Long): List<BasketMatchContent> =
        BasketBasketMatchesService(retrofit.create(BasketMatchesApi::class.java)).getMatches("fr", "fr", null, null, null, day(offset)).blockingFirst()

    /**
     * Yesterday's list comes first, so a match from it is preferred. first throws if neither day
     * has a live or finished match.
     */
    private fun aMatch(): BasketMatchContent = (matches(-1) + matches(0)).first { it.basketMatchStatus.isLiveOrPostMatch }

    @Test
    fun theMatchListAndTheMatchPageShowTheScoreByQuarterStatsFormAndTables() {
        val listed = aMatch()
        assertTrue(listed.basketMatchScore.isQ1Score && listed.basketMatchScore.isQ2Score)
        val page = retrofit.create(BasketMatchApi::class.java).getMatchByUuid("fr", "fr", listed.matchUuid).blockingFirst().data
        // The page is fetched through the raw API and converted with the factory, then compared
        // with the same match as the list service built it.
        val match = BasketMatchFactory.transformMatch(page.basketMatch, page.area, page.competition)
        assertEquals(listed.matchUuid, match.matchUuid)
        assertEquals(listed.basketMatchStatus, match.basketMatchStatus)
        val s = match.basketMatchScore
        // The final home score must equal the first two quarters plus the third and fourth only
        // where they have been played. For example, 20 + 22 + 18 with no fourth quarter gives 60.
        assertEquals(s.q1Score.home + s.q2Score.home + (if (s.isQ3Score) s.q3Score.home else 0) + (if (s.isQ4Score) s.q4Score.home else 0), s.finalScore.home)
        assertFalse(page.basketStatPlayer.statTeamA.isEmpty())
        assertTrue(page.basketForms.basketFormsTypeHome.allCompetitions.serie.isNotEmpty())
        // The first detailed table must rank the listed match's home team.
        val tables = BasketTablesV2Factory.transformMatchTables(page.tablesDetailed, page.basketMatch)
        assertTrue(tables.first().rankingsContent!!.totalTable.any { it.teamUuid == listed.homeTeam.uuid })
    }

    @Test
    fun theCompetitionPageHasItsTablesFixtureAndMatches() {
        // The match's competition uuid opens the competition page, which must return the same uuid
        // and carry a table, a fixture and matches.
        val uuid = aMatch().basketCompetitionContent.uuid
        val page = BasketCompetitionService(retrofit.create(BasketCompetitionApi::class.java)).getCompetitionByUuid("fr", "fr", uuid, null).blockingFirst()
        assertEquals(uuid, page.basketCompetitionContent.uuid)
        assertFalse(page.basketTableContents.first().rankingsContent!!.totalTable.isEmpty())
        assertFalse(page.basketGamesets.isEmpty())
        assertFalse(page.basketMatchContents.isEmpty())
    }

    @Test
    fun theTeamPageHasItsSquadMatchesAndForm() {
        // The listed match's home team opens the team page, which must return the same uuid and
        // carry a squad, season matches and a form series.
        val team = aMatch().homeTeam
        val page = BasketTeamService(retrofit.create(BasketTeamApi::class.java)).getTeamByUuid("fr", "fr", team.uuid, null).blockingFirst()
        assertEquals(team.uuid, page.basketTeamContent.uuid)
        assertFalse(page.basketSquadPlayers.isEmpty())
        assertFalse(page.seasonMatches.isEmpty())
        assertTrue(page.basketTeamFormContent.serie.isNotEmpty())
    }

    @Test
    fun thePlayerPageHasItsCareerByClubAndItsDomesticLeagues() {
        val team = aMatch().homeTeam
        // The player is the first of the home team's squad, so the first club in that player's
        // career must be this team.
        val squad = BasketTeamService(retrofit.create(BasketTeamApi::class.java)).getTeamByUuid("fr", "fr", team.uuid, null).blockingFirst().basketSquadPlayers
        val player = squad.first().basketPlayerContent
        val page = BasketPlayerService(retrofit.create(BasketPlayerApi::class.java)).getPlayerByUuid("fr", "fr", player.uuid).blockingFirst()
        assertEquals(player.name, page.basketPlayerContent.name)
        assertEquals(team.uuid, page.playerClubsCareerContents.first().teamContent.uuid)
        assertFalse(page.playerDomesticContents.isEmpty())
    }
}
