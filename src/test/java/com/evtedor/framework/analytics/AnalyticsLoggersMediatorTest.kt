/*
 * Wires one recording logger and a fixed parameter provider into the mediator. It then checks that
 * a favourite-team event, and two performance timings driven by a settable clock, reach the logger
 * by name with the provider's parameters merged in.
 */
package com.evtedor.framework.analytics

import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteTeamEvent
import com.evtedor.framework.analytics.events.DefaultEventsAnalyticsLogger
import com.evtedor.framework.analytics.performance.MediatorPerformanceAnalyticsLogger
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsLoggersMediatorTest {
    /**
     * Each send is recorded in order as a name and parameter pair, so the tests can check how many
     * events arrived, in what order and with what values.
     */
    private val sent = mutableListOf<Pair<String, Map<String, String>?>>()
    private val logger = object : AnalyticsLogger {
        override fun send(eventName: String, map: Map<String, String>?) { sent += eventName to map }
    }
    private val mediator = AnalyticsLoggersMediator(setOf(logger), object : AnalyticsParameterProvider {
        override fun audioPlaying() = mapOf("isAudioPlaying" to "no")
    })

    @Test
    fun aScreenEventReachesEveryLoggerWithTheAppParameters() {
        // The team name is null in the event and arrives as an empty string. The provider's
        // isAudioPlaying pair is added to the event's own three pairs.
        DefaultEventsAnalyticsLogger(mediator).favoriteTeam(FavouriteTeamEvent.invoke(null, "42", EventLocation.TEAM))
        val (name, params) = sent.single()
        assertEquals("fav_team", name)
        assertEquals(mapOf("action_location" to "Team", "team_name" to "", "team_id" to "42", "isAudioPlaying" to "no"), params)
    }

    @Test
    fun performanceIsTimedFromStartToServiceAndOnToRendering() {
        var now = 0L
        // The clock lambda reads now, so assigning now sets the time. 250_000_000 is reported as
        // 250, so the clock is in nanoseconds and durations are reported in milliseconds.
        val performance = MediatorPerformanceAnalyticsLogger(mediator, "Performance_Match") { now }
        // Completing before any start sends nothing; only the two later events are expected.
        performance.completedService()
        performance.startedService(listOf("F"))
        now = 250_000_000
        performance.completedService()
        now = 300_000_000
        // Rendering is timed from the service completion at 250 ms, not from the start: 300 − 250
        // = 50 ms. Its event also carries the tags given at start.
        performance.completedRendering()
        assertEquals(listOf("Performance_Match_Service", "Performance_Match_Rendering"), sent.map { it.first })
        assertEquals("250", sent[0].second!!["duration_ms"])
        assertEquals("50", sent[1].second!!["duration_ms"])
        assertEquals("F", sent[1].second!!["tags"])
    }
}
