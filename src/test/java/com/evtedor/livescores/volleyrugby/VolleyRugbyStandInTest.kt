/*
 * Runs the volleyball and rugby data paths end to end against a local StandInServer. Each call
 * builds a Service around a Retrofit interface, wraps it in its use case, calls init with ids and
 * "fr" arguments, and blocks on the first emission with blockingFirst. One server and one Retrofit
 * client serve every test; they are started once before the class and stopped after it. The match,
 * competition, team and season ids used by the page calls are read from the home-list responses
 * for today's UTC date first, so those list calls must succeed before any page call.
 */
package com.evtedor.livescores.volleyrugby

import com.evtedor.livescores.data.api.rugby.RugbyCompetitionFixtureApi
import com.evtedor.livescores.data.api.rugby.RugbyCompetitionSeasonHeaderApi
import com.evtedor.livescores.data.api.rugby.RugbyCompetitionStandingsApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailCommentariesApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailHeadToHeadApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailInfoApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailLineupsApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailScoresApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailStandingsAndFixtureApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailStatsApi
import com.evtedor.livescores.data.api.rugby.RugbyMatchesApi
import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionFixtureApi
import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionSeasonHeaderApi
import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionStandingsApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailCommentariesApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailHeadToHeadApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailHeaderApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailLineupsApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailScoresApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailStandingsAndFixtureApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailStatsApi
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchesApi
import com.evtedor.livescores.data.api.volleyball.VolleyballPlayerProfileApi
import com.evtedor.livescores.data.api.volleyball.VolleyballTeamDetailApi
import com.evtedor.livescores.data.api.volleyball.VolleyballTeamFixtureApi
import com.evtedor.livescores.data.api.volleyball.VolleyballTeamStandingsAndFixtureApi
import com.evtedor.livescores.data.repository.rugby.*
import com.evtedor.livescores.data.repository.volleyball.*
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.interactors.rugby.competition.FetchRugbyCompetitionStandingsUseCase
import com.evtedor.livescores.domain.interactors.rugby.competition.RugbyCompetitionSeasonHeaderUseCase
import com.evtedor.livescores.domain.interactors.rugby.fixture.FetchRugbyCompetitionFixtureUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.*
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchDetailHeaderUseCase
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionSeasonHeaderUseCase
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionStandingsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.fixture.FetchVolleyballCompetitionFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.*
import com.evtedor.livescores.domain.interactors.volleyball.player.FetchVolleyballPlayerProfileUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamDetailUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamStandingsAndFixtureUseCase
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import java.nio.file.Files
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The volleyball and rugby data paths (Retrofit interfaces, services, use cases, factories) against
 * the backend stand-in: the home list's matches, each match-page part, competition, team and player.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class VolleyRugbyStandInTest {
    /**
     * Holds the state shared by every test: one server and one Retrofit for the whole run, set up
     * in start and torn down in stop.
     */
    companion object {
        private lateinit var server: StandInServer
        private lateinit var retrofit: Retrofit

        @BeforeClass
        @JvmStatic
        fun start() {
            // The three zero arguments and a fresh temp directory go to StandInServer.start, and
            // the base URL reads the port back from httpPort(). Gson parses the bodies, and the
            // RxJava 2 call adapter returns calls as Rx types, which is why every result below
            // ends in blockingFirst.
            server = StandInServer.start(0, 0, 0, Files.createTempDirectory("volleyrugby"))
            // As ApiConfigurationModule builds "matchesRetrofit", with the stand-in as the host.
            retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.httpPort()}")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        }

        /**
         * Runs once after all tests, so the server serves every test before it is stopped.
         */
        @AfterClass
        @JvmStatic
        fun stop() = server.stop()

        /**
         * Reified, so api<VolleyballMatchesApi>() can hand the interface class to retrofit.create
         * without a class argument. Each call creates a new proxy over the shared client.
         */
        private inline fun <reified T> api(): T = retrofit.create(T::class.java)
        /**
         * Computed once, in UTC, as a yyyy-MM-dd string. A run that crosses UTC midnight keeps the
         * earlier date.
         */
        private val today = LocalDate.now(ZoneOffset.UTC).toString()
    }

    /**
     * Both home-list helpers pass the same arguments, with today as the date, and take the first
     * emission. The other tests pick their ids from these lists.
     */
    private fun volleyMatches() = VolleyballMatchesService(api<VolleyballMatchesApi>()).getMatches("fr", "fr", "1", "time", "1", today).blockingFirst()
    private fun rugbyMatches() = RugbyMatchesService(api<RugbyMatchesApi>()).getMatches("fr", "fr", "1", "time", "1", today).blockingFirst()

    @Test
    fun homeListRowsOfTheDayCarryTheirCompetitionAndScores() {
        // The served day must hold six volleyball matches, each with a competition name and a home
        // team.
        val volley = volleyMatches()
        assertEquals(6, volley.size)
        assertTrue(volley.all { !it.competitionContent?.competitionName.isNullOrEmpty() && it.homeTeam.isNotEmpty() })
        // first throws if no row is live, so this also requires one live match. Its active set
        // score must differ from NO_SCORE.
        val liveVolley = volley.first { it.status.isLive() }
        assertNotEquals(Score.NO_SCORE, liveVolley.activeSetScore)
        val rugby = rugbyMatches()
        assertEquals(6, rugby.size)
        // Rugby's status exposes isLive as a property, where volleyball's is a function. A live
        // rugby row must carry a full-time score and a minute above zero.
        val liveRugby = rugby.first { it.status.isLive }
        assertNotEquals(Score.NO_SCORE, liveRugby.ftScore)
        assertTrue(liveRugby.minute > 0)
    }

    @Test
    fun volleyballMatchPagePartsLoad() {
        // Takes the first live volleyball match, and the same id feeds every page part below.
        val id = volleyMatches().first { it.status.isLive() }.id
        val header = FetchVolleyballMatchDetailHeaderUseCase(VolleyballMatchDetailHeaderService(api<VolleyballMatchDetailHeaderApi>())).init(id, "fr", "fr").execute().blockingFirst()
        assertFalse(header.teamAName.isNullOrEmpty())
        val scores = FetchVolleyballMatchDetailScoresUseCase(VolleyballMatchDetailScoresService(api<VolleyballMatchDetailScoresApi>())).init(id, "fr", "fr").execute().blockingFirst()
        // scoreList must hold 14 entries with the entry at index 2 non-null. Its elements are
        // nullable, so only that entry is checked.
        assertEquals(14, scores.scoreList!!.size)
        assertTrue(scores.scoreList!![2] != null)
        val lineups = FetchVolleyballMatchDetailLineupUseCase(VolleyballMatchDetailLineupsService(api<VolleyballMatchDetailLineupsApi>())).init(id, "fr", "fr").execute().blockingFirst()
        assertFalse(lineups.teamA?.players.isNullOrEmpty())
        val stats = FetchVolleyballMatchDetailStatsUseCase(VolleyballMatchDetailStatsService(api<VolleyballMatchDetailStatsApi>())).init(id, "fr", "fr").execute().blockingFirst()
        // The first team's stats must list twelve rows.
        assertEquals(12, stats.teamStats!![0]!!.stats!!.size)
        val h2h = FetchVolleyballMatchDetailHeadToHeadUseCase(VolleyballMatchDetailHeadToHeadService(api<VolleyballMatchDetailHeadToHeadApi>())).init(id, "fr", "fr").execute().blockingFirst()
        assertEquals(3, h2h.h2h!!.size)
        // This use case takes a fourth init value, 0, after the id and the two "fr" values. The
        // table must have six rows in total.
        val table = FetchVolleyballMatchDetailStandinsAndFixtureUseCase(VolleyballMatchDetailStandingsAndFixtureService(api<VolleyballMatchDetailStandingsAndFixtureApi>())).init(id, "fr", "fr", 0).execute().blockingFirst()
        assertEquals(6, table.standings!!.total!!.size)
        // Commentary init takes "forum" before the two "fr" values, and must return at least one
        // entry.
        val commentary = FetchVolleyballMatchDetailCommentariesUseCase(VolleyballMatchDetailCommentariesService(api<VolleyballMatchDetailCommentariesApi>())).init(id, "forum", "fr", "fr").execute().blockingFirst()
        assertFalse(commentary.isEmpty())
    }

    @Test
    fun rugbyMatchPagePartsLoad() {
        // Rugby's page parts are loaded the same way, from the first live rugby match's id.
        val id = rugbyMatches().first { it.status.isLive }.id
        val info = FetchRugbyMatchDetailInfoUseCase(RugbyMatchDetailInfoService(api<RugbyMatchDetailInfoApi>())).init(id, "fr", "fr").execute().blockingFirst()
        assertFalse(info.teamAName.isNullOrEmpty())
        val scores = FetchRugbyMatchDetailScoresUseCase(RugbyMatchDetailScoresService(api<RugbyMatchDetailScoresApi>())).init(id, "fr", "fr").execute().blockingFirst()
        // The scoring events add up to the score: 5 a try, 2 a conversion, 3 a penalty goal.
        val points = scores.events!!.filter { it.team == "A" }.sumOf { when (it.type) { 4 -> 5L; 1 -> 2L; 2 -> 3L; else -> 0L } }
        // Only team "A" events are counted, and any type other than 4, 1 or 2 adds 0. For example,
        // two tries and a conversion give 5 + 5 + 2 = 12, which must equal ftsA. The sum is a
        // Long, so ftsA is widened before comparing.
        assertEquals(scores.ftsA!!.toLong(), points)
        val lineups = FetchRugbyMatchDetailLineupUseCase(RugbyMatchDetailLineupsService(api<RugbyMatchDetailLineupsApi>())).init(id, "fr", "fr").execute().blockingFirst()
        assertFalse(lineups.teamA?.starters.isNullOrEmpty())
        val stats = FetchRugbyMatchDetailStatsUseCase(RugbyMatchDetailStatsService(api<RugbyMatchDetailStatsApi>())).init(id, "fr", "fr").execute().blockingFirst()
        // At least one of the first team's stats must be flagged isPossession. Null entries fail
        // the == true check and are skipped.
        assertTrue(stats.teamStats!![0]!!.stats!!.any { it?.isPossession == true })
        val h2h = FetchRugbyMatchDetailHeadToHeadUseCase(RugbyMatchDetailHeadToHeadService(api<RugbyMatchDetailHeadToHeadApi>())).init(id, "fr", "fr").execute().blockingFirst()
        // The head-to-head winCode must be "W" for this match.
        assertEquals("W", h2h.winCode)
        val table = FetchRugbyMatchDetailStandingsAndFixtureUseCase(RugbyMatchDetailStandingsAndFixtureService(api<RugbyMatchDetailStandingsAndFixtureApi>())).init(id, "fr", "fr", 0).execute().blockingFirst()
        // The rugby table nests one level deeper than volleyball's (standings.standings.total),
        // and its first row must have ten columns.
        assertEquals(10, table.standings!!.standings!!.total!![0].columns!!.size)
        val commentary = FetchRugbyMatchDetailCommentariesUseCase(RugbyMatchDetailCommentariesService(api<RugbyMatchDetailCommentariesApi>())).init(id, "forum", "fr", "fr").execute().blockingFirst()
        assertFalse(commentary.isEmpty())
    }

    @Test
    fun competitionTeamAndPlayerPagesLoad() {
        // The first volleyball row supplies the competition id and, through
        // volleyballMatch.teamAId, the team id used by the team and player pages.
        val volley = volleyMatches().first()
        val competitionId = volley.competitionContent!!.competitionId
        val header = FetchVolleyballCompetitionSeasonHeaderUseCase(VolleyballCompetitionSeasonHeaderService(api<VolleyballCompetitionSeasonHeaderApi>())).init(competitionId, "fr", "fr").execute().blockingFirst()
        // The first season in the header is used by every later call, so standings, fixtures and
        // team pages all read the same season.
        val season = header.seasons!!.first().id
        // Competition standings take the season, then null, "" and null. The first table must have
        // six rows.
        val standings = FetchVolleyballCompetitionStandingsUseCase(VolleyballCompetitionStandingsService(api<VolleyballCompetitionStandingsApi>())).init(competitionId, "fr", "fr", season, null, "", null).execute().blockingFirst()
        assertEquals(6, standings.standingsList!![0]!!.total!!.size)
        val fixture = FetchVolleyballCompetitionFixtureUseCase(VolleyballCompetitionFixtureService(api<VolleyballCompetitionFixtureApi>())).init(competitionId, "fr", "fr", season).execute().blockingFirst()
        // The competition fixture for that season must list seven entries.
        assertEquals(7, fixture.fixture!!.size)
        val teamId = volley.volleyballMatch!!.teamAId
        val team = FetchVolleyballTeamDetailUseCase(VolleyballTeamDetailService(api<VolleyballTeamDetailApi>())).init(teamId, "fr", "fr", season).execute().blockingFirst()
        assertFalse(team.players.isNullOrEmpty())
        assertFalse(FetchVolleyballTeamFixtureUseCase(VolleyballTeamFixtureService(api<VolleyballTeamFixtureApi>())).init(teamId, "fr", "fr", season).execute().blockingFirst().competitions.isNullOrEmpty())
        // Team standings take 0, "" and null after the season, where competition standings take
        // null, "" and null.
        assertFalse(FetchVolleyballTeamStandingsAndFixtureUseCase(VolleyballTeamStandingsAndFixtureService(api<VolleyballTeamStandingsAndFixtureApi>())).init(teamId, "fr", "fr", season, 0, "", null).execute().blockingFirst().standingsList.isNullOrEmpty())
        // The player id comes from the first player of the team detail, so this call depends on
        // the team call returning players. The profile must have fields and at least one club.
        val player = FetchVolleyballPlayerProfileUseCase(VolleyballPlayerProfileService(api<VolleyballPlayerProfileApi>())).init(team.players!!.first().id, "fr", "fr").execute().blockingFirst()
        assertFalse(player.profile?.fields.isNullOrEmpty())
        assertTrue(player.clubs.isNotEmpty())

        // The rugby competition id comes from the first rugby home-list row.
        val rugbyCompetition = rugbyMatches().first().competitionContent!!.competitionId
        val rugbyHeader = RugbyCompetitionSeasonHeaderUseCase(RugbyCompetitionSeasonHeaderService(api<RugbyCompetitionSeasonHeaderApi>())).init(rugbyCompetition, "fr", "fr").execute().blockingFirst()
        val rugbySeason = rugbyHeader.seasons!!.first().id
        // Rugby standings pass null for all three trailing values. The first table must have six
        // rows.
        val rugbyStandings = FetchRugbyCompetitionStandingsUseCase(RugbyCompetitionStandingsService(api<RugbyCompetitionStandingsApi>())).init(rugbyCompetition, "fr", "fr", rugbySeason, null, null, null).execute().blockingFirst()
        assertEquals(6, rugbyStandings.standingsList!![0]!!.standings!!.total!!.size)
        val rugbyFixture = FetchRugbyCompetitionFixtureUseCase(RugbyCompetitionFixtureService(api<RugbyCompetitionFixtureApi>())).init(rugbyCompetition, "fr", "fr", rugbySeason).execute().blockingFirst()
        // At least one fixture entry must be marked selected; null entries are skipped.
        assertTrue(rugbyFixture.fixture!!.any { it?.selected == true })
    }
}
