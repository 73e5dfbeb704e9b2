/*
 * Records page views of the explore area: the search screen with no parameters, and a competition
 * page under the SEARCH_COMPS location with the area's name and id and its sport.
 */
package com.evtedor.framework.analytics.explore

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.explore.ExplorePageContent
import javax.inject.Inject
import javax.inject.Singleton

interface ExploreAnalyticsLogger {
    fun enterCompetitionPage(content: ExplorePageContent)
    fun enterSearch()
}

@Singleton
class DefaultExploreAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : ExploreAnalyticsLogger {
    /**
     * The sport value is the type field of content.sportType, passed as it is.
     */
    override fun enterCompetitionPage(content: ExplorePageContent) = mediator.sendPageView(
        EventLocation.SEARCH_COMPS.page, mapOf("area_name" to content.areaName, "area_id" to content.areaId, "sport" to content.sportType.type)
    )
    override fun enterSearch() = mediator.sendPageView(EventLocation.SEARCH.page)
}
