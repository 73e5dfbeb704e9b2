/*
 * Tests TennisMatchContent as built from a feed TennisMatch: which sets, status, contestants and
 * server it reads, whether it survives a Parcel round trip, and how TennisMatchMerger merges a
 * newer live update into it. The helpers side, set and match build feed entities with fixed ids.
 * match lists the away contestant first and marks it as serving. The tests therefore show that
 * contestants are placed by position and that the server is found by player uuid.
 */
package com.evtedor.livescores.domain.capabilities.tennis.match

import android.os.Parcel
import com.evtedor.livescores.data.entities.tennis.TennisContestant
import com.evtedor.livescores.data.entities.tennis.TennisMatch
import com.evtedor.livescores.data.entities.tennis.TennisPlayer
import com.evtedor.livescores.data.entities.tennis.TennisSet
import com.evtedor.livescores.data.entities.tennis.TennisSetScore
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.factory.tennis.TennisMatchMerger
import com.evtedor.livescores.utils.DateHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class TennisMatchContentTest {

    private fun side(position: Int, player: String) = TennisContestant().apply {
        this.position = position; uuid = "c$position"
        players = listOf(TennisPlayer().apply { uuid = player; shortName = player.uppercase() })
    }

    /**
     * Each games value becomes one side's score in order, home then away. A side with 7 games also
     * gets a tie-break score of 7.
     */
    private fun set(number: Int?, vararg games: Int?) = TennisSet().apply {
        this.number = number
        score = games.map { g -> TennisSetScore().apply { this.games = g; tieBreakScore = if (g == 7) 7 else null } }
    }

    private fun match(status: String, period: String? = null, vararg sets: TennisSet) = TennisMatch().apply {
        // ftsB is left null, which the content reads as 0, giving a full-time score of 1-0.
        uuid = "m1"; this.status = status; this.period = period; ftsA = 1; ftsB = null
        contestants = listOf(side(2, "away"), side(1, "home")); servingPlayerId = "away"
        this.sets = sets.toList()
    }

    @Test
    fun setsAreReadByNumberAndOnlyWithBothSides() {
        // The sets are given out of order: set 3 lacks an away value and set 4 has only one side.
        // Set 1 reads 7-6 with a tie-break of 7-0. The missing away games of set 3 read as 0, and
        // the one-sided set 4 has no score.
        val content = TennisMatchContent(match("Playing", "Third Set", set(2, 4, 6), set(1, 7, 6), set(3, 2, null), set(6, 1, 1), set(4, 3)))
        assertEquals(TennisMatchStatus.THIRD_SET, content.status)
        // The active set number comes from the period word, so Third Set gives 3.
        assertEquals(3, content.activeSetNumber)
        assertEquals(Score(7, 6), content.set1Score)
        assertEquals(Score(7, 0), content.set1TieBreakScore)
        assertEquals(Score(4, 6), content.set2Score)
        assertEquals(Score.NO_SCORE, content.set2TieBreakScore)
        assertEquals(Score(2, 0), content.set3Score)
        assertEquals(Score.NO_SCORE, content.set4Score)
        assertEquals(Score(1, 0), content.ftScore)
        assertEquals("HOME", content.homeContestant.player.shortName)
        assertTrue(content.awayContestant.isServing && !content.homeContestant.isServing)
    }

    @Test
    fun statusFollowsTheFeedWords() {
        assertEquals(TennisMatchStatus.FULL_TIME, TennisMatchContent(match("Played")).status)
        // Set 2 is not one of the period words the content maps to a set, so the status is
        // UNKNOWN.
        assertEquals(TennisMatchStatus.UNKNOWN, TennisMatchContent(match("Playing", "Set 2")).status)
        assertEquals(TennisMatchStatus.POSTPONED, TennisMatchContent(match("Postponed")).status)
        assertTrue(TennisMatchContent(match("Fixture")).status.isPreMatch)
        // A finished match has no active set, which shows as 0.
        assertEquals(0, TennisMatchContent(match("Played")).activeSetNumber)
    }

    @Test
    fun aParcelKeepsTheFeedData() {
        val parcel = Parcel.obtain()
        TennisMatchContent(match("Playing", "First Set", set(1, 3, 2))).writeToParcel(parcel, 0)
        // Reading must start where the writing began, so the position is rewound before
        // createFromParcel.
        parcel.setDataPosition(0)
        val back = TennisMatchContent.CREATOR.createFromParcel(parcel)
        assertEquals("m1", back.uuid)
        assertEquals(Score(3, 2), back.set1Score)
        assertEquals("AWAY", back.awayContestant.player.shortName)
    }

    @Test
    fun aLiveUpdateKeepsWhatItDoesNotCarry() {
        val old = TennisMatchContent(match("Playing", "First Set", set(1, 3, 2))).apply { dateCached = "2030-01-01 10:00:00" }
        // The stale update's event date is a minute before the cached date, so merge refuses it
        // and returns false.
        val stale = TennisMatchContent(match("Playing", "Second Set").apply { eventDate = "2030-01-01 09:59:00" })
        assertFalse(TennisMatchMerger(DateHelper()).merge(old, stale, false))
        val update = TennisMatchContent(match("Playing", "Second Set", set(2, 1, 0)).apply {
            servingPlayerId = "home"; pointA = "40"; eventDate = "2030-01-01 10:01:00"
        })
        // The accepted update carries only set 2, a new server and a point. Set 1 stays from the
        // old content, while status, serving, point and cached date follow the update.
        assertTrue(TennisMatchMerger(DateHelper()).merge(old, update, false))
        assertEquals(Score(3, 2), old.set1Score)
        assertEquals(Score(1, 0), old.set2Score)
        assertEquals(TennisMatchStatus.SECOND_SET, old.status)
        assertEquals("40", old.pointA)
        assertTrue(old.homeContestant.isServing)
        assertFalse(old.awayContestant.isServing)
        assertEquals("2030-01-01 10:01:00", old.dateCached)
    }
}
