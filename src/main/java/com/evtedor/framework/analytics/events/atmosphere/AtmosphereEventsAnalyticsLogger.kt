/*
 * Sends atmosphere-tab events through the mediator, each tagged with the match set by the last
 * init call. The match parameters live in one mutable map on a singleton, so init must run first
 * for later events to carry match data, and a later init for another match replaces them for every
 * caller.
 */
package com.evtedor.framework.analytics.events.atmosphere

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject
import javax.inject.Singleton

/** The atmosphere tab of a match; init names the match its later events belong to. */
interface AtmosphereEventsAnalyticsLogger {
    fun init(matchName: String, competitionName: String, competitionId: String)
    fun contentUploaded(imageCount: Int, videoCount: Int, isLoggedIn: Boolean)
    fun videoStarted()
    fun videoWatchedAtLeast65Percent()
}

@Singleton
class DefaultAtmosphereEventsAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : AtmosphereEventsAnalyticsLogger {
    /**
     * Empty until init, so events sent before it carry only their own parameters.
     */
    private var match = emptyMap<String, String>()

    override fun init(matchName: String, competitionName: String, competitionId: String) {
        match = mapOf("match_local_name" to matchName, "competition_local_name" to competitionName, "competition_id" to competitionId)
    }

    /**
     * contentUploaded(2, 0, true) sends the three match keys plus images "2", videos "0" and
     * logged_in "true".
     */
    override fun contentUploaded(imageCount: Int, videoCount: Int, isLoggedIn: Boolean) = mediator.send(
        "Atmosphere_Upload",
        match + mapOf("images" to imageCount.toString(), "videos" to videoCount.toString(), "logged_in" to isLoggedIn.toString())
    )
    override fun videoStarted() = mediator.send("Atmosphere_Video_Start", match)
    override fun videoWatchedAtLeast65Percent() = mediator.send("Atmosphere_Video_65", match)
}
