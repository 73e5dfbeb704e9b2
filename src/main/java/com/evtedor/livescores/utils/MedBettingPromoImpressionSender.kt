/*
 * Builds a BettingMedPromoEvent from one sport's match content and sends it through
 * EventsAnalyticsLogger.sendBettingImpressionPromoMed. Each of the five sport methods reads the
 * same facts from a differently shaped model: a status text, the home and away names and the
 * competition name. It then adds the MED_PROMO page and the selector's getCotesType value. The
 * object keeps no state, so nothing here limits how often an impression is sent; the caller
 * decides when to call.
 */
package com.evtedor.livescores.utils

import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.BettingMedPromoEvent
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp

object MedBettingPromoImpressionSender {

    /**
     * A null content, or a null link anywhere in a property chain, becomes an empty string rather
     * than an error. A null match therefore still sends an event, with a match text of just " - ".
     */
    fun sendFootball(content: MatchContent?, selectionImp: PartnerPromoBookmakerSelectorImp, eventLogger: EventsAnalyticsLogger) {
        val matchDetail = content?.status ?: ""

        val homeTeam = content?.homeName ?: ""
        val awayTeam = content?.awayName ?: ""
        // Joins the sides as "home - away", so "Home FC" and "Away FC" give "Home FC - Away FC".
        // An empty side keeps the separator, giving for example "Home FC - ".
        val parameterMatch = homeTeam + " - " + awayTeam

        val competitionName = content?.competitionContent?.name ?: ""
        val screenName = EventLocation.MED_PROMO.page

        // The constructor takes status, match text, competition, page and odds type in that order,
        // and all five methods pass their values in the same order.
        val analyticsEvent = BettingMedPromoEvent(matchDetail, parameterMatch, competitionName, screenName,selectionImp.getCotesType())
        eventLogger.sendBettingImpressionPromoMed(analyticsEvent)
    }

    fun sendBasket(content: BasketMatchContent?, selectionImp: PartnerPromoBookmakerSelectorImp, eventLogger: EventsAnalyticsLogger) {
        val matchDetail = content?.status ?: ""

        val homeTeam = content?.homeTeam?.name ?: ""
        val awayTeam = content?.awayTeam?.name ?: ""
        val parameterMatch = homeTeam + " - " + awayTeam

        val competitionName = content?.basketCompetitionContent?.name ?: ""
        val screenName = EventLocation.MED_PROMO.page

        val analyticsEvent = BettingMedPromoEvent(matchDetail, parameterMatch, competitionName, screenName,selectionImp.getCotesType())
        eventLogger.sendBettingImpressionPromoMed(analyticsEvent)
    }

    fun sendTennis(content: TennisMatchContent?, selectionImp: PartnerPromoBookmakerSelectorImp, eventLogger: EventsAnalyticsLogger) {
        // Tennis, volleyball and rugby read rawStatus, while football and basketball read status.
        val matchDetail = content?.rawStatus ?: ""

        // Tennis sides are contestants, so each name comes from the contestant's player
        // displayName; a missing contestant or player yields an empty side.
        val homeTeam = content?.homeContestant?.player?.displayName ?: ""
        val awayTeam = content?.awayContestant?.player?.displayName ?: ""
        val parameterMatch = homeTeam + " - " + awayTeam

        val competitionName = content?.competition?.name ?: ""
        val screenName = EventLocation.MED_PROMO.page

        val analyticsEvent = BettingMedPromoEvent(matchDetail, parameterMatch, competitionName, screenName,selectionImp.getCotesType())
        eventLogger.sendBettingImpressionPromoMed(analyticsEvent)
    }

    fun sendVolleyball(content: VolleyballMatchContent?, selectionImp: PartnerPromoBookmakerSelectorImp, eventLogger: EventsAnalyticsLogger) {
        val matchDetail = content?.rawStatus ?: ""

        // Volleyball and rugby content hold the team names directly, and their competition name
        // lives under competitionName rather than name.
        val homeTeam = content?.homeTeam ?: ""
        val awayTeam = content?.awayTeam ?: ""
        val parameterMatch = homeTeam + " - " + awayTeam

        val competitionName = content?.competitionContent?.competitionName ?: ""
        val screenName = EventLocation.MED_PROMO.page

        val analyticsEvent = BettingMedPromoEvent(matchDetail, parameterMatch, competitionName, screenName,selectionImp.getCotesType())
        eventLogger.sendBettingImpressionPromoMed(analyticsEvent)
    }

    fun sendRugby(content: RugbyMatchContent?, selectionImp: PartnerPromoBookmakerSelectorImp, eventLogger: EventsAnalyticsLogger) {
        val matchDetail = content?.rawStatus ?: ""

        val homeTeam = content?.homeTeam ?: ""
        val awayTeam = content?.awayTeam ?: ""
        val parameterMatch = homeTeam + " - " + awayTeam

        val competitionName = content?.competitionContent?.competitionName ?: ""
        val screenName = EventLocation.MED_PROMO.page

        val analyticsEvent = BettingMedPromoEvent(matchDetail, parameterMatch, competitionName, screenName,selectionImp.getCotesType())
        eventLogger.sendBettingImpressionPromoMed(analyticsEvent)
    }

}
