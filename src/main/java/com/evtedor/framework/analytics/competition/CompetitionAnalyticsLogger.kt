/*
 * Sends competition-page analytics through AnalyticsLoggersMediator. Most entries are page views
 * named Competition_*, carrying the page's competition_id, competition_name and sport from
 * CommonPageContent. The basket fixture view carries no page parameters, and the sponsor click is
 * a plain event. The default implementation is a singleton that holds nothing but the mediator.
 */
package com.evtedor.framework.analytics.competition

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.CommonPageContent
import javax.inject.Inject
import javax.inject.Singleton

/** Screen views and clicks of the competition pages. */
interface CompetitionAnalyticsLogger {
    fun clickSponsorWebView()
    fun enterBasketFixture()
    fun enterBracketPage(content: CommonPageContent)
    fun enterFormsTablesPage(content: CommonPageContent)
    fun enterMatchesPage(content: CommonPageContent)
    fun enterStatsPage(content: CommonPageContent)
    fun enterTablesPage(content: CommonPageContent)
    fun enterTransferPage(content: CommonPageContent)
}

@Singleton
class DefaultCompetitionAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : CompetitionAnalyticsLogger {
    /**
     * For example, content id "12", name "Cup" and sport "FOOTBALL" with name "Competition_Stats"
     * sends page_view with competition_id=12, competition_name=Cup, sport=FOOTBALL and
     * page_name=Competition_Stats. The mediator then adds the app-wide parameters.
     */
    private fun page(name: String, content: CommonPageContent) =
        mediator.sendPageView(name, content.toParameters("competition"))

    /**
     * No pairs are passed, so the event carries only the app-wide parameters the mediator adds.
     */
    override fun clickSponsorWebView() = mediator.event("Competition_Bracket_Sponsor_Click")
    override fun enterBasketFixture() = mediator.sendPageView("Competition_Fixture")
    override fun enterBracketPage(content: CommonPageContent) = page("Competition_Bracket", content)
    override fun enterFormsTablesPage(content: CommonPageContent) = page("Competition_Forms", content)
    override fun enterMatchesPage(content: CommonPageContent) = page("Competition_Matches", content)
    override fun enterStatsPage(content: CommonPageContent) = page("Competition_Stats", content)
    override fun enterTablesPage(content: CommonPageContent) = page("Competition_Tables", content)
    override fun enterTransferPage(content: CommonPageContent) = page("Competition_Transfers", content)
}
