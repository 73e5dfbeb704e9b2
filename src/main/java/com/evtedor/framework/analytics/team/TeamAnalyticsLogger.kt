/*
 * Sends the page views of the team screens. Every method passes a fixed page name and the team
 * content to the private page helper, which calls the content's toParameters with "team". The
 * player logger uses the same CommonPageContent type but passes "player" instead.
 */
package com.evtedor.framework.analytics.team

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.CommonPageContent
import javax.inject.Inject
import javax.inject.Singleton

/** Screen views of the team pages. */
interface TeamAnalyticsLogger {
    fun enterCompetitionsPage(content: CommonPageContent)
    fun enterFormPage(content: CommonPageContent)
    fun enterMatchesPage(content: CommonPageContent)
    fun enterSociosPage(content: CommonPageContent)
    fun enterSquadPage(content: CommonPageContent)
    fun enterTablesPage(content: CommonPageContent)
    fun enterTeamStatsPage(content: CommonPageContent)
    fun enterTransferPage(content: CommonPageContent)
}

@Singleton
class DefaultTeamAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : TeamAnalyticsLogger {
    /**
     * Keeps one parameter layout for all team pages, so a new team screen needs only a new page
     * name and a call here.
     */
    private fun page(name: String, content: CommonPageContent) = mediator.sendPageView(name, content.toParameters("team"))

    override fun enterCompetitionsPage(content: CommonPageContent) = page("Team_Competitions", content)
    override fun enterFormPage(content: CommonPageContent) = page("Team_Form", content)
    override fun enterMatchesPage(content: CommonPageContent) = page("Team_Matches", content)
    override fun enterSociosPage(content: CommonPageContent) = page("Team_Socios", content)
    override fun enterSquadPage(content: CommonPageContent) = page("Team_Squad", content)
    override fun enterTablesPage(content: CommonPageContent) = page("Team_Tables", content)
    override fun enterTeamStatsPage(content: CommonPageContent) = page("Team_Stats", content)
    override fun enterTransferPage(content: CommonPageContent) = page("Team_Transfers", content)
}
