/*
 * Unit-tests the basketball match rules without a server. BasketMatchScore derives its flags and
 * final score from per-quarter values, and BasketMatchFactory maps the feed's status and period
 * words and the elapsed seconds. BasketMatchMerger folds a newer update into held content and
 * rejects an older one. BasketMatchPageFactory must cope with a prediction whose market has no
 * outcomes.
 */
package com.evtedor.livescores.basketball

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch
import com.evtedor.livescores.data.entities.basketball.match.DataBasketMatch
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.factory.basketball.BasketMatchPageFactory
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchFactory
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchMerger
import com.evtedor.livescores.utils.DateHelper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BasketMatchRulesTest {

    @Test
    fun theScoreIsTheFullTimeTotalElseTheSumOfTheQuartersPlayed() {
        // Only the first two quarters carry values and there is no full-time score, so the final
        // score is their sum: 27 + 28 = 55 at home and 25 + 15 = 40 away.
        val live = BasketMatchScore.ScoreBuilder().q1Score(27, 25).q2Score(28, 15).q3Score(null, null).build()
        assertTrue(live.isQ2Score)
        assertFalse(live.isQ3Score)
        assertFalse(live.isScore)
        assertEquals(55, live.finalScore.home)
        assertEquals(40, live.finalScore.away)

        // When a full-time score is given it becomes the final score (80). An overtime of 0-0
        // counts as no overtime, while 9-7 does count.
        val played = BasketMatchScore.ScoreBuilder().q1Score(20, 20).q2Score(20, 20).q3Score(20, 20).q4Score(20, 20)
            .otScore(0, 0).ftScore(80, 80).build()
        assertFalse(played.isOtScore)
        assertEquals(80, played.finalScore.home)
        assertTrue(BasketMatchScore.ScoreBuilder().otScore(9, 7).build().isOtScore)
        // A score built with nothing set has an empty final score.
        assertTrue(BasketMatchScore().finalScore.isEmpty)
    }

    @Test
    fun theStatusFollowsTheStatusAndThePeriod() {
        // A Playing status is resolved through the period word, and without a period it stays
        // UNKNOWN.
        val m = BasketMatch().apply { status = "Playing"; period = "Second Quarter" }
        assertEquals(BasketMatchStatus.SECOND_QUART, BasketMatchFactory.getMatchStatus(m))
        assertTrue(BasketMatchFactory.getMatchStatus(m).isLive)
        assertEquals(BasketMatchStatus.QUARTER_3_BREAK, BasketMatchFactory.getPlayingStatusByPeriod("Quarter 3 Break"))
        assertEquals(BasketMatchStatus.UNKNOWN, BasketMatchFactory.getPlayingStatus(BasketMatch().apply { status = "Playing" }))
        assertEquals(BasketMatchStatus.FULL_TIME, BasketMatchFactory.getMatchStatus(BasketMatch().apply { status = "Played" }))
        assertTrue(BasketMatchStatus.FULL_TIME.isPostMatch)
        // Status words are matched with their case, so a lower-case played is not recognised.
        assertEquals(BasketMatchStatus.UNKNOWN, BasketMatchFactory.getMatchStatus(BasketMatch().apply { status = "played" }))
        // 605 seconds is 10 minutes and 5 seconds, which is shown as the running minute 11.
        assertEquals("11", BasketMatchFactory.getMinutes(BasketMatch().apply { second = 605 }))
    }

    @Test
    fun aLaterUpdateAddsTheNewQuarterAndKeepsTheEarlierOnes() {
        fun content(date: String, status: BasketMatchStatus, score: BasketMatchScore, second: Int) = BasketMatchContent.Builder()
            .withMatchId("m1").withEventDate(date).withStatus(status).withScore(score).withSecond(second).build()
        // The update is ten minutes later than the held content and carries only the second
        // quarter. The merge must keep the held first quarter and sum both into the final score:
        // 27 + 5 = 32.
        val held = content("2026-01-01 20:30:00", BasketMatchStatus.QUARTER_1_BREAK, BasketMatchScore.ScoreBuilder().q1Score(27, 25).build(), 600)
        val update = content("2026-01-01 20:40:00", BasketMatchStatus.SECOND_QUART, BasketMatchScore.ScoreBuilder().q2Score(5, 2).build(), 700)
        assertTrue(BasketMatchMerger(DateHelper()).merge(held, update))
        assertEquals(BasketMatchStatus.SECOND_QUART, held.basketMatchStatus)
        assertEquals(27, held.basketMatchScore.q1Score.home)
        assertEquals(5, held.basketMatchScore.q2Score.home)
        assertEquals(32, held.basketMatchScore.finalScore.home)
        assertEquals(700, held.second)

        // This content's date falls between the held date and the update's date. Its rejection
        // therefore also shows that the held content took on the update's date.
        val older = content("2026-01-01 20:35:00", BasketMatchStatus.QUARTER_1_BREAK, BasketMatchScore.ScoreBuilder().q1Score(1, 1).build(), 600)
        assertFalse(BasketMatchMerger(DateHelper()).merge(held, older))
        assertEquals(27, held.basketMatchScore.q1Score.home)
    }

    @Test
    fun aPredictionWhoseMarketHasNoOutcomesStillBuildsThePageWithNoBookmaker() {
        // The JSON holds one prediction whose market lists no outcomes, so no bookmaker can be
        // read from an outcome.
        val data = Gson().fromJson("""{"predictions":[{"predictor":"Ann","market":{"id":"1","marketOutcomes":[]}}]}""", DataBasketMatch::class.java)
        // The page must still build, and it keeps that prediction with its predictor.
        val page = BasketMatchPageFactory.transformMatchPage(ResponseWrapper(data))!!
        assertEquals("Ann", page.predictionContents.single().predictor)
        assertEquals("", page.predictionContents.single().bookmakerId)
    }
}
