/*
 * Checks rugby conversions with no network and no shared state. RugbyMatchContent reads a
 * RugbyMatch's status code, period and score fields, and getMatchEvent maps type ids.
 * RugbyPenaltyEvent.Builder fills in null kick fields, and RugbyCommentaryContent.Builder turns
 * clock seconds into a minute label.
 */
package com.evtedor.livescores.volleyrugby

import com.evtedor.livescores.data.entities.rugby.match.RugbyMatch
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.rugby.event.RugbyEventContent
import com.evtedor.livescores.domain.capabilities.rugby.event.RugbyPenaltyEvent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyCommentaryContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rugby status conversion, period scores, event types, kicking competition and commentary minutes. */
class RugbyRulesTest {

    @Test
    fun statusCodesAndPeriodsBecomeMatchStatuses() {
        // Status 2 is split by period: "1" is first half, "2" half time and "12" post-match. So
        // the period picks the status, not the code alone.
        assertEquals(RugbyMatchStatus.FIRSTHALF, RugbyMatchContent(RugbyMatch(status = 2, period = "1")).status)
        val halfTime = RugbyMatchContent(RugbyMatch(status = 2, period = "2")).status
        assertEquals(RugbyMatchStatus.HALFTIME, halfTime)
        // Half time counts as live and not as post-match.
        assertTrue(halfTime.isLive)
        assertFalse(halfTime.isPostMatch)
        assertEquals(RugbyMatchStatus.POSTMATCH, RugbyMatchContent(RugbyMatch(status = 2, period = "12")).status)
        assertEquals(RugbyMatchStatus.POSTMATCH, RugbyMatchContent(RugbyMatch(status = 3)).status)
        // A code with no mapping, such as 6, gives UNKNOWN.
        assertEquals(RugbyMatchStatus.UNKNOWN, RugbyMatchContent(RugbyMatch(status = 6)).status)
        assertTrue(RugbyMatchStatus.AWARDED.isPostMatch)
        assertTrue(RugbyMatchStatus.POSTPONED.isUndetermined)
        assertTrue(RugbyMatchStatus.PRE_GAME_TODAY.isPreMatch)
    }

    @Test
    fun scoresKeepAMissingSideAsZeroAndNoScoreWhenBothAreMissing() {
        // One missing side becomes 0, as in Score(21, 0). Both sides missing give NO_SCORE, not
        // Score(0, 0).
        assertEquals(Score(21, 0), RugbyMatchContent(RugbyMatch(status = 3, ftsA = 21)).ftScore)
        assertEquals(Score.NO_SCORE, RugbyMatchContent(RugbyMatch(status = 1)).ftScore)
        // Sudden death is kept apart from extra time: sdA = 3 alone gives Score(3, 0), while etsA
        // and etsB give Score(3, 3).
        val afterSuddenDeath = RugbyMatchContent(RugbyMatch(status = 3, ftsA = 20, ftsB = 20, etsA = 3, etsB = 3, sdA = 3))
        assertEquals(Score(3, 0), afterSuddenDeath.sdScore)
        assertEquals(Score(3, 3), afterSuddenDeath.extraTimeScore)
        // the copy a live update makes keeps the sudden-death score
        assertEquals(Score(3, 0), RugbyMatchContent(afterSuddenDeath).sdScore)
        assertEquals("Lille", RugbyMatchContent(RugbyMatch(teamAName = "Lille")).homeTeam)
    }

    @Test
    fun eventTypeIdsNameTheEvent() {
        val content = RugbyMatchContent.EMPTY_MATCH
        // Id 4 is a try and 1 is a conversion. An unmapped id (11) and null both give Unknown.
        assertEquals(RugbyEventContent.Try, content.getMatchEvent(4))
        assertEquals(RugbyEventContent.Conversion, content.getMatchEvent(1))
        assertEquals(RugbyEventContent.Unknown, content.getMatchEvent(11))
        assertEquals(RugbyEventContent.Unknown, content.getMatchEvent(null))
    }

    @Test
    fun aKickOfTheKickingCompetitionKeepsItsSideAndTotals() {
        // setTeam(2) is the away side. A null isScored reads as false and a null scored count
        // reads as 0. The second value of setHomePenalties(3, 2) gives 2 home goals.
        val kick = RugbyPenaltyEvent.Builder().setTeam(2).setPenaltyNumber(3).isScored(null).setHomePenalties(3, 2).setAwayPenalties(3, null).build()
        assertEquals(EventContent.Team.AWAY, kick.team)
        assertFalse(kick.isScored)
        assertEquals(2, kick.numberOfHomeScored)
        assertEquals(0, kick.numberOfAwayScored)
    }

    @Test
    fun commentaryMinutesComeFromTheClockInSeconds() {
        // 2430 s is 40.5 minutes, shown as 40, and added time 2 gives "40+2". Null seconds and
        // null added time give an empty label. A type with no mapping, such as "kick_off", gives
        // UNKNOWN.
        val c = RugbyCommentaryContent.Builder().setCommentary("Try").setMinute(2430, 2).setType("try").build()
        assertEquals("40+2", c.minute)
        assertEquals(RugbyCommentaryContent.Type.TRY, c.type)
        assertEquals("", RugbyCommentaryContent.Builder().setMinute(null, null).build().minute)
        assertEquals(RugbyCommentaryContent.Type.UNKNOWN, RugbyCommentaryContent.Builder().setType("kick_off").build().type)
    }
}
