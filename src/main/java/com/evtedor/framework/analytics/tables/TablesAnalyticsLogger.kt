/*
 * Reports the tables screens: the area list under the TABLES page name with its sport, and a
 * competition list with the sport and the area's id and name from the content.
 */
package com.evtedor.framework.analytics.tables

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.tables.TablesPageContent
import javax.inject.Inject
import javax.inject.Singleton

interface TablesAnalyticsLogger {
    fun enterAreaListPage(sport: String)
    fun enterCompetitionListPage(content: TablesPageContent)
}

@Singleton
class DefaultTablesAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : TablesAnalyticsLogger {
    override fun enterAreaListPage(sport: String) = mediator.sendPageView(EventLocation.TABLES.page, mapOf("sport" to sport))
    /**
     * Unlike the area list, the page name here is fixed text rather than an EventLocation entry.
     */
    override fun enterCompetitionListPage(content: TablesPageContent) = mediator.sendPageView(
        "Tables_Competitions", mapOf("sport" to content.sport, "area_id" to content.areaId, "area_name" to content.areaName)
    )
}
