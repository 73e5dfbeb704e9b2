/*
 * Reports the More page and its menu. This covers the page view itself and More_Matches events for
 * the football, basketball and tennis lists, with the section text as the sport. It also covers
 * navigation events with a location and section, and LeftMenu events for taps and competitions.
 * The facade below forwards only the page view to whichever MorePageAnalyticsLogger is injected.
 */
package com.evtedor.framework.analytics.more

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.more.MorePageSection
import javax.inject.Inject
import javax.inject.Singleton

/** The More page: its view and the entries tapped in it. */
interface MorePageAnalyticsLogger {
    fun enterBasketMatches()
    fun enterFootballMatches()
    fun enterMorePage()
    fun enterTennisMathes()
    fun moreNavigation(location: EventLocation, section: MorePageSection)
    fun sendLeftMenuClick(section: String)
    fun sendLeftMenuCompetition(competitionName: String, competitionId: String)
    fun sendLeftMenuCotesBoosteesClick(section: String)
    fun sendLeftMenuFormula1Click(section: String)
    fun sendLeftMenuTransferAgendaClick(section: String)
}

@Singleton
class DefaultMorePageAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : MorePageAnalyticsLogger {
    /**
     * All four left menu tap methods end here, so they send one event name and differ only in the
     * section text the caller passes.
     */
    private fun click(section: String) = mediator.event("LeftMenu_Click", "section" to section)

    /**
     * The sport value is the section text of the matching MorePageSection entry.
     */
    override fun enterBasketMatches() = mediator.event("More_Matches", "sport" to MorePageSection.BASKETBALL.section)
    override fun enterFootballMatches() = mediator.event("More_Matches", "sport" to MorePageSection.FOOTBALL.section)
    override fun enterMorePage() = mediator.sendPageView(EventLocation.MORE.page)
    override fun enterTennisMathes() = mediator.event("More_Matches", "sport" to MorePageSection.TENNIS.section)
    /**
     * Sends two texts, the location's page field and the section's section field, so both enums
     * decide what is recorded.
     */
    override fun moreNavigation(location: EventLocation, section: MorePageSection) =
        mediator.event("More_Navigation", "action_location" to location.page, "section" to section.section)
    override fun sendLeftMenuClick(section: String) = click(section)
    override fun sendLeftMenuCompetition(competitionName: String, competitionId: String) =
        mediator.event("LeftMenu_Competition", "competition_local_name" to competitionName, "competition_id" to competitionId)
    override fun sendLeftMenuCotesBoosteesClick(section: String) = click(section)
    override fun sendLeftMenuFormula1Click(section: String) = click(section)
    override fun sendLeftMenuTransferAgendaClick(section: String) = click(section)
}

/** The More page view as the main screen's tab bar reports it. */
class MorePageAnalyticsLoggerFacade @Inject constructor(private val logger: MorePageAnalyticsLogger) {
    /**
     * Delegates with nothing added or changed.
     */
    fun enterMorePage() = logger.enterMorePage()
}
