/*
 * Groups the sport, area id and area name of a tables page.
 */
package com.evtedor.framework.analytics.data.tables

data class TablesPageContent(val sport: String, val areaId: String, val areaName: String)
