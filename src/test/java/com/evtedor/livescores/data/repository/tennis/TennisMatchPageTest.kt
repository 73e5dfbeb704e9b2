/*
 * Checks the tennis match list and match page through the app's use cases and services built on
 * StandInApis, running under Robolectric with a plain Application. The played-match test takes a
 * finished match from yesterday's list, opens its page by uuid and compares its players, sets,
 * winner and form. The live test reads only today's list.
 */
package com.evtedor.livescores.data.repository.tennis

import com.evtedor.livescores.StandInApis
import com.evtedor.livescores.data.api.tennis.TennisMatchApi
import com.evtedor.livescores.data.api.tennis.TennisMatchesApi
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchStatus
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchesUseCase
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class TennisMatchPageTest {
    private val matches = FetchTennisMatchesUseCase(TennisMatchesService(StandInApis.create(TennisMatchesApi::class.java)))
    private val page = FetchTennisMatchUseCase(TennisMatchService(StandInApis.create(TennisMatchApi::class.java)))

    @Test
    fun aPlayedMatchOfTheListOpensWithItsPlayersSetsAndForm() {
        val yesterday = LocalDate.now(ZoneOffset.UTC).minusDays(1).toString()
        // Each use case is run with execute and read once with blockingFirst.
        val list = matches.init("fr", "fr", "0", "asc", "0", yesterday).execute().blockingFirst()
        assertFalse(list.isEmpty())
        val listed = list.first { it.status == TennisMatchStatus.FULL_TIME }
        assertTrue(listed.tournament.name.startsWith("Demo Open"))
        assertFalse(listed.tournament.round.name.isEmpty())

        val content = page.init("fr", "fr", listed.uuid).execute().blockingFirst().tennisMatchContent
        assertEquals(listed.uuid, content.uuid)
        assertEquals(TennisMatchStatus.FULL_TIME, content.status)
        assertEquals(listed.homeContestant.player.shortName, content.homeContestant.player.shortName)
        assertNotEquals("---", content.awayContestant.contestantName)
        assertNotEquals(Score.NO_SCORE, content.set1Score)
        assertNotEquals(Score.NO_SCORE, content.set2Score)
        // homeSetsScore and awaySetsScore hold the games of each set by zero-based index, matching
        // set1Score and set2Score.
        assertEquals(content.set1Score.home, content.homeSetsScore[0])
        assertEquals(content.set2Score.away, content.awaySetsScore[1])
        val winner = content.winningContestant!!
        // The winner must be the side with more sets in ftScore. The page must name a winner,
        // hence the non-null assertion.
        assertEquals(if (content.ftScore.home > content.ftScore.away) content.homeContestant else content.awayContestant, winner)
        // The form series may hold only W and L characters.
        assertTrue(content.homeContestantForm.series.all { it == 'W' || it == 'L' })
    }

    @Test
    fun aLiveMatchShowsItsSetAndServer() {
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        // first throws if today's list has no live match.
        val live = matches.init("fr", "fr", "1", "asc", "0", today).execute().blockingFirst().first { it.status.isLive }
        assertTrue(live.activeSetNumber in 1..5)
        // The first live match is expected to have the home side serving and a point score of 15
        // for side A.
        assertTrue(live.homeContestant.isServing)
        assertFalse(live.awayContestant.isServing)
        assertEquals("15", live.pointA)
    }
}
