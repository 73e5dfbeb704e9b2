/*
 * Maps each match screen to a fixed page name and sends it as a page view whose parameters come
 * from the match content, merged with any extras. Most methods go through the private page helper.
 * The calendar, country picker, home list and Formula 1 views are sent directly, the dialog entry
 * is an event under a name the caller picks, and a goal video tap uses send with the content
 * parameters plus an optional link.
 */
package com.evtedor.framework.analytics.match

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.match.MatchPageContent
import javax.inject.Inject
import javax.inject.Singleton

/** Screen views of the match pages and the home match list. */
interface MatchAnalyticsLogger {
    fun enterAtmospherePage(content: MatchPageContent)
    fun enterBettingPage(content: MatchPageContent?)
    fun enterBracketPage(content: MatchPageContent)
    fun enterCalendar()
    fun enterCommentaryPage(content: MatchPageContent)
    fun enterCountryPicker(sportType: String)
    fun enterDetailsPage(content: MatchPageContent)
    fun enterDialogEvent(eventName: String, type: String, matchName: String, competitionName: String)
    fun enterForumPage(content: MatchPageContent)
    fun enterGoalVideoEvent(content: MatchPageContent, link: String?)
    fun enterH2HPage(content: MatchPageContent?, hasFact: Boolean = false)
    fun enterLineupsPage(content: MatchPageContent)
    fun enterMatchesPage(sportType: String, date: String?)
    fun enterPlayerRatingsPage(content: MatchPageContent)
    fun enterPredictionPage(content: MatchPageContent)
    fun enterRugbyPredictionPage(content: MatchPageContent)
    fun enterSeasonStatsPage(content: MatchPageContent)
    fun enterStatsPage(content: MatchPageContent)
    fun enterTablesPage(content: MatchPageContent)
    fun enterVideoPage(content: MatchPageContent)
    fun onPageViewForFormula1(pageName: String)
}

@Singleton
class DefaultMatchAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : MatchAnalyticsLogger {

    /**
     * Null content adds no match parameters instead of failing. Extra entries are added after the
     * content map, so when the content map also holds an extra's key, the extra's value replaces
     * it.
     */
    private fun page(name: String, content: MatchPageContent?, extra: Map<String, String> = emptyMap()) =
        mediator.sendPageView(name, content?.toParameters().orEmpty() + extra)

    override fun enterAtmospherePage(content: MatchPageContent) = page("Match_Atmosphere", content)
    override fun enterBettingPage(content: MatchPageContent?) = page("Match_Iddaa", content)
    override fun enterBracketPage(content: MatchPageContent) = page("Match_Bracket", content)
    override fun enterCalendar() = mediator.sendPageView("Home_Calendar")
    override fun enterCommentaryPage(content: MatchPageContent) = page("Match_Commentary", content)
    override fun enterCountryPicker(sportType: String) = mediator.sendPageView("Country_Picker", mapOf("sport" to sportType))
    override fun enterDetailsPage(content: MatchPageContent) = page("Match_Details", content)
    /**
     * The event name comes from the caller; only the three parameter keys are fixed.
     */
    override fun enterDialogEvent(eventName: String, type: String, matchName: String, competitionName: String) =
        mediator.event(eventName, "type" to type, "match_local_name" to matchName, "competition_local_name" to competitionName)
    override fun enterForumPage(content: MatchPageContent) = page("Match_Forum", content)
    /**
     * The link pair is added only when link is not null, so a null link leaves just the content
     * parameters.
     */
    override fun enterGoalVideoEvent(content: MatchPageContent, link: String?) =
        mediator.send("Goal_Video_Click", content.toParameters() + listOfNotNull(link?.let { "link" to it }))
    /**
     * The default of false for hasFact is declared on the interface. has_fact is always sent, as
     * the text true or false, even when content is null.
     */
    override fun enterH2HPage(content: MatchPageContent?, hasFact: Boolean) =
        page("Match_H2H", content, mapOf("has_fact" to hasFact.toString()))
    override fun enterLineupsPage(content: MatchPageContent) = page("Match_Lineups", content)
    /**
     * A null date drops out of the list, so ("Football", null) gives {sport=Football}, while an
     * empty date string is still sent.
     */
    override fun enterMatchesPage(sportType: String, date: String?) =
        mediator.sendPageView("Home", listOfNotNull("sport" to sportType, date?.let { "date" to it }).toMap())
    override fun enterPlayerRatingsPage(content: MatchPageContent) = page("Match_PlayerRatings", content)
    override fun enterPredictionPage(content: MatchPageContent) = page("Match_Prediction", content)
    /**
     * Uses the same page name as the plain prediction page, so the two can't be told apart by
     * name.
     */
    override fun enterRugbyPredictionPage(content: MatchPageContent) = page("Match_Prediction", content)
    override fun enterSeasonStatsPage(content: MatchPageContent) = page("Match_SeasonStats", content)
    override fun enterStatsPage(content: MatchPageContent) = page("Match_Stats", content)
    override fun enterTablesPage(content: MatchPageContent) = page("Match_Tables", content)
    override fun enterVideoPage(content: MatchPageContent) = page("Match_Video", content)
    override fun onPageViewForFormula1(pageName: String) = mediator.sendPageView(pageName)
}
