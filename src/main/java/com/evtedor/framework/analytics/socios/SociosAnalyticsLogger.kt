/*
 * Reports the Socios screens. The detail screen's view and its buy-sell and vote taps belong to
 * one interface, and the news screen's view and article views to another. One class implements
 * both, so each screen can depend only on its own interface.
 */
package com.evtedor.framework.analytics.socios

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject
import javax.inject.Singleton

interface SociosAnalyticsLogger {
    fun buySellClick(location: String, name: String)
    fun openedSociosDetailPage()
    fun voteClick(teamName: String, position: Int)
}

interface SociosNewsAnalyticsLogger {
    fun articleViewed(articleId: String)
    fun openedSociosNewsPage()
}

@Singleton
class DefaultSociosAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : SociosAnalyticsLogger, SociosNewsAnalyticsLogger {
    override fun buySellClick(location: String, name: String) = mediator.event("Socios_BuySell_Click", "action_location" to location, "name" to name)
    override fun openedSociosDetailPage() = mediator.sendPageView("Socios_Detail")
    /**
     * The position is sent as decimal text, so 3 becomes "3".
     */
    override fun voteClick(teamName: String, position: Int) =
        mediator.event("Socios_Vote_Click", "team_name" to teamName, "position" to position.toString())
    override fun articleViewed(articleId: String) = mediator.event("Socios_News_Article_View", "article_id" to articleId)
    override fun openedSociosNewsPage() = mediator.sendPageView("Socios_News")
}
