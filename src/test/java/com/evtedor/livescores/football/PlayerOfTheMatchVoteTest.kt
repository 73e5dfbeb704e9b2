/*
 * Finds yesterday's first played match in the raw match list and reads its player-of-the-match
 * survey through PlayerOfTheMatchSurveyService. It then votes for one player and reads the survey
 * again to see the vote counted.
 */
package com.evtedor.livescores.football

import com.evtedor.livescores.data.api.survey.PlayerOfTheMatchSurveyApi
import com.evtedor.livescores.data.repository.survey.PlayerOfTheMatchSurveyService
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset

/** The player-of-the-match vote of a played match: sent through the app's service, then shown in the survey's result. */
class PlayerOfTheMatchVoteTest {
    private val service = PlayerOfTheMatchSurveyService(StandInApis.api(PlayerOfTheMatchSurveyApi::class.java))

    private fun aPlayedMatch(): String {
        // The previous day in UTC, so the date does not depend on the machine's time zone.
        val day = LocalDate.now(ZoneOffset.UTC).minusDays(1)
        val data = JsonParser.parseString(URL("${StandInApis.base}/matches-service/soccer/?date=$day").readText()).asJsonObject.getAsJsonObject("data")
        // first with a predicate throws when no match of that day has the status Played.
        return data.getAsJsonArray("competitions").flatMap { it.asJsonObject.getAsJsonArray("matches") }.map { it.asJsonObject }
            .first { it.get("status").asString == "Played" }.get("uuid").asString
    }

    @Test
    fun aVoteIsSentAndCountedInTheResult() {
        val match = aPlayedMatch()
        val survey = service.getSurveyOrResult(match, "fr").blockingFirst()
        val players = survey.surveyPlayers.orEmpty()
        // At least two players are needed, because the second one gets the vote.
        assertTrue(players.size >= 2)
        val chosen = players[1]

        // A missing id is sent as an empty string.
        service.sendUserVote("football-test-device", null, chosen.id.orEmpty()).blockingFirst()

        val after = service.getSurveyOrResult(match, "fr").blockingFirst().surveyPlayers.orEmpty()
        val counted = after.first { it.id == chosen.id }
        // The count must rise by exactly one, so no other vote may reach this match between the
        // two reads.
        assertEquals(chosen.count + 1, counted.count)
        assertTrue((counted.percent ?: 0) > 0)
        assertEquals(chosen.name, counted.name)
    }
}
