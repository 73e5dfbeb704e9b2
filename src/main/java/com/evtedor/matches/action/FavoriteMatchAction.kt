/*
 * Toggles a match's favourite state through FavoriteMatchHelper and then runs the matching caller
 * callback. When a match is added, it also reports an analytics event and an Adjust event.
 * Removals run the callback only and log nothing.
 */
package com.evtedor.matches.action

import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.FavMatchAdjustEvent
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.FavouriteMatchEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper

import javax.inject.Inject

class FavoriteMatchAction @Inject constructor(
        private val favouriteMatchHelper: FavoriteMatchHelper,
        private val eventsAnalyticsLogger: EventsAnalyticsLogger,
        private val adjustSender: AdjustSender) {

    fun execute(
            matchContent: MatchContent,
            eventLocation: EventLocation,
            onAddFavorite: () -> Unit,
            onRemoveFavorite: () -> Unit
    ) {
        val matchId = matchContent.matchId
        // The stored state decides the direction, so calling this twice for one match adds it and
        // then removes it again.
        if (favouriteMatchHelper.isFavoriteMatch(matchId)) {
            favouriteMatchHelper.removeFavoriteMatch(matchId)
            onRemoveFavorite()
        } else {
            // The match date and the location's enum name are stored along with the id. The
            // caller's add callback runs before anything is logged.
            favouriteMatchHelper.addFavoriteMatch(matchId, matchContent.matchDate, eventLocation.name)
            onAddFavorite()

            logFavouriteMatch(matchContent, eventLocation)
        }
    }

    /**
     * Builds the analytics event from the match's team and competition fields, then sends the
     * Adjust event that has no parameters.
     */
    private fun logFavouriteMatch(content: MatchContent, location: EventLocation) {
        eventsAnalyticsLogger.favouriteMatch(FavouriteMatchEvent(
                content.matchId,
                content.homeId,
                content.homeName,
                content.awayId,
                content.awayName,
                content.competitionContent.name,
                content.competitionContent.id,
                location))

        adjustSender.sent(FavMatchAdjustEvent)
    }
}
