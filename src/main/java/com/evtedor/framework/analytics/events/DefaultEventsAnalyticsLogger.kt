/*
 * Turns each user-action call of EventsAnalyticsLogger into one call on the shared mediator,
 * almost always through the private helper e, which forwards an event name and key-value pairs
 * whose values may be null. The helpers fav, betting, promo, stats and sport fix parameter sets
 * that several methods share, so those methods differ only in the event name or one value.
 * Booleans and numbers are sent as their toString text. sendOnboarding is the one method here that
 * sends a page view instead of an event, and a few methods take the event name from the caller or
 * from the event object.
 */
package com.evtedor.framework.analytics.events

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.AnalyticsLoggersMediator.Companion.ACTION_LOCATION as LOC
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
import javax.inject.Inject
import javax.inject.Singleton

/** Sends each user action through the mediator; a parameter without a value is left out. */
@Singleton
class DefaultEventsAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : EventsAnalyticsLogger {

    /**
     * Spreads params into the mediator's vararg; values stay String?, so nullable fields can be
     * passed straight through without a check at each call site.
     */
    private fun e(name: String, vararg params: Pair<String, String?>) = mediator.event(name, *params)

    /**
     * Shared by favoriteTeam and favoriteTeamOnboarding, so both send fav_team with the same three
     * keys.
     */
    private fun fav(name: String, event: FavouriteTeamEvent) =
        e(name, LOC to event.location.page, "team_name" to event.teamName, "team_id" to event.teamId)

    /**
     * An empty bettingType is turned into null before sending, so an empty type and a missing one
     * are reported alike; the other four fields go through as they are.
     */
    private fun betting(name: String, event: BettingMedEvent) = e(
        name, "match_status" to event.pageSport, "match_local_name" to event.pageMatchTitle,
        "competition_local_name" to event.pageCompetitionTitle, "widget" to event.widgetType,
        "betting_type" to event.bettingType.ifEmpty { null }
    )

    /**
     * Shared by the promo click and promo impression methods; all five fields pass through
     * unchanged.
     */
    private fun promo(name: String, event: BettingMedPromoEvent) = e(
        name, "match_status" to event.matchStatus, "match_local_name" to event.matchLocalName,
        "competition_local_name" to event.competitionLocalName, LOC to event.actionLocation,
        "cotes_type" to event.cotesType
    )

    /**
     * Every sentStatistics method sends Match_Statistics and differs only in period, for example
     * sentStatistics2HEvent sends period "2H".
     */
    private fun stats(period: String) = e("Match_Statistics", "period" to period)

    /**
     * Sport filter clicks share one event name and carry the sport in a parameter:
     * tennisFilterClicked sends sport "Tennis".
     */
    private fun sport(name: String) = e("Home_Sport_Filter", "sport" to name)

    override fun applicationOpened() = e("Application_Opened")
    /**
     * A null areaId is handed to the mediator as null.
     */
    override fun countryPicked(areaId: String?) = e("Country_Picked", "area_id" to areaId)
    override fun countryPicker() = e("Country_Picker_Click")
    override fun couponsClicked() = e("Coupons_Click")
    override fun dateChange(location: EventLocation) = e("Date_Change", LOC to location.page)
    /**
     * The direction goes out as direction.name, next to the location page.
     */
    override fun dayClick(event: DayEvent) = e("Day_Click", LOC to event.location.page, "direction" to event.direction.name)
    override fun factClickMoreDetail() = e("Fact_Click_More_Detail")
    override fun favoriteTeam(event: FavouriteTeamEvent) = fav("fav_team", event)
    /**
     * Sends exactly what favoriteTeam sends; only event.location tells the two apart.
     */
    override fun favoriteTeamOnboarding(event: FavouriteTeamEvent) = fav("fav_team", event)
    /**
     * FavouriteCompetitionEvent holds only non-null Strings, so every key here gets a value.
     */
    override fun favouriteCompetition(event: FavouriteCompetitionEvent) = e("fav_competition", LOC to event.location.page, "competition_name" to event.competitionName, "competition_id" to event.competitionId, "area_id" to event.areaId, "area_name" to event.areaName)
    /**
     * matchName is built from the home and away names and is never null, even when the ids are;
     * homeName "A" with a null awayName gives "A - ".
     */
    override fun favouriteMatch(event: FavouriteMatchEvent) = e("fav_match", LOC to event.location.page, "match_id" to event.matchId, "match_local_name" to event.matchName, "home_id" to event.homeId, "away_id" to event.awayId, "competition_local_name" to event.competitionName, "competition_id" to event.competitionId)
    /**
     * Both filterSeason overloads send Filter_Season; this one adds the season name.
     */
    override fun filterSeason(event: SeasonEvent) = e("Filter_Season", LOC to event.location.page, "season" to event.seasonName)
    /**
     * This overload sends only the location, with no season parameter.
     */
    override fun filterSeason(location: EventLocation) = e("Filter_Season", LOC to location.page)
    override fun filterSeasonStats(filter: String) = e("Filter_Season_Stats", "filter" to filter)
    override fun filterSortTable() = e("Filter_Sort_Table")
    override fun filterTable() = e("Filter_Table")
    /**
     * Sends both flags under the Iddaa event name; filterIddaa(true, false) sends iddaa "true" and
     * start_time "false".
     */
    override fun filterIddaa(iddaa: Boolean, startTime: Boolean) = e("Home_Filter_Iddaa", "iddaa" to iddaa.toString(), "start_time" to startTime.toString())
    /**
     * Sends the same two flags as filterIddaa under Home_Filter_Start_Time, with the arguments in
     * reverse order.
     */
    override fun filterStartTime(startTime: Boolean, iddaa: Boolean) = e("Home_Filter_Start_Time", "start_time" to startTime.toString(), "iddaa" to iddaa.toString())
    override fun formula1FilterClicked() = sport("Formula1")
    /**
     * Same keys as dayClick, under a different event name.
     */
    override fun gameWeekChange(direction: Direction, location: EventLocation) = e("GameWeek_Change", LOC to location.page, "direction" to direction.name)
    override fun gameWeekSelected(event: GameWeekEvent) = e("GameWeek_Selected", LOC to event.location.page, "game_week" to event.gameWeekName)
    /**
     * agendaId goes out as its decimal text, so 42 becomes "42".
     */
    override fun homeSliderPlayerClick(playerName: String, agendaId: Int) = e("Home_Slider_Player_Click", "player_name" to playerName, "agenda_id" to agendaId.toString())
    override fun homeSliderTransferAgendaPageView() = e("Home_Slider_TransferAgenda_View")
    override fun horseRacingFilterClicked() = sport("HorseRacing")
    /**
     * The event name comes from the capping type, so each type is reported as its own event.
     */
    override fun interstitialCapping(event: InterstitialCappingEvent) = e(event.type.eventName, "value" to event.value)
    override fun interstitialPresented() = e("Interstitial_Presented")
    /**
     * competitionId may be null and is passed on as null.
     */
    override fun liveFactFav(event: LiveFactFavEvent) = e("LiveFact_Fav", "stat_type" to event.statType, "match_local_name" to event.matchName, "competition_local_name" to event.competitionName, "competition_id" to event.competitionId)
    /**
     * matchStatus may be null and is passed on as null.
     */
    override fun liveFactSwipe(event: LiveFactEvent) = e("LiveFact_Swipe", "swipe" to event.swipeNumber, "match_local_name" to event.matchName, "competition_local_name" to event.competitionName, "match_status" to event.matchStatus)
    override fun logoClick() = e("Logo_Click")
    override fun matchLiveClick() = e("Match_Live_Click")
    /**
     * pageName is used directly as the action location, not through an EventLocation page.
     */
    override fun moreClick(pageName: String) = e("More_Click", LOC to pageName)
    /**
     * isAd is sent as "true" or "false".
     */
    override fun newsClicked(isAd: Boolean) = e("News_Click", "is_ad" to isAd.toString())
    override fun newsClosed() = e("News_Close")
    /**
     * The location string is sent as given, like pageName in moreClick.
     */
    override fun newsPerformInterstitialClicked(location: String) = e("Interstitial_Clicked", LOC to location)
    override fun newsSwitchOff() = e("News_Switch_Off")
    override fun newsSwitchOn() = e("News_Switch_On")
    override fun onOnedioFirebaseSlideImpressionEvent() = e("Slider_Onedio_Impression")
    override fun onOnedioQuizFirebaseSlideImpressionEvent() = e("Slider_OnedioQuiz_Impression")
    /**
     * The safe call turns a null prediction into a null prediction value instead of failing.
     */
    override fun prediction(event: PredictionEvent) = e("Prediction", "home_id" to event.homeId, "home_name" to event.homeName, "away_id" to event.awayId, "away_name" to event.awayName, "competition_id" to event.competitionId, "competition_local_name" to event.competitionName, "prediction" to event.prediction?.value)
    override fun proPopUpClicked() = e("Pro_PopUp_Clicked")
    override fun proPopUpSuccess() = e("Pro_PopUp_Success")
    override fun proPopUpVisible() = e("Pro_PopUp_Visible")
    /**
     * rate goes out as text; no range is checked here.
     */
    override fun rateApplication(rate: Int) = e("Rate_Application", "rate" to rate.toString())
    override fun rugbyFilterClicked() = sport("Rugby")
    /**
     * name may be null.
     */
    override fun sendAdProviderAssignedName(name: String?) = e("Ad_Provider_Assigned", "provider" to name)
    override fun sendBettingEventMed(event: BettingMedEvent) = betting("Betting_Click", event)
    override fun sendBettingEventPromoMed(event: BettingMedPromoEvent) = promo("Betting_Promo_Click", event)
    override fun sendBettingImpressionPartnerMed(event: BettingMedEvent) = betting("Betting_Partner_Impression", event)
    override fun sendBettingImpressionPromoMed(event: BettingMedPromoEvent) = promo("Betting_Promo_Impression", event)
    override fun sendBracketClickEvent(pageName: String) = e("Bracket_Click", LOC to pageName)
    /**
     * The caller chooses the event name, and competitionLocalId is sent under competition_id.
     */
    override fun sendFavOddEvent(eventName: String, event: OddPushEvent) = e(eventName, "sport" to event.sportType, "match_local_name" to event.matchLocalName, "competition_local_name" to event.competitionLocalName, "competition_id" to event.competitionLocalId, "market" to event.marketName)
    override fun sendFilterCompetitionTransfer(competitionId: String, competitionName: String, order: String) = e("Filter_Competition_Transfer", "competition_id" to competitionId, "competition_local_name" to competitionName, "order" to order)
    /**
     * Picks one of two event names from isOn and sends no parameters.
     */
    override fun sendFireFlameFilterOnOffEvent(isOn: Boolean) = e(if (isOn) "Fire_Filter_On" else "Fire_Filter_Off")
    /**
     * matchStatus may be null; the other three values are required.
     */
    override fun sendH2hMoreMatches(matchName: String, matchStatus: String?, competitionName: String, competitionId: String) = e("H2H_More_Matches", "match_local_name" to matchName, "match_status" to matchStatus, "competition_local_name" to competitionName, "competition_id" to competitionId)
    override fun sendMainHeaderAdClick() = e("Main_Header_Ad_Click")
    override fun sendMainHeaderAdImpression() = e("Main_Header_Ad_Impression")
    override fun sendMatchInfoAdClick(placement: String, matchName: String) = e("Match_Info_Ad_Click", "placement" to placement, "match_local_name" to matchName)
    /**
     * Sends Survey_Swipe, with eventName as match_local_name, eventStatus as match_status,
     * eventTournament as competition_local_name and eventID as event_id.
     */
    override fun sendNesineAnketSwipe(eventName: String, eventStatus: String, eventTournament: String, eventID: String) = e("Survey_Swipe", "match_local_name" to eventName, "match_status" to eventStatus, "competition_local_name" to eventTournament, "event_id" to eventID)
    /**
     * The caller's string is the whole event, with no parameters.
     */
    override fun sendOddPushInfoClose(eventName: String) = e(eventName)
    override fun sendOnboardAvoidTeamEvent() = e("Onboarding_Skip_Team")
    override fun sendOnboardPickTeamEvent() = e("Onboarding_Pick_Team")
    /**
     * Sends a page view named after the onboarding location's page instead of an event.
     */
    override fun sendOnboarding() = mediator.sendPageView(EventLocation.ONBOARDING.page)
    override fun sendOnboardingSearch() = e("Onboarding_Search")
    /**
     * The caller chooses the event name; matchName may be null.
     */
    override fun sendPlayerDetailStatsProfileClick(eventName: String, matchName: String?) = e(eventName, "match_local_name" to matchName)
    override fun sendPlayerOfTheMatchResultViewEvent(matchName: String) = e("PlayerOfTheMatch_Result_View", "match_local_name" to matchName)
    override fun sendPlayerOfTheMatchSurveyViewEvent(matchName: String) = e("PlayerOfTheMatch_Survey_View", "match_local_name" to matchName)
    /**
     * areaName may be null, while playerName is required.
     */
    override fun sendPlayerPronunciationClick(playerName: String, areaName: String?) = e("Player_Pronunciation_Click", "player_name" to playerName, "area_name" to areaName)
    /**
     * Every field of PlayerStatsLineupEvent starts as null, so a field the caller never set goes
     * out as null.
     */
    override fun sendPlayerStatsLineupHeatMapEvent(event: PlayerStatsLineupEvent) = e("Player_Stats_HeatMap", "player_name" to event.player_name, "match_local_name" to event.match_local_name, LOC to event.action_location)
    /**
     * location is a raw string used as the action location; matchStatus may be null.
     */
    override fun sendPodcastPlayEvent(matchName: String, matchStatus: String?, location: String) = e("Podcast_Play", "match_local_name" to matchName, "match_status" to matchStatus, LOC to location)
    /**
     * Same parameters as sendPodcastPlayEvent, under Podcast_View.
     */
    override fun sendPodcastViewEvent(matchName: String, matchStatus: String?, location: String) = e("Podcast_View", "match_local_name" to matchName, "match_status" to matchStatus, LOC to location)
    override fun sendPurchaseProClickEvent() = e("Purchase_Pro_Click")
    override fun sendSliderEventAdsClicked() = e("Slider_Ads_Click")
    override fun sendSliderEventClose() = e("Slider_Close")
    override fun sendSliderEventImpression() = e("Slider_Impression")
    override fun sentCompetitionLiveTableMatchClick(competitionName: String, matchName: String) = e("Competition_LiveTable_Match_Click", "competition_local_name" to competitionName, "match_local_name" to matchName)
    /**
     * The live table on/off state is split into two event names rather than sent as a flag.
     */
    override fun sentCompetitionLiveTableSwitchOff() = e("Competition_LiveTable_Off")
    override fun sentCompetitionLiveTableSwitchOn() = e("Competition_LiveTable_On")
    override fun sentStatistics1ETEvent() = stats("1ET")
    override fun sentStatistics1HEvent() = stats("1H")
    override fun sentStatistics2ETEvent() = stats("2ET")
    override fun sentStatistics2HEvent() = stats("2H")
    override fun sentStatisticsFTEvent() = stats("FT")
    override fun sentStatisticsPlayerEvent() = stats("Player")
    override fun sentStatisticsSeasonEvent() = stats("Season")
    override fun sportSelected(location: EventLocation) = e("Sport_Selected", LOC to location.page)
    /**
     * filterName uses the same filter key as filterSeasonStats, and stat_type is added.
     */
    override fun subfilterSeasonsStats(filterName: String, statType: String) = e("SubFilter_Season_Stats", "filter" to filterName, "stat_type" to statType)
    override fun teamTransferPlayerClicked(teamName: String, playerName: String) = e("Team_Transfer_Player_Click", "team_name" to teamName, "player_name" to playerName)
    /**
     * transferTeamName is the second team involved in the transfer row that was clicked.
     */
    override fun teamTransferTeamClicked(teamName: String, transferTeamName: String) = e("Team_Transfer_Team_Click", "team_name" to teamName, "transfer_team_name" to transferTeamName)
    override fun tennisFilterClicked() = sport("Tennis")
    override fun volleyballFilterClicked() = sport("Volleyball")
}
