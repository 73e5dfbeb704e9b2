/*
 * Maps a match Event, which may be null, to EventContent, and returns the shared EMPTY_EVENT when
 * there is no event. Fields are copied through the builder, and the score is built from its two
 * sides. Two helpers pick which of the event's optional players fill the main and second player
 * slots, and the injected PlayerConverter converts each one.
 */
package com.evtedor.livescores.domain.factory.football.event

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.match.Event
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.factory.football.player.PlayerConverter

import javax.inject.Inject

class EventConverter @Inject constructor(private val playerConverter: PlayerConverter) : Converter<Event?, EventContent> {
    override fun convert(event: Event?): EventContent {
        var eventContent: EventContent = EventContent.EMPTY_EVENT
        event?.let {
            eventContent = EventContent.Builder()
                    .setEventId(it.id.toString())
                    .setType(it.type)
                    .setTeam(it.team)
                    .setMinute(it.second, it.minute, it.minuteExtra)
                    .setScore(it.scoreA?.let { sA -> it.scoreB?.let { sB -> Score(sA.toInt(), sB.toInt()) } }
                            ?: Score.NO_SCORE)
                    .setMainPlayer(prepareMainPlayerContent(it))
                    .setSecondPlayer(prepareSecondPlayerContent(it))
                    .setMatchId(it.matchId.toString())
                    .setPeriod(it.period)
                    .setIsBench(it.isBench)
                    .setIsCoach(it.isCoach)
                    .setVideoUrl(it.videoUrl)
                    .build()
        }
        return eventContent
    }

    /**
     * Converts the first player found in the order scorer, playerOn, player; if all three are
     * null, the result is NO_PLAYER.
     */
    private fun prepareMainPlayerContent(event: Event): PlayerContent {
        var playerContent: PlayerContent = PlayerContent.NO_PLAYER
        playerContent = event.scorer?.let {
            playerConverter.convert(it)
        } ?: event.playerOn?.let {
            playerConverter.convert(it)
        } ?: event.player?.let {
            playerConverter.convert(it)
        } ?: playerContent
        return playerContent
    }

    /**
     * The second slot uses the same fallback: assist first, then playerOff, and NO_PLAYER if
     * neither is present.
     */
    private fun prepareSecondPlayerContent(event: Event): PlayerContent {
        var playerContent: PlayerContent = PlayerContent.NO_PLAYER
        playerContent = event.assist?.let {
            playerConverter.convert(it)
        } ?: event.playerOff?.let {
            playerConverter.convert(it)
        } ?: playerContent
        return playerContent
    }


}
