/*
 * Checks volleyball rules without a network. VolleyballMatchContent maps a status code and period
 * to VolleyballMatchStatus and set scores, and VolleyballMatchMerger folds a later update into an
 * existing content and its score slots. VolleyTeamMatchesPresenter rebuilds a team-page row from a
 * SocketMatchContent posted on an RxBus. VolleyballMatchTablePresenter keeps the chosen filter
 * across weeks. The table tests build their presenter through tablePresenter, which runs every Rx
 * step on the trampoline scheduler, so each result reaches the view before the call returns and
 * the asserts can follow at once.
 */
package com.evtedor.livescores.volleyrugby

import android.content.ContextWrapper
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailStandingsAndFixtureApi
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.common.Ranking
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballMatch
import com.evtedor.livescores.data.entities.volleyball.match.VolleybollScores
import com.evtedor.livescores.data.entities.volleyball.match.fixture.VolleyballStandingsResponse
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Competition
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Fixture
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Matche
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Standing
import com.evtedor.livescores.data.entities.volleyball.team.fixture.VolleyballTeamStandingAndFixture
import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchDetailStandingsAndFixtureService
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchCommentaryContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus
import com.evtedor.livescores.domain.factory.volleyball.VolleyballMatchMerger
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStandinsAndFixtureUseCase
import com.evtedor.livescores.fake
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableContract
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTablePresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableFilterDelegate.EnumFilter
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableRow
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.VolleyTeamMatchesContract
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.VolleyTeamMatchesPresenter
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.row.VolleyTeamMatchRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.utils.DateHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Volleyball status conversion, set scores and the live merge of socket updates, also on the team page; the match table's filter. */
class VolleyballRulesTest {
    /**
     * Formats a Date as yyyy-MM-dd HH:mm:ss in UTC, the form given to dateTime and eventDate
     * below.
     */
    private fun utc(date: Date) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /** A match table presenter on one thread whose week requests answer [week]; rows shown go to [show]. */
    private fun tablePresenter(week: VolleyballStandingsResponse?, show: (List<DisplayableItem>) -> Unit): VolleyballMatchTablePresenter {
        // Observable.just is built once, so every week request emits the same response. A null
        // week is wrapped as ResponseWrapper(null).
        val api = fake<VolleyballMatchDetailStandingsAndFixtureApi>("getMatchDetailStandingsAndFixtureWeek" to Observable.just(ResponseWrapper(week)))
        // With trampoline as both the UI and the background scheduler, each subscription runs on
        // the calling thread. So setData has already run when getStandings or updateFilterTable
        // returns.
        val oneThread = object : AndroidSchedulerProvider() {
            override fun uiThread() = Schedulers.trampoline()
            override fun backgroundThread() = Schedulers.trampoline()
        }
        // The view is attached last, inside apply, so it receives every setData from the first
        // call on.
        return VolleyballMatchTablePresenter(oneThread, fake<AppConfigProvider>(), ContextWrapper(null), fake<LocaleHelper>(), fake<PerformanceAnalyticsLogger>(),
            FetchVolleyballMatchDetailStandinsAndFixtureUseCase(VolleyballMatchDetailStandingsAndFixtureService(api))).apply {
            attachView(object : VolleyballMatchTableContract.View { override fun setData(data: List<DisplayableItem>) = show(data) })
        }
    }

    /**
     * Each team id is tagged with its source and its table. For example, standings("week2") gives
     * "week2-total" and "week2-home", so a row shows which week and which filter drew it. Both
     * week and maxWeek are 2.
     */
    private fun standings(team: String) = VolleyballStandingsResponse(Standing(total = listOf(Ranking(teamId = "$team-total")),
        home = listOf(Ranking(teamId = "$team-home")), away = listOf(), zones = listOf(), week = 2, maxWeek = 2))

    @Test
    fun statusCodesAndTheSetInPlayBecomeMatchStatuses() {
        // Status 2 with period "3" is the third set, and "5" is still live. The period must match
        // exactly: "03" gives UNKNOWN.
        assertEquals(VolleyballMatchStatus.THIRD_SET, VolleyballMatchContent(VolleyballMatch(status = 2, period = "3")).status)
        assertTrue(VolleyballMatchContent(VolleyballMatch(status = 2, period = "5")).status.isLive())
        assertEquals(VolleyballMatchStatus.UNKNOWN, VolleyballMatchContent(VolleyballMatch(status = 2, period = "03")).status)
        // Status 3 is full time and 4 is cancelled.
        assertEquals(VolleyballMatchStatus.FULL_TIME, VolleyballMatchContent(VolleyballMatch(status = 3)).status)
        assertEquals(VolleyballMatchStatus.CANCELLED, VolleyballMatchContent(VolleyballMatch(status = 4)).status)
        // Status 1 with a date 36 hours ahead must be pre-match, with raw status "Fixture".
        val tomorrow = VolleyballMatchContent(VolleyballMatch(status = 1, dateTime = utc(Date(System.currentTimeMillis() + 36 * 3_600_000L))))
        assertTrue(tomorrow.status.isPreMatch())
        assertEquals("Fixture", tomorrow.rawStatus)
    }

    @Test
    fun theActiveSetIsTheLastCompleteOneAndSetsWonAreTheFinalScore() {
        // Set 3 is in play at 10–0 (s3B is missing), so the active set score must be the last
        // completed set, set 2 at 23–25. ftScore is the sets won, fsA and fsB, here 1–1.
        val match = VolleyballMatch(status = 2, period = "3", fsA = 1, fsB = 1, s1A = 25, s1B = 20, s2A = 23, s2B = 25, s3A = 10)
        val content = VolleyballMatchContent(match)
        assertEquals(Score(23, 25), content.activeSetScore)
        assertEquals(Score(1, 1), content.ftScore)
        // Without fsA and fsB the full-time score is NO_SCORE.
        assertEquals(Score.NO_SCORE, VolleyballMatchContent(VolleyballMatch(status = 1)).ftScore)
    }

    @Test
    fun aLaterUpdateMovesTheScoresIntoTheMatchAndItsScoreSlots() {
        // The content starts in set 1 at 5–3 with an empty VolleybollScores attached, and the
        // merge must fill its scoreLists.
        val content = VolleyballMatchContent(VolleyballMatch(id = "m", status = 2, period = "1", s1A = 5, s1B = 3))
        content.volleybollScores = VolleybollScores()
        val now = utc(Date())
        // The update has eventDate set to now and moves the match to set 2. It carries sets won
        // 1–0, set 1 at 25–18, set 2 at 4–6, no sets 3 or 4, set 5 at 15–13 and set 6 at 2–1.
        val update = VolleyballMatchContent(VolleyballMatch(id = "m", status = 2, period = "2", fsA = 1, fsB = 0,
            s1A = 25, s1B = 18, s2A = 4, s2B = 6, s5A = 15, s5B = 13, s6A = 2, s6B = 1, eventDate = now))
        // merge must return true and change content in place, which then shows the update's
        // status.
        assertTrue(VolleyballMatchMerger(DateHelper()).merge(content, update))
        assertEquals(VolleyballMatchStatus.SECOND_SET, content.status)
        val slots = content.volleybollScores!!.scoreLists!!
        // Slots hold score pairs in order: sets won at 0–1, set 1 at 2–3 and set 2 at 4–5.
        assertEquals(listOf(1, 0, 25, 18, 4, 6), (0..5).map { slots[it] })
        // Set 4 is missing, so set 6 takes the first free pair after set 3.
        assertEquals(listOf(2, 1), listOf(slots[8], slots[9]))
        // The match entity itself is updated too, so fsA reads the update's 1.
        assertEquals(1, content.volleyballMatch!!.fsA)
    }

    @Test
    fun aLiveUpdateReachesTheMatchOnTheTeamPage() {
        // One live match with id "m", for team "a", in round 4 of one competition. The socket
        // update below has the same id, with period "3" and ftsA 2.
        val match = Matche(id = "m", dateTime = "2026-01-10 18:00:00", status = 2, period = "1", teamAId = "a", teamAName = "Tours", teamBId = "b", teamBName = "Sete", ftsA = 0, ftsB = 0)
        val fixture = VolleyballTeamStandingAndFixture(mutableListOf(Competition(id = "c", name = "Ligue A", rounds = mutableListOf(Fixture("4", "Round 4", mutableListOf(match))))))
        var rebuilt: List<DisplayableItem>? = null
        val view = object : VolleyTeamMatchesContract.View {
            override fun setData(items: List<DisplayableItem>, nearestActiveMatchIndex: Int) {}
            // Only updateData is recorded, because the live update must come back through it.
            override fun updateData(items: List<DisplayableItem>) { rebuilt = items }
            override fun showContent() {}
            override fun showAddFavoriteToast() {}
            override fun showRemoveFavoriteToast() {}
        }
        // A JDK dynamic proxy that returns null from every method. A method with a primitive
        // return type would throw on unboxing that null.
        val favourites = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VolleyballMatchFavoriteHandler::class.java)) { _, _, _ -> null } as VolleyballMatchFavoriteHandler
        val bus = RxBus()
        val presenter = VolleyTeamMatchesPresenter(favourites, bus)
        presenter.attachView(view)
        // The view and team id are set and the fixture is loaded before resume, and resume comes
        // before the post. The posted update must reach updateData before post returns.
        presenter.initTeamUuid("a")
        presenter.getMatches(fixture)
        presenter.resume()
        // The volleyball update goes in the fourth list of SocketMatchContent; the other four
        // lists are empty.
        bus.post(SocketMatchContent(emptyList(), emptyList(), emptyList(), listOf(VolleyballMatchContent(VolleyballMatch(id = "m", status = 2, period = "3", ftsA = 2, ftsB = 0))), emptyList()))
        // single() requires exactly one team-match row in the rebuilt list. That row's
        // matchForSeason must show the update's ftsA of 2 and period "3".
        val row = rebuilt?.filterIsInstance<VolleyTeamMatchRow>()?.single()
        assertEquals(2, row?.matchForSeason?.ftsA)
        assertEquals("3", row?.matchForSeason?.period)
    }

    @Test
    fun aWeekShownAgainFollowsTheFilterChosenOnAnotherWeek() {
        var shown: List<DisplayableItem> = emptyList()
        // Week requests answer week 1 data while the page holds week 2, so each row shows which
        // source drew it.
        val presenter = tablePresenter(standings("week1")) { shown = it }
        val page = VolleyballMatchPageContent(volleyballStandingsAndFixture = standings("week2"))
        presenter.volleyballMatchPageContent = page
        // Week 2 comes from the page, getStandings(1) fetches week 1, HOME is chosen while week 1
        // is shown, and getStandings(2) goes back. The only row must be "week2-home": week 2 is
        // drawn from the page and keeps the filter chosen on week 1.
        presenter.getTables(page, page.volleyballStandingsAndFixture!!)
        presenter.getStandings(1)
        presenter.updateFilterTable(page, EnumFilter.HOME)
        presenter.getStandings(2)
        assertEquals(listOf("week2-home"), shown.filterIsInstance<VolleyballTableRow>().map { it.teamId })
    }

    @Test
    fun aTableWithoutHomeRankingsShowsNoRowsUnderTheHomeFilter() {
        var shown: List<DisplayableItem>? = null
        // Week requests here answer a wrapper around null; this test only changes the filter.
        val presenter = tablePresenter(null) { shown = it }
        // The Standing has total rows but no home list, so HOME must yield an empty row list,
        // without throwing and without showing the total rows.
        val page = VolleyballMatchPageContent(volleyballStandingsAndFixture = VolleyballStandingsResponse(Standing(total = listOf(Ranking(teamId = "a")), zones = listOf(), week = 1, maxWeek = 1)))
        presenter.volleyballMatchPageContent = page
        presenter.updateFilterTable(page, EnumFilter.HOME)
        assertEquals(emptyList<VolleyballTableRow>(), shown?.filterIsInstance<VolleyballTableRow>())
    }

    @Test
    fun commentaryCodesAndSetsAreReadable() {
        // setMinute takes the set number: 3 becomes "3S" and 0 becomes an empty label. The type
        // code "TO" maps to Type.Break.
        val c = VolleyballMatchCommentaryContent.Builder().setCommentary("Time-out").setMinute(3).setType("TO").build()
        assertEquals("3S", c.set)
        assertEquals(VolleyballMatchCommentaryContent.Type.Break, c.type)
        assertEquals("", VolleyballMatchCommentaryContent.Builder().setMinute(0).build().set)
    }
}
