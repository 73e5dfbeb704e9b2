/*
 * Reads today's matches twice: once as raw JSON fetched directly over HTTP, and once per live
 * match through FootballMatchApi and FootballMatchConverter. It then compares the converted uuid,
 * status, full-time score and home name against the raw fields. A second test builds yellow-card
 * events by hand and checks that MatchLineupMapper keeps only the cards whose main player is the
 * given one.
 */
package com.evtedor.livescores.football

import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.livescores.data.api.football.FootballMatchApi
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.factory.football.event.EventConverter
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import com.evtedor.livescores.domain.factory.football.player.PlayerConverter
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupMapper
import com.evtedor.livescores.utils.DateFormatter
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset

/** The match page's data as the app reads it: the stand-in's match, through the Retrofit API, into MatchContent and events. */
class MatchPageFromStandInTest {
    /**
     * Address of the local server that StandInApis starts; the Retrofit proxies share it.
     */
    private val base = StandInApis.base
    private val logger = object : ExceptionLogger { override fun logException(throwable: Throwable) {} }
    private val api = StandInApis.api(FootballMatchApi::class.java)

    /**
     * Fetched without Retrofit, so the expected values do not pass through the app's own parsing.
     * The date is taken in UTC so it does not shift with the machine's time zone, and the matches
     * of every competition are flattened into one list.
     */
    private fun todaysMatches() = JsonParser.parseString(URL("$base/matches-service/soccer/?language=fr&date=${LocalDate.now(ZoneOffset.UTC)}").readText())
        .asJsonObject.getAsJsonObject("data").getAsJsonArray("competitions").flatMap { it.asJsonObject.getAsJsonArray("matches") }.map { it.asJsonObject }

    @Test
    fun aMatchPageShowsTheStandInsScoreStatusAndEvents() {
        val live = todaysMatches().filter { it.get("status").asString == "Playing" }
        // The test needs at least one match in progress.
        assertFalse(live.isEmpty())
        var eventsSeen = 0
        for (json in live) {
            // blockingFirst waits for the first emission of the Rx stream, so each page request
            // completes before its checks run.
            val page = api.getMatchByUuid("fr", "fr", json.get("uuid").asString).blockingFirst().data
            val match = FootballMatchConverter(DateFormatter.DefaultImplementation(logger), logger)
                .convert(page.match, page.area, page.competition, page.round, page.group, null)
            assertEquals(json.get("uuid").asString, match.matchUuid)
            assertTrue(match.matchStatus.isLive)
            // The raw ftsA and ftsB integers, joined as "home - away", must equal the converted
            // full-time score.
            assertEquals("${json.get("ftsA").asInt} - ${json.get("ftsB").asInt}", match.matchScore.fullTimeScore.value)
            assertEquals(json.getAsJsonObject("teamA").get("name").asString, match.homeName)
            // A missing event list counts as no events.
            val events = page.eventList.orEmpty().map { EventConverter(PlayerConverter()).convert(it) }
            events.forEach { assertTrue(it.type != EventContent.Type.UNKNOWN) }
            eventsSeen += events.size
        }
        // Events are totalled across all live matches, so one match without events does not fail
        // the test.
        assertTrue(eventsSeen > 0)
    }

    @Test
    fun aLineupPlayerShowsOnlyTheCardsGivenToHim() {
        // Builds a yellow card at the given minute, with the main and second players identified
        // only by id.
        fun card(main: String, second: String, minute: Int) = EventContent.Builder().setType(EventContent.Type.YELLOW_CARD).setMinute(null, minute, null)
            .setMainPlayer(PlayerContent.Builder().setId(main).build()).setSecondPlayer(PlayerContent.Builder().setId(second).build()).build()
        val mapper = MatchLineupMapper()
        // Player 10 appears here only as the second player, so no card is listed for him.
        assertTrue(mapper.convertPlayerEventSet("10", listOf(card("11", "10", 30))).isEmpty())
        val own = mapper.convertPlayerEventSet("10", listOf(card("11", "10", 30), card("10", "", 60)))
        assertEquals(listOf("YELLOW_CARD"), own.map { it.type })
        // The kept card shows its minute with an apostrophe, 60'. The card at 30, where he was
        // only the second player, is dropped.
        assertEquals(listOf("60'"), own[0].playerEvents.map { it.minutes })
    }
}
