/*
 * Declares the user-action calls that screens make for analytics; DefaultEventsAnalyticsLogger
 * implements each one as a single mediator call. Arguments typed String?, and nullable fields of
 * the event objects, may be null. Methods that take an eventName let the caller choose the event
 * that is sent. The interface holds no state and needs no particular order of calls.
 */
package com.evtedor.framework.analytics.events

import com.evtedor.framework.analytics.data.Direction
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.BettingMedEvent
import com.evtedor.framework.analytics.data.events.BettingMedPromoEvent
import com.evtedor.framework.analytics.data.events.DayEvent
import com.evtedor.framework.analytics.data.events.FavouriteCompetitionEvent
import com.evtedor.framework.analytics.data.events.FavouriteMatchEvent
import com.evtedor.framework.analytics.data.events.FavouriteTeamEvent
import com.evtedor.framework.analytics.data.events.GameWeekEvent
import com.evtedor.framework.analytics.data.events.InterstitialCappingEvent
import com.evtedor.framework.analytics.data.events.LiveFactEvent
import com.evtedor.framework.analytics.data.events.LiveFactFavEvent
import com.evtedor.framework.analytics.data.events.OddPushEvent
import com.evtedor.framework.analytics.data.events.PlayerStatsLineupEvent
import com.evtedor.framework.analytics.data.events.PredictionEvent
import com.evtedor.framework.analytics.data.events.SeasonEvent

/** The app's user-action events. */
interface EventsAnalyticsLogger {
    fun applicationOpened()
    /**
     * areaId may be null.
     */
    fun countryPicked(areaId: String?)
    fun countryPicker()
    fun couponsClicked()
    fun dateChange(location: EventLocation)
    fun dayClick(event: DayEvent)
    fun factClickMoreDetail()
    fun favoriteTeam(event: FavouriteTeamEvent)
    /**
     * Implemented the same way as favoriteTeam in DefaultEventsAnalyticsLogger.
     */
    fun favoriteTeamOnboarding(event: FavouriteTeamEvent)
    fun favouriteCompetition(event: FavouriteCompetitionEvent)
    fun favouriteMatch(event: FavouriteMatchEvent)
    /**
     * With a SeasonEvent the season name is sent as well as the location.
     */
    fun filterSeason(event: SeasonEvent)
    /**
     * With a bare location only the location is sent, under the same event name.
     */
    fun filterSeason(location: EventLocation)
    fun filterSeasonStats(filter: String)
    fun filterSortTable()
    fun filterTable()
    /**
     * Both filter methods take both flags; only the event name and the argument order differ.
     */
    fun filterIddaa(iddaa: Boolean, startTime: Boolean)
    fun filterStartTime(startTime: Boolean, iddaa: Boolean)
    fun formula1FilterClicked()
    fun gameWeekChange(direction: Direction, location: EventLocation)
    fun gameWeekSelected(event: GameWeekEvent)
    /**
     * agendaId is sent as text.
     */
    fun homeSliderPlayerClick(playerName: String, agendaId: Int)
    fun homeSliderTransferAgendaPageView()
    fun horseRacingFilterClicked()
    /**
     * The event name sent comes from event.type.
     */
    fun interstitialCapping(event: InterstitialCappingEvent)
    fun interstitialPresented()
    fun liveFactFav(event: LiveFactFavEvent)
    fun liveFactSwipe(event: LiveFactEvent)
    fun logoClick()
    fun matchLiveClick()
    /**
     * pageName is the action location exactly as given, not an EventLocation.
     */
    fun moreClick(pageName: String)
    fun newsClicked(isAd: Boolean)
    fun newsClosed()
    fun newsPerformInterstitialClicked(location: String)
    fun newsSwitchOff()
    fun newsSwitchOn()
    fun onOnedioFirebaseSlideImpressionEvent()
    fun onOnedioQuizFirebaseSlideImpressionEvent()
    /**
     * event.prediction may be null.
     */
    fun prediction(event: PredictionEvent)
    fun proPopUpClicked()
    fun proPopUpSuccess()
    fun proPopUpVisible()
    /**
     * DefaultEventsAnalyticsLogger sends rate as text without checking its range.
     */
    fun rateApplication(rate: Int)
    fun rugbyFilterClicked()
    fun sendAdProviderAssignedName(name: String?)
    fun sendBettingEventMed(event: BettingMedEvent)
    fun sendBettingEventPromoMed(event: BettingMedPromoEvent)
    fun sendBettingImpressionPartnerMed(event: BettingMedEvent)
    fun sendBettingImpressionPromoMed(event: BettingMedPromoEvent)
    fun sendBracketClickEvent(pageName: String)
    /**
     * eventName is the event that is sent; event supplies its parameters.
     */
    fun sendFavOddEvent(eventName: String, event: OddPushEvent)
    fun sendFilterCompetitionTransfer(competitionId: String, competitionName: String, order: String)
    /**
     * isOn selects between two event names, and no parameters are sent.
     */
    fun sendFireFlameFilterOnOffEvent(isOn: Boolean)
    fun sendH2hMoreMatches(matchName: String, matchStatus: String?, competitionName: String, competitionId: String)
    fun sendMainHeaderAdClick()
    fun sendMainHeaderAdImpression()
    fun sendMatchInfoAdClick(placement: String, matchName: String)
    /**
     * The four arguments become match_local_name, match_status, competition_local_name and
     * event_id, in that order.
     */
    fun sendNesineAnketSwipe(eventName: String, eventStatus: String, eventTournament: String, eventID: String)
    /**
     * eventName is sent as the event, with no parameters.
     */
    fun sendOddPushInfoClose(eventName: String)
    fun sendOnboardAvoidTeamEvent()
    fun sendOnboardPickTeamEvent()
    /**
     * Sends a page view, not an event.
     */
    fun sendOnboarding()
    fun sendOnboardingSearch()
    /**
     * The caller chooses the event name; matchName may be null.
     */
    fun sendPlayerDetailStatsProfileClick(eventName: String, matchName: String?)
    fun sendPlayerOfTheMatchResultViewEvent(matchName: String)
    fun sendPlayerOfTheMatchSurveyViewEvent(matchName: String)
    fun sendPlayerPronunciationClick(playerName: String, areaName: String?)
    /**
     * Fields of the event left null are sent as null.
     */
    fun sendPlayerStatsLineupHeatMapEvent(event: PlayerStatsLineupEvent)
    /**
     * Same signature as the podcast methods of CommentEventsAnalyticsLogger.
     */
    fun sendPodcastPlayEvent(matchName: String, matchStatus: String?, location: String)
    fun sendPodcastViewEvent(matchName: String, matchStatus: String?, location: String)
    fun sendPurchaseProClickEvent()
    fun sendSliderEventAdsClicked()
    fun sendSliderEventClose()
    fun sendSliderEventImpression()
    fun sentCompetitionLiveTableMatchClick(competitionName: String, matchName: String)
    fun sentCompetitionLiveTableSwitchOff()
    fun sentCompetitionLiveTableSwitchOn()
    /**
     * The sentStatistics methods all send Match_Statistics with a different period value.
     */
    fun sentStatistics1ETEvent()
    fun sentStatistics1HEvent()
    fun sentStatistics2ETEvent()
    fun sentStatistics2HEvent()
    fun sentStatisticsFTEvent()
    fun sentStatisticsPlayerEvent()
    fun sentStatisticsSeasonEvent()
    fun sportSelected(location: EventLocation)
    fun subfilterSeasonsStats(filterName: String, statType: String)
    fun teamTransferPlayerClicked(teamName: String, playerName: String)
    fun teamTransferTeamClicked(teamName: String, transferTeamName: String)
    /**
     * The per-sport filter methods share one event and differ only in the sport value.
     */
    fun tennisFilterClicked()
    fun volleyballFilterClicked()
}
