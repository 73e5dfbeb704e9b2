/*
 * Reads the football betting list from StandInApis through FootballBettingService and its
 * FootballMatchConverter. It checks that every match of today has a match uuid and a win market of
 * three odds above 1.0 from each of bookmakers 1 and 2.
 */
package com.evtedor.livescores.football

import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.livescores.data.api.football.FootballBettingApi
import com.evtedor.livescores.data.repository.football.FootballBettingService
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import com.evtedor.livescores.utils.DateFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneOffset

/** The betting list's data: each match of the day with every bookmaker's 1X2 odds, read from the stand-in through the app's service. */
class BettingListFromStandInTest {
    /**
     * This logger drops every exception, which is enough for the converter and date formatter that
     * each take one.
     */
    private val logger = object : ExceptionLogger { override fun logException(throwable: Throwable) {} }
    private val service = FootballBettingService(StandInApis.api(FootballBettingApi::class.java),
        FootballMatchConverter(DateFormatter.DefaultImplementation(logger), logger))

    @Test
    fun everyMatchComesWithTheBookmakersWinMarket() {
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        // The list is asked for today only, with bookmakers 1 and 2, the exact set that each
        // match's bettings must cover.
        val matches = service.getBettingMatches("fr", "fr", today, today, "1", listOf("1", "2"), "fr").blockingFirst()
        assertFalse(matches.isEmpty())
        for (match in matches) {
            assertTrue(match.matchContent!!.matchUuid.isNotEmpty())
            // orEmpty turns missing bettings into an empty list, which then fails the bookmaker
            // check.
            val bettings = match.bettingContents.orEmpty()
            assertEquals(setOf(1, 2), bettings.map { it.bookmakerId }.toSet())
            bettings.forEach {
                assertEquals(BettingContent.MarketEnum.WIN_MARKET, it.marketEnum)
                // A 1X2 market has three odds: home win, draw and away win.
                assertEquals(3, it.odds.size)
                it.odds.forEach { odd -> assertTrue(odd.value.toDouble() > 1.0) }
            }
        }
    }
}
