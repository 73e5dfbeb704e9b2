/*
 * Checks that FootballMatchConverter turns a Gson-parsed Match entity into match content with the
 * right MatchStatus, score strings and minute. It also checks the MatchStatus flags and ordering
 * that callers rely on. Each test passes a small JSON object through convert, so only the status,
 * period and score fields named in it are set and every other field is left unset.
 */
package com.evtedor.livescores.football

import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import com.evtedor.livescores.utils.DateFormatter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The feed's status, period and score fields become the match's status and scores. */
class FootballMatchConverterTest {
    /**
     * Logger that discards every exception, so the converter can be built without any analytics
     * setup.
     */
    private val logger = object : ExceptionLogger { override fun logException(throwable: Throwable) {} }
    private val converter = FootballMatchConverter(DateFormatter.DefaultImplementation(logger), logger)

    /**
     * Parses the JSON with Gson, then converts with null for every argument after the match, so
     * only the match entity's own fields take part.
     */
    private fun convert(json: String) = converter.convert(Gson().fromJson(json, Match::class.java), null, null, null, null, null)

    @Test
    fun aPlayingPeriodIsALiveStatusAndTheFullTimeScoreIsTheScore() {
        val match = convert("""{"status":"Playing","period":"Second Half","minute":63,"hts_A":1,"hts_B":0,"ftsA":2,"fts_B":1}""")
        assertEquals(MatchStatus.SECOND_HALF, match.matchStatus)
        assertTrue(match.matchStatus.isLive)
        // Scores read "home - away": the full-time fields give 2 - 1 and the half-time fields give
        // 1 - 0.
        assertEquals("2 - 1", match.matchScore.finalScore.value)
        assertEquals("1 - 0", match.matchScore.halfTimeScore.value)
        // The integer minute comes back as its decimal string.
        assertEquals("63", match.minutes)
        // Same Playing status, but the Half Time period is a break and not a half, so it gives
        // HALF_TIME.
        assertEquals(MatchStatus.HALF_TIME, convert("""{"status":"Playing","period":"Half Time"}""").matchStatus)
    }

    @Test
    fun aPlayedMatchEndsAfterPenaltiesBeforeExtraTimeBeforeFullTime() {
        // Penalty fields outrank extra-time and full-time ones: with all three present, the status
        // is AFTER_PENALTY_SHOOTOUT.
        assertEquals(MatchStatus.AFTER_PENALTY_SHOOTOUT, convert("""{"status":"Played","ftsA":1,"ftsB":1,"etsA":2,"etsB":2,"psA":4,"psB":3}""").matchStatus)
        val afterExtraTime = convert("""{"status":"Played","ftsA":1,"ftsB":1,"etsA":3,"etsB":2}""")
        assertEquals(MatchStatus.AFTER_EXTRA_TIME, afterExtraTime.matchStatus)
        // With extra-time scores present, the final score takes them (3 - 2) and not the 1 - 1 at
        // full time, and homeWin follows that final score.
        assertEquals("3 - 2", afterExtraTime.matchScore.finalScore.value)
        assertTrue(afterExtraTime.matchScore.finalScore.homeWin())
        // Full-time scores alone, even a 0 - 0 draw, give FULL_TIME.
        assertEquals(MatchStatus.FULL_TIME, convert("""{"status":"Played","ftsA":0,"ftsB":0}""").matchStatus)
    }

    @Test
    fun fixturesFarAwayAndUnknownStatusesAreNotLive() {
        val fixture = convert("""{"status":"Fixture","dateTimeUtc":"2099-05-01 18:00:00"}""")
        // A kickoff far in the future falls in the furthest pre-match bucket.
        assertEquals(MatchStatus.PRE_MATCH_TWELVE_MONTH, fixture.matchStatus)
        assertTrue(fixture.matchStatus.isPreMatch)
        // With no score fields at all, isScore is false.
        assertFalse(fixture.matchScore.isScore)
        assertEquals(MatchStatus.POSTPONED, convert("""{"status":"Postponed"}""").matchStatus)
        // An unrecognised period under Playing falls back to UNKNOWN and not to any live status.
        assertEquals(MatchStatus.UNKNOWN, convert("""{"status":"Playing","period":"?"}""").matchStatus)
        assertTrue(MatchStatus.UNKNOWN.isUndetermined)
    }

    @Test
    fun statusesOnlyMoveForward() {
        // isHigherStatus asks whether the argument lies ahead of the receiver: second half to full
        // time moves forward, and the reverse does not.
        assertTrue(MatchStatus.SECOND_HALF.isHigherStatus(MatchStatus.FULL_TIME))
        assertFalse(MatchStatus.FULL_TIME.isHigherStatus(MatchStatus.SECOND_HALF))
        // A postponement does not count as a step up from a live half.
        assertFalse(MatchStatus.FIRST_HALF.isHigherStatus(MatchStatus.POSTPONED))
        assertTrue(MatchStatus.FULL_TIME.isPostMatch)
        // The pause before extra time still counts as live.
        assertTrue(MatchStatus.EXTRA_TIME_PENDING.isLive)
    }
}
